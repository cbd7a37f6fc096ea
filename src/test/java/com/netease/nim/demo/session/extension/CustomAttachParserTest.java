/*
 * Robolectric tests that run the chat screen over ImStore and check that merged records, link
 * shares, quotes and file messages get their row holders and texts. They also check that a row
 * bound again to another message, as the list does on scrolling, shows and opens that other
 * message. Before each test setUp starts StandIns and logs in a seed user. Each test stores
 * messages in ImStore, opens a one-to-one chat with im_u2, waits with Screens.idle, and walks the
 * view tree with three helpers that find a text, the list row holding it and its nearest clickable
 * ancestor.
 */
package com.netease.nim.demo.session.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.session.activity.MergeMsgDetailActivity;
import com.netease.nim.demo.session.extension.attachment.BaseMergeMsg;
import com.netease.nim.demo.session.extension.attachment.LinkShare;
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment;
import com.netease.nim.demo.session.extension.attachment.MergeMsg;
import com.netease.nim.demo.session.extension.attachment.MergeMsgAttachment;
import com.netease.nim.demo.session.extension.viewholder.MsgViewHolderMergeMsg;
import com.netease.nim.uikit.business.session.attachment.attachment.MessageQuote;
import com.netease.nim.uikit.business.session.attachment.attachment.MessageQuoteAttachment;
import com.netease.nim.uikit.business.session.attachment.viewHolder.MsgViewHolderLinkShare;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.PrireVioIm;
import com.prirevio.stub.StandIns;

