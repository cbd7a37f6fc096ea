// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.session.module.list;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.pop.MessageBubbleMenu;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat itself: a title row, the message list of one session and the input row. It loads the
 * session's history, shows what arrives or is sent, and sends text (and what the "+" actions build).
 */
public class MessageListPanel implements ModuleProxy {
    private static final int HISTORY = 100;

    private final android.app.Activity activity;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final SessionCustomization customization;
    private final Container container;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    private final RecyclerView recyclerView;
    private final EditText input;
    private final Button sendButton;
    private final TextView titleView;
    private final LinearLayout root;
    private boolean enabled = true;

    private final Observer<List<IMMessage>> receiveObserver = this::onIncoming;
    private final Observer<IMMessage> statusObserver = m -> {
        if (isMine(m)) onIncoming(java.util.Collections.singletonList(m));
    };
    private final Observer<List<MessageReceipt>> receiptObserver = r -> getAdapter().notifyDataSetChanged();
    private final Observer<RevokeMsgNotification> revokeObserver = this::onRevoked;

    public MessageListPanel(android.app.Activity activity, ViewGroup parent, String sessionId, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.customization = customization;
        this.container = new Container(activity, sessionId, sessionType, this);
        Context c = activity;
        root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xF7, 0xF8, 0xFA));

        LinearLayout header = new LinearLayout(c);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(Color.WHITE);
        header.setPadding(dp(12), dp(10), dp(12), dp(10));
        titleView = new TextView(c);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (customization.buttons != null) {
            for (SessionCustomization.OptionsButton b : customization.buttons) {
                TextView bv = new TextView(c);
                bv.setText(b.title != null ? b.title : "设置");
                bv.setTextColor(Color.rgb(0x33, 0x7E, 0xFF));
                bv.setPadding(dp(8), 0, 0, 0);
                if (b.iconId != 0) bv.setCompoundDrawablesWithIntrinsicBounds(b.iconId, 0, 0, 0);
                bv.setOnClickListener(v -> b.onClick(activity, v, sessionId));
                header.addView(bv);
            }
        }
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        recyclerView = new RecyclerView(c);
        LinearLayoutManager lm = new LinearLayoutManager(c);
        lm.setStackFromEnd(true);
        recyclerView.setLayoutManager(lm);
        adapter = new MsgAdapter(recyclerView, items, container);
        adapter.setLongClickListener(v -> {
            RecyclerView.ViewHolder row = recyclerView.findContainingViewHolder(v);
            if (!(row instanceof BaseViewHolder)) return false;
            MessageBubbleMenu.show(adapter, v, ((MsgViewHolderBase) ((BaseViewHolder) row).tag).getMessage());
            return true;
        });
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(c);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setBackgroundColor(Color.WHITE);
        inputRow.setPadding(dp(8), dp(6), dp(8), dp(6));
        List<BaseAction> actions = customization.actions;
        if (actions != null && !actions.isEmpty()) {
            for (int i = 0; i < actions.size(); i++) {
                actions.get(i).setIndex(i);
                actions.get(i).setContainer(container);
            }
            Button more = new Button(c);
            more.setText("+");
            more.setOnClickListener(v -> showActions(actions));
            inputRow.addView(more, new LinearLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        input = new EditText(c);
        input.setHint("输入消息");
        input.setMaxLines(4);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(c);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> onSendClick());
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeMsgStatus(statusObserver, true);
        observe.observeMessageReceipt(receiptObserver, true);
        observe.observeRevokeMessage(revokeObserver, true);
        loadHistory(anchor);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, activity.getResources().getDisplayMetrics());
    }

    public View getView() {
        return root;
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    public List<IMMessage> getItems() {
        return items;
    }

    public EditText getInput() {
        return input;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** A team the user has left (or that is gone) can be read but no longer written to. */
    public void setInputEnabled(boolean enabled, String hint) {
        this.enabled = enabled;
        input.setEnabled(enabled);
        sendButton.setEnabled(enabled);
        if (hint != null) input.setHint(hint);
    }

    /**
     * This stub queries the history once, at most 100 messages older than now, and never loads
     * older ones; the UIKit's message list fetches further pages as the user scrolls up.
     */
    private void loadHistory(IMMessage anchor) {
        IMMessage newest = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(newest, QueryDirectionEnum.QUERY_OLD, HISTORY, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        for (IMMessage m : param) if (adapter.indexOf(m.getUuid()) < 0) items.add(m);
                        java.util.Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
                        adapter.notifyDataSetChanged();
                        if (anchor != null) scrollToMessage(anchor);
                        else scrollToBottom();
                        sendReceipt();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }

    private boolean isMine(IMMessage m) {
        return m.getSessionType() == sessionType && sessionId.equals(m.getSessionId());
    }

    private void onIncoming(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            if (!isMine(m)) continue;
            int i = adapter.indexOf(m.getUuid());
            if (i >= 0) {
                items.set(i, m);
                adapter.notifyItemChanged(i);
            } else {
                items.add(m);
                adapter.notifyItemInserted(items.size() - 1);
                added = true;
            }
        }
        if (added) {
            scrollToBottom();
            sendReceipt();
        }
    }

    /** A message that another member took back gives its row to a tip saying so. */
    private void onRevoked(RevokeMsgNotification notification) {
        int i = adapter.indexOf(notification.getMessage().getUuid());
        if (i < 0) return;
        String who = sessionType == SessionTypeEnum.P2P ? "对方"
                : UserInfoHelper.getUserDisplayNameInSession(notification.getRevokeAccount(), sessionType, sessionId);
        IMMessage tip = MessageBuilder.createTipMessage(sessionId, sessionType);
        tip.setContent(who + "撤回了一条消息");
        items.set(i, tip);
        adapter.notifyItemChanged(i);
    }

    private void sendReceipt() {
        if (sessionType != SessionTypeEnum.P2P) return;
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage m = items.get(i);
            if (m.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(sessionId, m);
                return;
            }
        }
    }

    private void scrollToBottom() {
        if (!items.isEmpty()) recyclerView.scrollToPosition(items.size() - 1);
    }

    private void onSendClick() {
        String text = input.getText().toString();
        if (!enabled || TextUtils.isEmpty(text.trim())) return;
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) input.setText("");
    }

    private void showActions(List<BaseAction> actions) {
        String[] names = new String[actions.size()];
        for (int i = 0; i < names.length; i++) {
            int t = actions.get(i).getTitleId();
            names[i] = t != 0 ? activity.getString(t) : String.valueOf(i + 1);
        }
        new AlertDialog.Builder(activity).setItems(names, (d, which) -> actions.get(which).onClick()).show();
    }

    /** Routes a result to the action whose index is in the request code (see BaseAction.makeRequestCode). */
    public boolean onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        int index = (requestCode >> 8) - 1;
        List<BaseAction> actions = customization.actions;
        if (actions == null || index < 0 || index >= actions.size()) return false;
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        return true;
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        if (!enabled) return false;
        onIncoming(java.util.Collections.singletonList(msg));
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                refresh(msg);
            }

            @Override
            public void onFailed(int code) {
                msg.setStatus(MsgStatusEnum.fail);
                refresh(msg);
                ToastHelper.showToast(activity, "发送失败(" + code + ")");
            }

            @Override
            public void onException(Throwable exception) {
                msg.setStatus(MsgStatusEnum.fail);
                refresh(msg);
            }
        });
        return true;
    }

    private void refresh(IMMessage msg) {
        int i = adapter.indexOf(msg.getUuid());
        if (i >= 0) adapter.notifyItemChanged(i);
    }

    @Override
    public void scrollToMessage(IMMessage msg) {
        int i = adapter.indexOf(msg.getUuid());
        if (i >= 0) recyclerView.scrollToPosition(i);
    }

    public void onResume() {
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        sendReceipt();
    }

    public void onPause() {
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    public void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeMsgStatus(statusObserver, false);
        observe.observeMessageReceipt(receiptObserver, false);
        observe.observeRevokeMessage(revokeObserver, false);
    }
}
