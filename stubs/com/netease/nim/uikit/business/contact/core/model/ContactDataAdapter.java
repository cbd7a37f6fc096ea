// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Contact rows for a ListView; each item type is drawn by the holder class registered for it. */
public class ContactDataAdapter extends BaseAdapter {
    private final Context context;
    private final List<AbsContactItem> items = new ArrayList<>();
    private final Map<Integer, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> holders = new HashMap<>();
    private final Map<AbsContactItem, Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> itemHolders = new HashMap<>();

    public ContactDataAdapter(Context context) {
        this.context = context;
    }

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> holder) {
        holders.put(itemType, holder);
    }

    /** Adds rows drawn by a given holder class, whatever their item type. */
    public void addItems(List<? extends AbsContactItem> list, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> holder) {
        for (AbsContactItem i : list) {
            items.add(i);
            if (holder != null) itemHolders.put(i, holder);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        itemHolders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AbsContactItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private Class<? extends AbsContactViewHolder<? extends AbsContactItem>> holderOf(AbsContactItem item) {
        Class<? extends AbsContactViewHolder<? extends AbsContactItem>> c = itemHolders.get(item);
        return c != null ? c : holders.get(item.getItemType());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = items.get(position);
        Class<? extends AbsContactViewHolder<? extends AbsContactItem>> c = holderOf(item);
        // Rows are few and one holder class may draw different layouts per item, so views are not reused.
        AbsContactViewHolder holder;
        try {
            holder = c.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return new View(context);
        }
        View view = holder.create(context, item);
        if (view == null) return new View(context);
        view.setTag(holder);
        holder.refresh(this, position, item);
        return view;
    }
}
