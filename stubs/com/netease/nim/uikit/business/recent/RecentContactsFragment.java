// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.business.recent;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageViewsKt;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The recent sessions of the logged-in account: pinned ones first, then newest first, each with its
 * last message and unread count. Follows the IM as messages arrive, sessions are deleted or pinned.
 */
public class RecentContactsFragment extends Fragment {
    protected final List<RecentContact> items = new ArrayList<>();
    protected RecentContactAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private RecentContactsCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Observer<List<RecentContact>> recentObserver = this::onRecentChanged;
    private final Observer<RecentContact> deleteObserver = r -> {
        if (r != null) removeSession(r.getContactId(), r.getSessionType());
    };
    private final Observer<StickTopSessionInfo> stickObserver = s -> refreshMessages(false);
    private final Observer<List<NimUserInfo>> userObserver = u -> refreshMessages(false);
    private final Observer<List<Team>> teamObserver = t -> refreshMessages(false);

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /** Where a subclass sets its callback; runs before the list loads. */
    protected void initCallBack() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgServiceObserve o = NIMClient.getService(MsgServiceObserve.class);
        o.observeRecentContact(recentObserver, true);
        o.observeRecentContactDeleted(deleteObserver, true);
        o.observeAddStickTopSession(stickObserver, true);
        o.observeRemoveStickTopSession(stickObserver, true);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, true);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecentContactAdapter();
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(requireContext());
        emptyView.setText("还没有会话");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initCallBack();
        refreshPage();
    }

    @Override
    public void onDestroy() {
        MsgServiceObserve o = NIMClient.getService(MsgServiceObserve.class);
        o.observeRecentContact(recentObserver, false);
        o.observeRecentContactDeleted(deleteObserver, false);
        o.observeAddStickTopSession(stickObserver, false);
        o.observeRemoveStickTopSession(stickObserver, false);
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userObserver, false);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamObserver, false);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Loads the sessions again from the IM. */
    public void refreshPage() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (code != 200 || result == null) return;
                items.clear();
                items.addAll(result);
                refreshMessages(true);
                if (callback != null) callback.onRecentContactsLoaded();
            }
        });
    }

    public List<RecentContact> getItems() {
        return items;
    }

    public void postRunnable(Runnable runnable) {
        handler.post(runnable);
    }

    /** Sorts (pinned first, then newest) and redraws; tells the callback the unread total when asked. */
    public void refreshMessages(boolean unreadChanged) {
        MsgService msgService = NIMClient.getService(MsgService.class);
        Collections.sort(items, (a, b) -> {
            boolean pa = msgService.isStickTopSession(a.getContactId(), a.getSessionType());
            boolean pb = msgService.isStickTopSession(b.getContactId(), b.getSessionType());
            if (pa != pb) return pa ? -1 : 1;
            return Long.compare(b.getTime(), a.getTime());
        });
        if (adapter != null) adapter.notifyDataSetChanged();
        if (emptyView != null) emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        if (unreadChanged && callback != null) {
            int total = 0;
            for (RecentContact r : items) total += r.getUnreadCount();
            callback.onUnreadCountChange(total);
        }
    }

    private void onRecentChanged(List<RecentContact> changed) {
        for (RecentContact r : changed) {
            int i = indexOf(r.getContactId(), r.getSessionType());
            if (i >= 0) items.set(i, r);
            else items.add(r);
        }
        refreshMessages(true);
    }

    private int indexOf(String id, SessionTypeEnum type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContactId().equals(id) && items.get(i).getSessionType() == type) return i;
        }
        return -1;
    }

    private void removeSession(String id, SessionTypeEnum type) {
        int i = indexOf(id, type);
        if (i >= 0) {
            items.remove(i);
            refreshMessages(true);
        }
    }

    /** Long press: by default, a menu to delete the session. */
    protected void showLongClickMenu(RecentContact recent, int position) {
        CustomAlertDialog dialog = new CustomAlertDialog(requireContext());
        dialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        // The menu here offers only deletion. The library's long-press menu also lets the user pin
        // or unpin the session.
        dialog.addItem("删除该聊天", () -> {
            NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
            adapter.remove(position);
        });
        dialog.show();
    }

    /** The one line under a session's name. */
    protected String getDigest(RecentContact recent) {
        MsgTypeEnum type = recent.getMsgType();
        String digest;
        if (type == MsgTypeEnum.text || type == MsgTypeEnum.notification) {
            digest = recent.getContent();
        } else if (type == MsgTypeEnum.tip) {
            digest = callback == null ? null : callback.getDigestOfTipMsg(recent);
            if (digest == null) digest = recent.getContent();
        } else if (type == MsgTypeEnum.custom || type == MsgTypeEnum.undef) {
            digest = callback == null || recent.getAttachment() == null ? null : callback.getDigestOfAttachment(recent, recent.getAttachment());
            if (digest == null) digest = type == MsgTypeEnum.undef ? "" : "[自定义消息]";
        } else if (type == MsgTypeEnum.image) {
            digest = "[图片]";
        } else if (type == MsgTypeEnum.video) {
            digest = "[视频]";
        } else if (type == MsgTypeEnum.audio) {
            digest = "[语音]";
        } else if (type == MsgTypeEnum.file) {
            digest = recent.getAttachment() instanceof FileAttachment ? "[文件] " + ((FileAttachment) recent.getAttachment()).getDisplayName() : "[文件]";
        } else {
            digest = "[消息]";
        }
        if (digest == null) digest = "";
        if (recent.getSessionType() == SessionTypeEnum.Team && !TextUtils.isEmpty(recent.getFromAccount())
                && !recent.getFromAccount().equals(NimUIKit.getAccount()) && type != MsgTypeEnum.tip && type != MsgTypeEnum.notification) {
            digest = UserInfoHelper.getUserDisplayNameInSession(recent.getFromAccount(), SessionTypeEnum.Team, recent.getContactId()) + ": " + digest;
        }
        return digest;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.Holder> {
        public class Holder extends RecyclerView.ViewHolder {
            final HeadImageView avatar;
            final TextView name;
            final TextView digest;
            final TextView time;
            final TextView unread;

            Holder(LinearLayout row, HeadImageView avatar, TextView name, TextView digest, TextView time, TextView unread) {
                super(row);
                this.avatar = avatar;
                this.name = name;
                this.digest = digest;
                this.time = time;
                this.unread = unread;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            HeadImageView avatar = new HeadImageView(parent.getContext());
            row.addView(avatar, new LinearLayout.LayoutParams(dp(46), dp(46)));
            LinearLayout col = new LinearLayout(parent.getContext());
            col.setOrientation(LinearLayout.VERTICAL);
            col.setPadding(dp(12), 0, dp(8), 0);
            TextView name = new TextView(parent.getContext());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            TextView digest = new TextView(parent.getContext());
            digest.setTextColor(Color.GRAY);
            digest.setSingleLine(true);
            digest.setEllipsize(TextUtils.TruncateAt.END);
            col.addView(name);
            col.addView(digest);
            row.addView(col, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            LinearLayout right = new LinearLayout(parent.getContext());
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            TextView time = new TextView(parent.getContext());
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            time.setTextColor(Color.GRAY);
            TextView unread = new TextView(parent.getContext());
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setPadding(dp(6), 0, dp(6), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setCornerRadius(dp(9));
            badge.setColor(Color.rgb(0xF5, 0x4D, 0x4D));
            unread.setBackground(badge);
            right.addView(time);
            right.addView(unread);
            row.addView(right);
            return new Holder(row, avatar, name, digest, time, unread);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            RecentContact r = items.get(position);
            if (r.getSessionType() == SessionTypeEnum.P2P) {
                h.avatar.loadBuddyAvatar(r.getContactId());
            } else {
                HeadImageViewsKt.loadTeamIconByTeam(h.avatar, NIMClient.getService(TeamService.class).queryTeamBlock(r.getContactId()));
            }
            h.name.setText(UserInfoHelper.getUserTitleName(r.getContactId(), r.getSessionType()));
            h.digest.setText(getDigest(r));
            h.time.setText(r.getTime() > 0 ? TimeUtil.getTimeShowString(r.getTime(), true) : "");
            int n = r.getUnreadCount();
            h.unread.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            h.unread.setText(n > 99 ? "99+" : String.valueOf(n));
            boolean pinned = NIMClient.getService(MsgService.class).isStickTopSession(r.getContactId(), r.getSessionType());
            h.itemView.setBackgroundColor(pinned ? Color.rgb(0xF2, 0xF4, 0xF7) : Color.WHITE);
            h.itemView.setOnClickListener(v -> {
                int p = h.getBindingAdapterPosition();
                if (p >= 0 && callback != null) callback.onItemClick(items.get(p));
            });
            h.itemView.setOnLongClickListener(v -> {
                int p = h.getBindingAdapterPosition();
                if (p >= 0) showLongClickMenu(items.get(p), p);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void remove(int position) {
            if (position < 0 || position >= items.size()) return;
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
