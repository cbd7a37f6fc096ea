package com.prirevio.im.p2p.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.PrireVioIm;
import com.prirevio.stub.StandIns;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyP2PMessageActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    @Test
    public void showsSendsAndReportsRead() throws Exception {
        IMMessage incoming = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "图纸发你了");
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        MyP2PMessageActivity chat = (MyP2PMessageActivity) Screens.follow(null);
        Screens.idle(2000);
        assertTrue(Screens.texts().contains("图纸发你了"));
        // the read receipt went to the server, which tells the sender
        assertTrue(ImSession.await(incoming::isRemoteRead));

        chat.getMessagePanel().getInput().setText("收到");
        chat.getMessagePanel().getSendButton().performClick();
        Screens.idle(500);
        List<IMMessage> peer = ImStore.get().history("im_u2", "im_u1", SessionTypeEnum.P2P);
        assertEquals("收到", peer.get(peer.size() - 1).getContent());
        assertTrue(Screens.texts().contains("收到"));
    }

    /** A message's long-press menu: copy a text, delete it from this chat, revoke one's own (the peer's history loses it too). */
    @Test
    public void longPressCopiesDeletesAndRevokes() throws Exception {
        IMMessage incoming = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "图纸发你了");
        ImStore.get().sendText("im_u1", "im_u2", SessionTypeEnum.P2P, "好的");
        IMMessage peers = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "发错了");
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Screens.follow(null);

        ImSession.longPress("图纸发你了");
        assertTrue(Screens.texts().contains("删除"));
        assertFalse(Screens.texts().contains("撤回")); // not one's own
        ImSession.click("复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("图纸发你了", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ImSession.longPress("图纸发你了");
        ImSession.click("删除");
        assertFalse(Screens.texts().contains("图纸发你了"));
        assertFalse(ImStore.get().history("im_u1", "im_u2", SessionTypeEnum.P2P).contains(incoming));

        ImSession.longPress("好的");
        ImSession.click("撤回");
        assertTrue(ImSession.await(() -> Screens.texts().contains("你撤回了一条消息")));
        assertFalse(Screens.texts().contains("好的"));
        for (IMMessage m : ImStore.get().history("im_u2", "im_u1", SessionTypeEnum.P2P)) assertFalse("好的".equals(m.getContent()));

        // the peer revokes its own: the chat hears of it
        ImStore.get().revoke("im_u2", peers.getUuid());
        assertTrue(ImSession.await(() -> Screens.texts().contains("对方撤回了一条消息")));
        assertFalse(Screens.texts().contains("发错了"));
    }
}
