// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The chat's message list: each row is drawn by the view holder registered for its attachment class. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private final Map<String, Float> progress = new HashMap<>();
    private View.OnLongClickListener longClickListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public float getProgress(IMMessage message) {
        Float p = progress.get(message.getUuid());
        return p == null ? 0 : p;
    }

    public void putProgress(IMMessage message, float value) {
        progress.put(message.getUuid(), value);
    }

    public void setLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /** The holder class that draws a message. */
    public static Class<? extends MsgViewHolderBase> holderFor(IMMessage message) {
        MsgAttachment a = message.getAttachment();
        Class<? extends MsgViewHolderBase> c = a == null ? null : NimUIKitImpl.getViewHolder(a.getClass());
        return c != null ? c : MsgViewHolderText.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> c = holderFor(mData.get(position));
        int i = holderTypes.indexOf(c);
        if (i < 0) {
            holderTypes.add(c);
            i = holderTypes.size() - 1;
        }
        return i;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase h;
        try {
            Constructor<? extends MsgViewHolderBase> ctor = holderTypes.get(viewType).getDeclaredConstructor(BaseMultiItemFetchLoadAdapter.class);
            ctor.setAccessible(true);
            h = ctor.newInstance(this);
        } catch (ReflectiveOperationException e) {
            h = new MsgViewHolderText(this);
        }
        h.setLongClickListener(longClickListener);
        BaseViewHolder vh = new BaseViewHolder(h.create(parent));
        vh.tag = h;
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MsgViewHolderBase) holder.tag).bind(mData.get(position));
    }

    public int indexOf(String uuid) {
        for (int i = 0; i < mData.size(); i++) if (mData.get(i).getUuid().equals(uuid)) return i;
        return -1;
    }
}
