package com.prirevio.im.chatsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.PrireVioIm;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class SingleChatSettingActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** The chat with 李华, then its settings button. */
    private static Activity open() throws Exception {
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Screens.follow(null);
        Activity settings = ImSession.click("设置");
        assertTrue(settings instanceof SingleChatSettingActivity);
        return settings;
    }

    /** Job: pin a P2P chat from its settings (opened from the chat), then unpin it; the IM session follows both ways. */
    @Test
    public void pinAndUnpinChat() throws Exception {
        open();
        MsgService msg = NIMClient.getService(MsgService.class);
        Screens.find(R.id.single_chat_setting_topping).performClick();
        ImSession.settle();
        assertEquals("置顶聊天成功", ShadowToast.getTextOfLatestToast());
        assertTrue(msg.isStickTopSession("im_u2", SessionTypeEnum.P2P));
        Screens.find(R.id.single_chat_setting_topping).performClick();
        ImSession.settle();
        assertEquals("取消聊天置顶成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!msg.isStickTopSession("im_u2", SessionTypeEnum.P2P));
    }

    /** Job: do-not-disturb from the P2P settings reaches server and IM; "+" opens the group page with both of us in, and a third makes the group. */
    @Test
    public void muteThenStartGroup() throws Exception {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity settings = open();
        Screens.find(R.id.single_chat_setting_disturb).performClick();
        ImSession.settle();
        assertEquals("消息免打扰成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!NIMClient.getService(com.netease.nimlib.sdk.friend.FriendService.class).isNeedMessageNotify("im_u2"));
        Activity create = ImSession.tapItem(settings, R.id.single_chat_setting_recycler_view, 1); // "+" after the peer
        ImSession.tap(create, "王强");
        create.findViewById(R.id.start_create).performClick();
        ImSession.settle();
        assertEquals("群组创建成功", ShadowToast.getTextOfLatestToast());
    }
}
