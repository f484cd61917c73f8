/*
 * Supplies the row layout and binding for a scrolling picker of strings. onBindView writes each
 * string into the row's text view and also stores it as the view's tag. updateView is then called
 * as the selection moves: it enlarges and darkens the selected row and shrinks and greys the
 * others.
 */
package com.evvalin.coach.ui.drill.fragment;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.evvalin.coach.R;

public class DefaultItemViewProvider implements IViewProvider<String> {

    @Override
    public void onBindView(@NonNull View itemView, @Nullable String data) {
        TextView textView = itemView.findViewById(R.id.tv_content);
        textView.setText(data);
        itemView.setTag(data);
        // Binding uses the selected size, 18, so a row looks selected until updateView restyles
        // it.
        textView.setTextSize(18.0F);
    }
    @Override
    public int resLayout() {
        return R.layout.scroll_picker_default_item_layout;
    }

    @Override
    public void updateView(@NonNull View itemView, boolean changeSelected) {
        TextView textView = itemView.findViewById(R.id.tv_content);
        textView.setTextSize(changeSelected ? 18.0F
                : 14.0F);
        textView.setTextColor(Color.parseColor(changeSelected ? "#000000" : "#666666"));
    }

}
