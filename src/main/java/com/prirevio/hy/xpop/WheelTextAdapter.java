/*
 * Supplies a list of strings to a wheel view, with each row inflated from item_birth_year and its
 * text taken from the list.
 */
package com.prirevio.hy.xpop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prirevio.hy.R;
import com.prirevio.hy.wigget.wheelview.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;

public class WheelTextAdapter extends AbstractWheelTextAdapter {
    ArrayList<String> list;

    protected WheelTextAdapter(Context context, ArrayList<String> list, int currentItem, int minValue, int maxValue) {
        super(context, R.layout.item_birth_year, 0, currentItem, minValue, maxValue);
        this.list = list;
        setItemTextResource(R.id.tempValue);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = super.getItem(index, cachedView, parent);
        return view;
    }

    @Override
    public int getItemsCount() {
        // The count follows the list's current size, so the list must be non-null.
        return list.size();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // Joining with an empty string turns a null entry into the text "null" instead of
        // throwing.
        return "" + list.get(index);
    }

}
