package com.netease.nim.demo.session.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.demo.session.activity.MergeMsgDetailActivity;
import com.netease.nim.demo.session.extension.attachment.BaseMergeMsg;
import com.netease.nim.demo.session.extension.attachment.LinkShare;
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment;
import com.netease.nim.demo.session.extension.attachment.MergeMsg;
import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment;
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderMergeMsg;
import com.netease.nim.uikit.business.session.attachment.viewHolder.MsgViewHolderLinkShare;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.PrireVioIm;
import com.prirevio.stub.StandIns;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CustomAttachParserTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    @Test
    public void linkAndMergedMessagesDrawAndMergedOpensItsDetail() throws Exception {
        IMMessage said = ImStore.get().sendText("im_u2", "im_u3", SessionTypeEnum.P2P, "一楼浇筑完成");
        MergeMsg merged = new MergeMsg(118, "李华的聊天记录", Collections.singletonList(new BaseMergeMsg().build(said)));
        IMMessage mergedMsg = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new MergeMsgAttachment(merged).toJson(false));
        LinkShare link = new LinkShare("安全月活动", "详情见链接", null, "https://news.example/a", null);
        IMMessage linkMsg = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new LinkShareAttachment(link).toJson(false));

        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Activity chat = Screens.follow(null);
        Screens.idle(1000);
        assertEquals(MsgViewHolderMergeMsg.class, MsgAdapter.holderFor(mergedMsg));
        assertEquals(MsgViewHolderLinkShare.class, MsgAdapter.holderFor(linkMsg));
        assertTrue(Screens.texts().contains("安全月活动"));
        assertTrue(Screens.texts().contains("李华的聊天记录"));

        clickUp(findText(chat.getWindow().getDecorView(), "李华的聊天记录"));
        Activity detail = Screens.follow(chat);
        assertEquals(MergeMsgDetailActivity.class, detail.getClass());
        Screens.idle(500);
        assertTrue(Screens.texts().contains("一楼浇筑完成"));
    }

    private static void clickUp(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
