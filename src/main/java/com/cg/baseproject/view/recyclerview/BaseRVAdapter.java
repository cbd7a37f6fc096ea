/*
 * Inflates getLayoutId() for every row and lets the subclass fill it in bindData with the row's
 * item. The click listener is attached once per holder when the holder is created. It reads the
 * row's position only at click time, so it stays right after rows move.
 */
package com.cg.baseproject.view.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one layout per item: subclasses give the layout
 * and fill each item's views. Item clicks go to the OnItemClickListner.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseRVAdapter.BaseViewHolder> {

    /**
     * Public and reassignable; getItemCount treats a null list as zero rows.
     */
    public List<T> datas;
    protected final Context context;
    private OnItemClickListner onItemClickListner;

    public BaseRVAdapter(Context context, List<T> datas) {
        this.context = context;
        // A null list becomes an empty one, so the adapter starts with zero rows.
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    /** The layout of one item. */
    protected abstract int getLayoutId();

    /** Fills the item's views with its data. */
    protected abstract void bindData(BaseViewHolder holder, T data, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        final BaseViewHolder holder = new BaseViewHolder(root);
        root.setOnClickListener(v -> {
            // getAdapterPosition is NO_POSITION while the row is being removed or the data has
            // changed without a new layout yet; such clicks are dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListner != null && position != RecyclerView.NO_POSITION) {
                onItemClickListner.onItemClickListner(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bindData(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListner {
        void onItemClickListner(View root, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are cached by id for this holder, so a found view is looked up only once; a
         * missing id is searched again on each call.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The cast is unchecked: asking for a type other than the view's class fails with
         * ClassCastException where the caller uses the result.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
