package com.prirevio.hy.wigget.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the items a wheel shows. Indexes run from 0 to getItemsCount() - 1.
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();


    /**
     * Returns the view for the item at index. convertView is an earlier view passed in so it can
     * be reused.
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * Gets empty item view, or null if there is no empty item
     *
     * @param convertView
     * @param parent
     * @return the empty view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Register an observer that is called when changes happen to the data used
     * by this adapter.
     *
     * @param observer
     *            the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     *
     * @param observer
     *            the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);

}
