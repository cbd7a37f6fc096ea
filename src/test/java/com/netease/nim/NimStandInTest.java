package com.netease.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.session.extension.CustomAttachParser;
import com.netease.nim.demo.session.extension.attachment.LinkShare;
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.attachment.viewHolder.MsgViewHolderLinkShare;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.impl.ServerBridge;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.prirevio.stub.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The NIM SDK and UIKit stand-ins: a P2P chat sends and receives, recent sessions follow, custom messages use their holders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NimStandInTest {
    @Before
    public void setUp() {
        com.elvishew.xlog.XLog.init();
        ImStore.get().reset();
        ImStore.get().registerUser("alice", "t1", "Alice", null);
        ImStore.get().registerUser("bob", "t2", "Bob", null);
        NIMClient.init(RuntimeEnvironment.getApplication(), null, null);
        NimUIKit.init(RuntimeEnvironment.getApplication());
        NIMClient.getService(AuthService.class).login(new LoginInfo("alice", "t1"));
        NimUIKit.loginSuccess("alice");
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static P2PMessageActivity openChat(String account) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class).putExtra("account", account);
        P2PMessageActivity a = Robolectric.buildActivity(P2PMessageActivity.class, i).setup().get();
        idle();
        return a;
    }

    private static RecyclerView laidOutList(P2PMessageActivity a) {
        RecyclerView rv = (RecyclerView) ((ViewGroup) a.getMessagePanel().getView()).getChildAt(1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void sentMessageShowsInChatAndRecentSessions() {
        P2PMessageActivity a = openChat("bob");
        a.getMessagePanel().getInput().setText("hello bob");
        a.getMessagePanel().getSendButton().performClick();
        idle();
        assertEquals("hello bob", a.getMessagePanel().getItems().get(0).getContent());

        ImStore.get().sendText("bob", "alice", SessionTypeEnum.P2P, "hi alice");
        idle();
        assertEquals(2, a.getMessagePanel().getItems().size());
        assertEquals(2, laidOutList(a).getChildCount());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecentContactsFragment f = new RecentContactsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        assertEquals(1, f.getItems().size());
        assertEquals("bob", f.getItems().get(0).getContactId());
        assertEquals("hi alice", f.getItems().get(0).getContent());
    }

    @Test
    public void linkShareIsParsedAndDrawnByItsHolder() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(LinkShareAttachment.class, MsgViewHolderLinkShare.class);
        LinkShare share = new com.google.gson.Gson().fromJson("{\"shareTitle\":\"Title X\",\"shareContent\":\"Body Y\"}", LinkShare.class);
        IMMessage sent = MessageBuilder.createCustomMessage("alice", SessionTypeEnum.P2P, new LinkShareAttachment(share));
        ImStore.get().sendCustom("bob", "alice", SessionTypeEnum.P2P, sent.getAttachment().toJson(true));

        P2PMessageActivity a = openChat("bob");
        assertTrue(a.getMessagePanel().getItems().get(0).getAttachment() instanceof LinkShareAttachment);
        BaseViewHolder h = (BaseViewHolder) laidOutList(a).findViewHolderForAdapterPosition(0);
        assertTrue(h.tag instanceof MsgViewHolderLinkShare);
        TextView title = h.itemView.findViewById(com.netease.nim.uikit.R.id.share_title);
        assertEquals("Title X", title.getText().toString());
    }

    @Test
    public void serverAccountsReachTheIm() {
        StubServer.start(0);
        try {
            StubServer.setImBridge(new ServerBridge());
            assertTrue(NIMClient.getService(UserService.class).getAllUserInfo().size() > 2);
        } finally {
            StubServer.setImBridge(null);
            StubServer.stop();
        }
    }
}
