// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

/** Draws one kind of contact row; made by the adapter with its no-argument constructor. */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {
    protected Context context;
    protected View view;

    public View create(Context context, AbsContactItem item) {
        this.context = context;
        this.view = inflate(LayoutInflater.from(context), item);
        return view;
    }

    public abstract View inflate(LayoutInflater inflater, AbsContactItem item);

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);

    public View getView() {
        return view;
    }
}
