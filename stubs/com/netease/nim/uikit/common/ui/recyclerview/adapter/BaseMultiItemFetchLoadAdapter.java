// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list whose rows come in several kinds. */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected final List<T> mData;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyItemRemoved(position);
    }
}
