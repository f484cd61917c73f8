// Stand-in for popupwindowlibrary (com.example.popupwindowlibrary), which no registry serves: a
// drop-down filter with one row of options a group. In single mode a group keeps one choice;
// confirm hands on the chosen values in group order and closes, reset clears every choice.
package com.example.popupwindowlibrary.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.popupwindowlibrary.bean.FiltrateBean;

import java.util.ArrayList;
import java.util.List;

public class ScreenPopWindow extends PopupWindow {

    public interface OnRadioClickListener {
        void onRadioClick(String text, int area);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(List<String> selectList);
    }

    public interface OnResetClickListener {
        void onResetClick(List<String> selectList);
    }

    private final Context context;
    private final List<FiltrateBean> groups;
    private final LinearLayout root;
    private final LinearLayout groupsLayout;
    private int checkedText = Color.WHITE, checkedBg = Color.RED, normalText = Color.DKGRAY, normalBg = Color.LTGRAY;
    private boolean single;
    private boolean singleDismiss;
    private OnRadioClickListener onRadioClickListener;
    private OnConfirmClickListener onConfirmClickListener;
    private OnResetClickListener onResetClickListener;

    public ScreenPopWindow(Context context, List<FiltrateBean> groups) {
        super(context);
        this.context = context;
        this.groups = groups;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        groupsLayout = new LinearLayout(context);
        groupsLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(groupsLayout);
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("重置", v -> reset()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", v -> confirm()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
    }

    private TextView button(String text, android.view.View.OnClickListener listener) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setPadding(0, 30, 0, 30);
        b.setOnClickListener(listener);
        return b;
    }

    /** Text and background colours of a chosen option. */
    public ScreenPopWindow setChecked(String textColor, String bgColor) {
        checkedText = Color.parseColor(textColor);
        checkedBg = Color.parseColor(bgColor);
        return this;
    }

    /** Text and background colours of an option not chosen. */
    public ScreenPopWindow setEnabled(String textColor, String bgColor) {
        normalText = Color.parseColor(textColor);
        normalBg = Color.parseColor(bgColor);
        return this;
    }

    public ScreenPopWindow setSingle(boolean single) {
        this.single = single;
        return this;
    }

    public ScreenPopWindow setSingleDisMiss(boolean singleDismiss) {
        this.singleDismiss = singleDismiss;
        return this;
    }

    public ScreenPopWindow build() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
        notifyDataSetChanged();
        return this;
    }

    /** Lays the groups out anew from the list. */
    public void notifyDataSetChanged() {
        groupsLayout.removeAllViews();
        for (int g = 0; g < groups.size(); g++) {
            final int area = g;
            FiltrateBean group = groups.get(g);
            TextView title = new TextView(context);
            title.setText(group.getTypeName());
            title.setPadding(20, 20, 20, 10);
            groupsLayout.addView(title);
            LinearLayout row = new LinearLayout(context);
            for (final FiltrateBean.Children option : group.getChildren()) {
                final TextView view = new TextView(context);
                view.setText(option.getValue());
                view.setPadding(30, 15, 30, 15);
                paint(view, option.isSelected());
                view.setOnClickListener(v -> choose(area, option));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(20, 0, 0, 10);
                row.addView(view, lp);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.addView(row);
            groupsLayout.addView(scroll);
        }
    }

    private void paint(TextView view, boolean checked) {
        view.setSelected(checked);
        view.setTextColor(checked ? checkedText : normalText);
        view.setBackgroundColor(checked ? checkedBg : normalBg);
    }

    private void choose(int area, FiltrateBean.Children option) {
        boolean select = !option.isSelected();
        if (single) {
            for (FiltrateBean.Children other : groups.get(area).getChildren()) {
                other.setSelected(false);
            }
        }
        option.setSelected(select);
        notifyDataSetChanged();
        if (onRadioClickListener != null && select) {
            onRadioClickListener.onRadioClick(option.getValue(), area);
        }
        if (single && singleDismiss) {
            dismiss();
        }
    }

    private List<String> selected() {
        List<String> list = new ArrayList<>();
        for (FiltrateBean group : groups) {
            for (FiltrateBean.Children option : group.getChildren()) {
                if (option.isSelected()) {
                    list.add(option.getValue());
                }
            }
        }
        return list;
    }

    private void confirm() {
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onConfirmClick(selected());
        }
        dismiss();
    }

    private void reset() {
        for (FiltrateBean group : groups) {
            for (FiltrateBean.Children option : group.getChildren()) {
                option.setSelected(false);
            }
        }
        notifyDataSetChanged();
        if (onResetClickListener != null) {
            onResetClickListener.onResetClick(selected());
        }
    }

    public void setOnRadioClickListener(OnRadioClickListener listener) {
        onRadioClickListener = listener;
    }

    public void setOnConfirmClickClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    public void setOnResetClickListener(OnResetClickListener listener) {
        onResetClickListener = listener;
    }
}
