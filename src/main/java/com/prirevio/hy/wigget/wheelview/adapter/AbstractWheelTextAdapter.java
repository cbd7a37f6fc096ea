/*
 * Builds text item views for a wheel: it inflates or creates a view, finds its TextView, and fills
 * it with the subclass's text. The view's size depends on whether the index equals the fixed
 * currentIndex. Observers are only stored in a list.
 */
package com.prirevio.hy.wigget.wheelview.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter that shows one text per item: the item layout is inflated and its text view
 * (itemTextResource, or the layout itself if 0) gets getItemText(index). The current item is drawn
 * at maxTextSize, the others at minTextSize. Every text view made is kept in getTestViews() so that
 * callers can restyle the selected one.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * This index is fixed at construction, so the large size does not follow later changes of the
     * wheel's current item.
     */
    private final int currentIndex;
    private final int maxTextSize;
    private final int minTextSize;
    /**
     * Each distinct TextView the adapter fills is added here, and entries are never removed.
     */
    private final ArrayList<View> arrayList = new ArrayList<>();
    private final List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource,
                                        int currentIndex, int maxTextSize, int minTextSize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /** Text of the item at index. */
    protected abstract CharSequence getItemText(int index);

    public ArrayList<View> getTestViews() {
        return arrayList;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Out-of-range indexes give null; WheelView turns that into a blank row.
        if (index < 0 || index >= getItemsCount()) return null;
        View view = convertView != null ? convertView : inflate(itemResourceId, parent);
        TextView textView = getTextView(view, itemTextResourceId);
        if (textView != null) {
            textView.setText(getItemText(index));
            // The single-argument setTextSize reads these values as sp.
            textView.setTextSize(index == currentIndex ? maxTextSize : minTextSize);
            if (!arrayList.contains(textView)) arrayList.add(textView);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return convertView != null ? convertView : new View(context);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    private View inflate(int resource, ViewGroup parent) {
        // Without a layout resource the item is a centred black TextView made in code.
        if (resource == 0) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.BLACK);
            return tv;
        }
        // The view is not attached here; the caller adds it with its own layout params.
        return inflater.inflate(resource, parent, false);
    }

    private TextView getTextView(View view, int textResource) {
        // A text id of 0 means the item view itself is the text.
        if (textResource == 0 && view instanceof TextView) return (TextView) view;
        View text = textResource != 0 ? view.findViewById(textResource) : null;
        // A missing id or a non-TextView match gives null, and getItem then leaves the view's text
        // unset.
        return text instanceof TextView ? (TextView) text : null;
    }
}
