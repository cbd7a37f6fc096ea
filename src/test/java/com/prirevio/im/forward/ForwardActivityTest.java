package com.prirevio.im.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.stub.StandIns;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForwardActivityTest {
    private final ArrayList<IMMessage> picked = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        picked.add(ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "图纸已更新"));
        picked.add(ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "请查收"));
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "在吗");
    }

    private Activity forward(int type) throws Exception {
        Activity activity = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForwardActivity.class)
                .putExtra(ForwardActivity.FORWARD_KEY, picked)
                .putExtra(ForwardActivity.FORWARD_TYPE, type)
                .putExtra(ForwardActivity.FORWARD_TITLE, "李华的聊天记录"));
        Screens.idle(500);
        ImSession.click("王强");
        Screens.idle(300);
        ImSession.click("确定");
        Screens.idle(500);
        return activity;
    }

    @Test
    public void mergedForwardSendsOneMergedMessageAndCloses() throws Exception {
        Activity activity = forward(1);
        List<IMMessage> toWang = ImStore.get().history("im_u3", "im_u1", SessionTypeEnum.P2P);
        IMMessage last = toWang.get(toWang.size() - 1);
        MergeMsgAttachment merged = (MergeMsgAttachment) last.getAttachment();
        assertEquals("李华的聊天记录", merged.getMergeMsg().getMergeMessageTitle());
        assertEquals("请查收", merged.getMergeMsg().getMessageArray().get(1).getMessageText());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void singleForwardSendsEachMessage() throws Exception {
        forward(0);
        List<IMMessage> toWang = ImStore.get().history("im_u3", "im_u1", SessionTypeEnum.P2P);
        assertEquals(3, toWang.size());
        assertEquals("图纸已更新", toWang.get(1).getContent());
        assertEquals("请查收", toWang.get(2).getContent());
    }
}