import java.io.File;
import java.nio.file.Files;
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
        // Runs before each test, so every test starts with StandIns started and the user with
        // mobile 13800000001 logged in.
        StandIns.start();
        ImSession.login("13800000001");
    }

    @Test
    public void linkAndMergedMessagesDrawAndMergedOpensItsDetail() throws Exception {
        IMMessage said = ImStore.get().sendText("im_u2", "im_u3", SessionTypeEnum.P2P, "一楼浇筑完成");
        // The record holds only the message said, so its detail screen is expected to show that
        // one text.
        MergeMsg merged = new MergeMsg(118, "李华的聊天记录", Collections.singletonList(new BaseMergeMsg().build(said)));
        IMMessage mergedMsg = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new MergeMsgAttachment(merged).toJson(false));
        LinkShare link = new LinkShare("安全月活动", "详情见链接", null, "https://news.example/a", null);
        IMMessage linkMsg = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new LinkShareAttachment(link).toJson(false));

        // Started from the application context; Screens.follow(null) then returns the activity
        // this launched.
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Activity chat = Screens.follow(null);
        Screens.idle(1000);
        // holderFor checks that the adapter maps each custom attachment to its own holder class,
        // apart from whether the texts appear.
        assertEquals(MsgViewHolderMergeMsg.class, MsgAdapter.holderFor(mergedMsg));
        assertEquals(MsgViewHolderLinkShare.class, MsgAdapter.holderFor(linkMsg));
        assertTrue(Screens.texts().contains("安全月活动"));
        assertTrue(Screens.texts().contains("李华的聊天记录"));

        // clickUp climbs from the title text to the nearest view with a click listener, which
        // opens the merged record's detail.
        clickUp(findText(chat.getWindow().getDecorView(), "李华的聊天记录"));
        Activity detail = Screens.follow(chat);
        assertEquals(MergeMsgDetailActivity.class, detail.getClass());
        Screens.idle(500);
        assertTrue(Screens.texts().contains("一楼浇筑完成"));

        // a row reused for another message (as the list does on scrolling) shows and opens that message
        View chatView = chat.getWindow().getDecorView();
        // Both rows are taken while they show the first messages, so they can later be bound to
        // other messages in place.
        BaseViewHolder mergedRow = rowOf(findText(chatView, "李华的聊天记录"));
        BaseViewHolder linkRow = rowOf(findText(chatView, "安全月活动"));
        IMMessage told = ImStore.get().sendText("im_u3", "im_u2", SessionTypeEnum.P2P, "二楼钢筋验收");
        MergeMsg merged2 = new MergeMsg(118, "王强的聊天记录", Collections.singletonList(new BaseMergeMsg().build(told)));
        IMMessage mergedMsg2 = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new MergeMsgAttachment(merged2).toJson(false));
        LinkShare link2 = new LinkShare("质量月活动", "通知见链接", null, "https://news.example/b", null);
        IMMessage linkMsg2 = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new LinkShareAttachment(link2).toJson(false));
        Screens.idle(1000);
        MsgAdapter adapter = (MsgAdapter) mergedRow.getBindingAdapter();
        // The old merged row is bound to the new merged message's position; its click must then
        // open the second record's detail, with the second record's text.
        adapter.bindViewHolder(mergedRow, adapter.indexOf(mergedMsg2.getUuid()));
        clickUp(findText(mergedRow.itemView, "王强的聊天记录"));
        Activity detail2 = Screens.follow(chat);
        Screens.idle(500);
        assertTrue(findText(detail2.getWindow().getDecorView(), "二楼钢筋验收") != null);
        adapter.bindViewHolder(linkRow, adapter.indexOf(linkMsg2.getUuid()));
        clickUp(findText(linkRow.itemView, "质量月活动"));
        // The rebound link row must open the second link's address, as HyLogin records it, not the
        // first one's.
        assertEquals("https://news.example/b", HyLogin.startedWebUrl());
    }

    /** A quote row shows its reply and the quoted message, and follows another quote when reused; a received file not yet downloaded shows its size as not downloaded. */
    @Test
    public void quoteAndFileRowsFollowTheirMessage() throws Exception {
        IMMessage first = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "一楼浇筑完成");
        IMMessage quote1 = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new MessageQuoteAttachment(new MessageQuote("收到", first.getUuid())).toJson(false));
        File sent = File.createTempFile("quote", ".pdf");
        // 2048 zero bytes give the file a known size for the size text checked below.
        Files.write(sent.toPath(), new byte[2048]);
        IMMessage file = MessageBuilder.createFileMessage("im_u1", SessionTypeEnum.P2P, sent, "报价单.pdf");
        // The message is built for session im_u1 and marked as from im_u2, so deliver stores it as
        // received in the chat opened below.
        file.setFromAccount("im_u2");
        ImStore.get().deliver(file);
        sent.delete(); // the receiver has no local copy yet

        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Activity chat = Screens.follow(null);
        Screens.idle(1000);
        BaseViewHolder quoteRow = rowOf(findText(chat.getWindow().getDecorView(), "收到"));
        assertTrue(findText(quoteRow.itemView, "一楼浇筑完成") != null);
        // The row shows the formatted size followed by two spaces and 未下载 when no local file
        // exists.
        assertTrue(Screens.texts().contains(FileUtil.formatFileSize(2048) + "  未下载"));

        IMMessage second = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "二楼钢筋验收");
        IMMessage quote2 = ImStore.get().sendCustom("im_u2", "im_u1", SessionTypeEnum.P2P, new MessageQuoteAttachment(new MessageQuote("好的", second.getUuid())).toJson(false));
        Screens.idle(1000);
        MsgAdapter adapter = (MsgAdapter) quoteRow.getBindingAdapter();
        adapter.bindViewHolder(quoteRow, adapter.indexOf(quote2.getUuid()));
        Screens.idle(300); // the quoted message's lookup answers
        assertTrue(findText(quoteRow.itemView, "好的") != null);
        assertTrue(findText(quoteRow.itemView, "二楼钢筋验收") != null);
        // The first quoted text must be gone, showing that the rebind replaced the quoted part
        // instead of adding to it.
        assertTrue(findText(quoteRow.itemView, "一楼浇筑完成") == null);
    }

    /** The chat list's row that holds this view. */
    private static BaseViewHolder rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return (BaseViewHolder) ((RecyclerView) view.getParent()).getChildViewHolder(view);
    }

    /**
     * The view itself is checked first, then each ancestor in turn, and the first one with a click
     * listener is clicked.
     */
    private static void clickUp(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View findText(View view, String text) {
        // Depth first in child order, so the first matching view wins; contentEquals compares the
        // CharSequence, so styled text matches as well.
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
