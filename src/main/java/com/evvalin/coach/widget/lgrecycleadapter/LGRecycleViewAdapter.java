package com.evvalin.coach.widget.lgrecycleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * An adapter over a list: subclasses give the row layout and fill a row; listeners can be set on
 * a view of every row, the position given is the row's.
 */
public abstract class LGRecycleViewAdapter<T> extends RecyclerView.Adapter<LGViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(View view, int position);
    }

    public interface onItemEditTextChangedListener {
        void onEditTextAfterTextChanged(int id, Editable editable, int position);
    }

    protected Context mContext;
    protected List<T> dataList;
    private final SparseArray<ItemClickListener> clickListeners = new SparseArray<>();
    private final SparseArray<onItemEditTextChangedListener> editListeners = new SparseArray<>();

    public LGRecycleViewAdapter(List<T> dataList) {
        this.dataList = dataList;
    }

    public LGRecycleViewAdapter(Context context, List<T> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(LGViewHolder holder, T data, int position);

    public void setOnItemClickListener(int viewId, ItemClickListener listener) {
        clickListeners.put(viewId, listener);
    }

    public void setEditTextAction(int viewId, onItemEditTextChangedListener listener) {
        editListeners.put(viewId, listener);
    }

    @Override
    public LGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LGViewHolder holder = LGViewHolder.getViewHolder(parent, getLayoutId(viewType));
        for (int i = 0; i < editListeners.size(); i++) {
            final int viewId = editListeners.keyAt(i);
            final onItemEditTextChangedListener listener = editListeners.valueAt(i);
            holder.setEditTextAction(viewId, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onEditTextAfterTextChanged(viewId, s, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final LGViewHolder holder, int position) {
        convert(holder, dataList.get(position), position);
        for (int i = 0; i < clickListeners.size(); i++) {
            final ItemClickListener listener = clickListeners.valueAt(i);
            holder.setOnClickListener(clickListeners.keyAt(i), v -> listener.onItemClicked(v, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
