package com.prirevio.hy.app.main.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cg.baseproject.utils.GlideUtil;

import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give the item layout, make the holder and bind an
 * item. The list passed to refreshView is kept by reference (clear() empties it). Holders report
 * taps through onItemClickListener.
 */
public abstract class BaseRecycleAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context ctx;
    protected List<T> data;
    protected OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BaseRecycleAdapter(Context context) {
        this.ctx = context;
    }

    protected abstract int getLayoutId();

    protected abstract RecyclerView.ViewHolder onSetUpViewHolder(View view);

    protected abstract void onBindView(VH holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void refreshView(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void clear() {
        if (data == null || data.isEmpty()) return;
        data.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return (VH) onSetUpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindView(holder, data.get(position), position);
    }

    /** Loads a network image, showing the error picture if it fails. */
    public void loadImage(ImageView imageView, String imageUrl, int error) {
        GlideUtil.load(imageView.getContext(), imageUrl, imageView, error);
    }
}
