package com.prirevio.im.shareLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.demo.session.extension.attachment.LinkShare;
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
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
public class ShareLinkActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "在吗");
    }

    /** Job: share a link into a recent chat: pick the chat, confirm (ShareSurePop), the link message is sent and the screen closes. */
    @Test
    public void linkIsSharedIntoThePickedChat() throws Exception {
        Activity share = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ShareLinkActivity.class)
                .putExtra(ShareLinkActivity.LINK_SHARE_KEY, new LinkShare("安全月活动", "详情见链接", null, "https://news.example/a", null)));
        ImSession.settle();
        ImSession.click("王强");
        assertTrue(Screens.texts().contains("是否确认分享给该用户"));
        ImSession.click("确定");
        List<IMMessage> toWang = ImStore.get().history("im_u3", "im_u1", SessionTypeEnum.P2P);
        LinkShareAttachment sent = (LinkShareAttachment) toWang.get(toWang.size() - 1).getAttachment();
        assertEquals("https://news.example/a", sent.getLinkShare().getShareLink());
        assertTrue(share.isFinishing());
    }
}
