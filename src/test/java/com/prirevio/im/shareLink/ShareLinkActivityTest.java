/*
 * Two tests drive a web page's "shareToMore" bridge call through ShareLinkActivity, starting from
 * the workspace. Each seeds a P2P text so a recent chat exists, opens a web page, and dispatches
 * the call with a callback that stores the JSON answer. It then starts the next activity
 * Robolectric recorded for the application. One test confirms the share and checks that the last
 * message in that chat is a LinkShareAttachment carrying the page's URL and that the answer has
 * code 200. The other backs out and expects the cancel message.
 */
package com.prirevio.im.shareLink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragmentTest;
import com.prirevio.hy.app.main.web.QfySdkImplTest;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class ShareLinkActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Job: a web page shares its link into a recent chat: pick the chat, confirm (ShareSurePop), the link message is
     * sent, the share screen closes and the page hears the outcome. */
    @Test
    public void linkIsSharedIntoThePickedChat() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        // Sends a text between im_u3 and im_u1, so that chat exists as a recent contact the share
        // screen can list.
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "在吗");
        Activity web = QfySdkImplTest.openWebPage(main);
        // The URL the bridge loaded last is the link the sent attachment must carry.
        String page = shadowOf(QfySdkImplTest.bridge(web)).getLastLoadedUrl();
        // A one-element array lets the lambda store the answer, because a lambda can only capture
        // effectively final locals.
        String[] answer = {null};
        QfySdkImplTest.bridge(web).dispatch("shareToMore", "", d -> answer[0] = d);
        // The share screen is taken from the started-activity record Robolectric keeps for the
        // application, then resolved and started through Screens.
        Activity share = Screens.start(Screens.resolve(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals(ShareLinkActivity.class, share.getClass());
        // Settling first lets the recent-chat list fill before a row is clicked.
        ImSession.settle();
        ImSession.click("王强");
        assertTrue(Screens.texts().contains("是否确认分享给该用户"));
        ImSession.click("确定");
        // The share is the newest message in the im_u3/im_u1 history, after the seeded text, so
        // the last element is read.
        List<IMMessage> toWang = ImStore.get().history("im_u3", "im_u1", SessionTypeEnum.P2P);
        LinkShareAttachment sent = (LinkShareAttachment) toWang.get(toWang.size() - 1).getAttachment();
        assertEquals(page, sent.getLinkShare().getShareLink());
        assertTrue(share.isFinishing());
        JsonObject result = new Gson().fromJson(answer[0], JsonObject.class);
        // The page's callback receives a JSON object with code 200 and the success text as data.
        assertEquals(200, result.get("code").getAsInt());
        assertEquals("分享链接成功", result.get("data").getAsString());
    }

    /** Error path: backing out of the picker (its avatars loaded, so Glide's fragment sits after the picker's) answers the page with the cancel. */
    @Test
    public void backingOutAnswersThePageWithTheCancel() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        ImStore.get().sendText("im_u3", "im_u1", SessionTypeEnum.P2P, "在吗");
        Activity web = QfySdkImplTest.openWebPage(main);
        String[] answer = {null};
        QfySdkImplTest.bridge(web).dispatch("shareToMore", "", d -> answer[0] = d);
        Activity share = Screens.start(Screens.resolve(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        ImSession.settle();
        share.onBackPressed();
        // The answer arrives asynchronously after back is pressed, so await polls until the
        // callback has stored it.
        assertTrue("the page is answered", ImSession.await(() -> answer[0] != null));
        assertEquals("取消分享", new Gson().fromJson(answer[0], JsonObject.class).get("msg").getAsString());
    }
}
