package com.evvalin.coach.ui.drill.fragment;

import android.view.View;

/**
 * 对某个 PickerView 实现类的自定义设置操作接口
 *
 */
public interface IPickerViewOperation {
    /**
     * 获取当前PickerView控件需要显示 多少个数据 的数值
     *
     * @return
     */
    int getVisibleItemNumber();

    /**
     * 获取当前PickerView控件 分隔线 的颜色值
     *
     * @return
     */
    int getLineColor();

    /**
     * 获取当前PickerView控件 选中项中心点 对应父控件中心点 的 偏移量Y值
     *
     * @return 偏移量Y值
     */
    int getSelectedItemOffset();

    /**
     * 当 View 的 selection 选中状态发生变化时 相应的操作处理
     *
     * @param itemView
     * @param isSelected :当前selection选中状态
     */
    void updateView(View itemView, boolean isSelected);
}
