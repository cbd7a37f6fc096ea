// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.contact;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactsCustomization;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts list: the customization's fixed entries first, then the rows of the data provider
 * (default: nothing). Tapping an entry hands it to the customization; tapping a contact opens a chat.
 */
public class ContactsFragment extends Fragment {
    private int containerId;
    private ContactsCustomization customization;
    private IContactDataProvider dataProvider;
    private ContactDataAdapter adapter;
    private ListView listView;
    private TextView emptyView;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setContactsCustomization(ContactsCustomization customization) {
        this.customization = customization;
        reload();
    }

    public void setDataProvider(IContactDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        reload();
    }

    /** The holder that draws each contact of the data provider. */
    protected Class<? extends AbsContactViewHolder<? extends AbsContactItem>> getContactHolder() {
        return ContactHolder.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(requireContext());
        emptyView = new TextView(requireContext());
        emptyView.setText("暂无联系人");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setPadding(32, 32, 32, 32);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(emptyView);
        adapter = new ContactDataAdapter(requireContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(adapter.getItem(position)));
        reload();
        return root;
    }

    protected void onItemClick(AbsContactItem item) {
        List<AbsContactItem> funcs = customization == null ? null : customization.onGetFuncItems();
        if (funcs != null && funcs.contains(item)) {
            customization.onFuncItemClick(item);
        } else if (item instanceof ContactItem && ((ContactItem) item).getContact() != null) {
            String id = ((ContactItem) item).getContact().getContactId();
            if (!TextUtils.isEmpty(id)) NimUIKit.startP2PSession(requireContext(), id);
        }
    }

    /** Rebuilds the list from the customization and the data provider. */
    public void reload() {
        if (adapter == null) return;
        adapter.clear();
        if (customization != null) {
            List<AbsContactItem> funcs = customization.onGetFuncItems();
            if (funcs != null) adapter.addItems(funcs, customization.onGetFuncViewHolderClass());
        }
        // With no data provider this stub shows only the customization's entries. The library's
        // contacts fragment loads the friend list by itself and groups the rows under index
        // letters. This stub never groups rows, and belongsGroup is not read.
        List<? extends AbsContactItem> contacts = dataProvider == null ? new ArrayList<>() : dataProvider.provide(null);
        if (contacts != null) adapter.addItems(contacts, getContactHolder());
        emptyView.setVisibility(contacts == null || contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public ContactDataAdapter getAdapter() {
        return adapter;
    }

    /** Default row: avatar and name of a contact. */
    public static class ContactHolder extends AbsContactViewHolder<ContactItem> {
        private HeadImageView head;
        private TextView name;

        @Override
        public View inflate(LayoutInflater inflater, AbsContactItem item) {
            LinearLayout row = new LinearLayout(inflater.getContext());
            row.setPadding(24, 16, 24, 16);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, inflater.getContext().getResources().getDisplayMetrics());
            head = new HeadImageView(inflater.getContext());
            name = new TextView(inflater.getContext());
            name.setPadding(24, 0, 0, 0);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(head, new LinearLayout.LayoutParams(size, size));
            row.addView(name);
            return row;
        }

        @Override
        public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
            head.loadBuddyAvatar(item.getContact().getContactId());
            name.setText(item.getContact().getDisplayName());
        }
    }
}
