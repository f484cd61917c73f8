package com.evvalin.coach.ui.drill.fragment;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * 此接口方法实现类用于实现对 PickerView 每一项的 Item 布局及对应数据填充操作
 *
 */
public interface IViewProvider<T> {
    /**
     * 每一项的 Item 布局
     *
     * @return 布局的 layout id
     */
    @LayoutRes
    int resLayout();

    /**
     * 填充每项 ItemView 的布局及数值
     *
     * @param itemView
     * @param data     : 每项对应的数值
     */
    void onBindView(@NonNull View itemView, @Nullable T data);

    /**
     * 当 PickerView 的 selection 选中状态发生变化时 相应的操作处理
     *
     * @param itemView
     * @param isSelected
     */
    void updateView(@NonNull View itemView, boolean isSelected);
}
