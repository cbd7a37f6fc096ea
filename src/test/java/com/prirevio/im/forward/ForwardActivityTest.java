/*
 * Seeds chat history in setUp, then in the P2P chat with im_u2 long-presses the newest message,
 * picks a forward mode and a target, and confirms. The results are read back from ImStore history.
 * A merged forward must add one merged message at the end of the team history and close the
 * screen. A one-by-one forward must add a plain copy to the P2P chat with im_u3.
 */
package com.prirevio.im.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment;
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

/** Forwarding a chat message: its long-press menu, the forward type, then ForwardActivity's contact list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForwardActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        // Order matters: 请查收 is sent last, so it is the message the long-press in forward() finds.
        // The earlier P2P message from im_u3 gives that chat exactly one message before
        // forwarding.
        ImStore.get().sendText("im_u3", "10001", SessionTypeEnum.Team, "周报已交");
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "在吗");
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "图纸已更新");
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "请查收");
    }

    /** In the chat with 李华, long-presses 请查收, chooses 转发 and the type, then the chat to forward to. */
    private Activity forward(String type, String to) throws Exception {
        // Returns the ForwardActivity itself so a test can check that it finishes.
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Screens.follow(null);
        ImSession.longPress("请查收");
        ImSession.click("转发");
        Activity activity = ImSession.click(type);
        // The assert message is the activity that actually opened, so a wrong screen shows up in
        // the failure text.
        assertTrue(String.valueOf(activity), activity instanceof ForwardActivity);
        ImSession.click(to);
        ImSession.click("确定");
        return activity;
    }

    @Test
    public void mergedForwardSendsOneMergedMessageToATeamAndCloses() throws Exception {
        Activity activity = forward("合并转发", "工程项目群");
        List<IMMessage> team = ImStore.get().history("im_u3", "10001", SessionTypeEnum.Team);
        // The forwarded message is appended after the seeded team message, so it is taken from the
        // end of the list.
        IMMessage last = team.get(team.size() - 1);
        // The cast throws ClassCastException if that last message is not a merged forward.
        MergeMsgAttachment merged = (MergeMsgAttachment) last.getAttachment();
        assertEquals("李华的聊天记录", merged.getMergeMsg().getMergeMessageTitle());
        assertEquals("请查收", merged.getMergeMsg().getMessageArray().get(0).getMessageText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleForwardSendsTheMessage() throws Exception {
        forward("逐条转发", "王强");
        List<IMMessage> toWang = ImStore.get().history("im_u3", "im_u1", SessionTypeEnum.P2P);
        // The 2 is the seeded message plus the forwarded one, so index 1 holds the forwarded copy.
        assertEquals(2, toWang.size());
        assertEquals("请查收", toWang.get(1).getContent());
    }
}
