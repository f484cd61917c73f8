// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: a bar series.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int gradientEnd;
    private boolean gradient;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setDrawIcons(boolean draw) {
    }

    public void setGradientColor(int start, int end) {
        gradientEnd = end;
        gradient = true;
    }

    /** The bar colour: the gradient's end colour when one is set. */
    public int getBarColor() {
        return gradient ? gradientEnd : getColor();
    }
}
