package com.prirevio.hy.wigget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewFlipper fed by a RecyclerView adapter: one child per item, flipping between them
 * (used for the home notice ticker).
 */
public class ViewsFlipper extends ViewFlipper {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private RecyclerView.Adapter adapter;

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setOrientation(HORIZONTAL);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * Builds a view holder for every item of the adapter and shows them in turn.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        stopFlipping();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * 0: items slide in from the right; 1: items slide in from below.
     */
    public void setOrientation(int orientation) {
        boolean vertical = orientation == VERTICAL;
        setInAnimation(slide(vertical, 1f, 0f));
        setOutAnimation(slide(vertical, 0f, -1f));
    }

    private Animation slide(boolean vertical, float from, float to) {
        TranslateAnimation animation = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(500);
        return animation;
    }
}
