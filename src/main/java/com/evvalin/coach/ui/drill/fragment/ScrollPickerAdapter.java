/*
 * Rows and settings for ScrollPickerView, created only through ScrollPickerAdapterBuilder. The
 * view reads getVisibleItemNumber, getSelectedItemOffset and getLineColor to size itself and draw
 * the band, and it calls updateView on every child as it scrolls. updateView passes the selected
 * state to the IViewProvider, makes only the band row clickable and tells the scroll listener
 * about it. Inflating, binding and the selected look are all left to the provider.
 */
package com.evvalin.coach.ui.drill.fragment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a ScrollPickerView. Empty rows pad the data above and below, so that the first and
 * the last row can reach the selection band; a padding row is never reported as selected.
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder> implements IPickerViewOperation {

    public interface OnClickListener {
        void onSelectedItemClicked(View selectedItemView);
    }

    public interface OnScrollListener {
        void onScrolled(View currentItemView);
    }

    static class ScrollPickerAdapterHolder extends RecyclerView.ViewHolder {
        ScrollPickerAdapterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Data rows sit between null padding rows added by build; onBindView receives null for each
     * padding row.
     */
    private final List<T> rows = new ArrayList<>();
    private final Context context;
    /**
     * Both the count of padding rows above the data and the band's row index among the visible
     * rows; 0 puts the band at the top.
     */
    private int selectedItemOffset;
    private int visibleItemNumber = 3;
    private int lineColor = Color.LTGRAY;
    private IViewProvider<T> viewProvider;
    private OnClickListener onClickListener;
    private OnScrollListener onScrollListener;

    private ScrollPickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ScrollPickerAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScrollPickerAdapterHolder(LayoutInflater.from(context).inflate(viewProvider.resLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(ScrollPickerAdapterHolder holder, int position) {
        T data = rows.get(position);
        viewProvider.onBindView(holder.itemView, data);
        // Tags are tested here, not set; a row whose view has no tag never reaches the click
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null && v.getTag() != null) {
                onClickListener.onSelectedItemClicked(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getVisibleItemNumber() {
        return visibleItemNumber;
    }

    @Override
    public int getLineColor() {
        return lineColor;
    }

    @Override
    public int getSelectedItemOffset() {
        return selectedItemOffset;
    }

    @Override
    public void updateView(View itemView, boolean isSelected) {
        viewProvider.updateView(itemView, isSelected);
        // setOnClickListener in onBindViewHolder made the row clickable; this undoes that for rows
        // outside the band, so taps only register on the selected row.
        itemView.setClickable(isSelected);
        // Fires on every updateView call for the band row, and ScrollPickerView calls updateView
        // on each scroll step, so the listener may hear the same row many times.
        if (isSelected && onScrollListener != null && itemView.getTag() != null) {
            onScrollListener.onScrolled(itemView);
        }
    }

    @SuppressWarnings("unchecked")
    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> adapter;
        private List<T> dataList = new ArrayList<>();

        public ScrollPickerAdapterBuilder(Context context) {
            adapter = new ScrollPickerAdapter<>(context);
        }

        /**
         * build copies this list's elements into rows, so later changes to it are not shown.
         */
        public ScrollPickerAdapterBuilder<T> setDataList(List<T> dataList) {
            this.dataList = dataList;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            adapter.selectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            adapter.visibleItemNumber = number;
            return this;
        }

        /**
         * Takes a Color.parseColor string such as "#CCCCCC"; an unknown string throws
         * IllegalArgumentException.
         */
        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            adapter.lineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> provider) {
            adapter.viewProvider = provider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnClickListener(OnClickListener listener) {
            adapter.onClickListener = listener;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            adapter.onScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            if (adapter.viewProvider == null) {
                adapter.viewProvider = (IViewProvider<T>) new DefaultItemViewProvider();
            }
            // e.g. data [a, b, c], visibleItemNumber 3, offset 1: rows become [null, a, b, c,
            // null], so a fills the band at the top of the list and c at the bottom.
            for (int i = 0; i < adapter.selectedItemOffset; i++) {
                adapter.rows.add(null);
            }
            adapter.rows.addAll(dataList);
            // Pads visibleItemNumber - offset - 1 rows below; an offset at or past
            // visibleItemNumber adds none. Each build call appends again to the same rows.
            for (int i = 0; i < adapter.visibleItemNumber - adapter.selectedItemOffset - 1; i++) {
                adapter.rows.add(null);
            }
            return adapter;
        }
    }
}
