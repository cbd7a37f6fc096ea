// Stand-in for tablib (com.zhengsr.tablib.view.adapter): adapter that makes one label view per item of a
// LabelFlowLayout from a layout id (not the real library).
package com.zhengsr.tablib.view.adapter;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelFlowAdapter<T> {
    private final int layoutId;
    private final List<T> data;

    public LabelFlowAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    /** Fills the label view of the item at position. */
    public abstract void bindView(View view, T data, int position);

    /** Called when the label is tapped. */
    public void onItemClick(View view, T data, int position) {
    }

    /** Sets the text of the TextView with the id inside view (or view itself). */
    public void setText(View view, int id, String text) {
        View target = view.getId() == id ? view : view.findViewById(id);
        if (target instanceof TextView) {
            ((TextView) target).setText(text);
        }
    }
}
