/*
 * Checks the one-to-one chat screen against ImStore, which plays the server and the peer. Messages
 * are seeded with sendText or deliver before or while the chat is open. Actions in the chat are
 * then checked both on screen and in the history of either side. The tests cover the read receipt,
 * sending, and the long-press menu with copy, delete and revoke. They also cover the camera path,
 * where results are passed between activities by hand through Robolectric shadows. The pictures
 * helper counts the decoded images in the message list.
 */
package com.prirevio.im.p2p.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.PrireVioIm;
import com.prirevio.stub.StandIns;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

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
        // The peer's text is stored before the chat opens, so it must come from history; the
        // returned message is kept to watch its read flag.
        IMMessage incoming = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "图纸发你了");
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        // The chat was started from the application context, not from an activity, so follow is
        // given null.
        MyP2PMessageActivity chat = (MyP2PMessageActivity) Screens.follow(null);
        Screens.idle(2000);
        assertTrue(Screens.texts().contains("图纸发你了"));
        // the read receipt went to the server, which tells the sender
        assertTrue(ImSession.await(incoming::isRemoteRead));

        chat.getMessagePanel().getInput().setText("收到");
        chat.getMessagePanel().getSendButton().performClick();
        Screens.idle(500);
        // History is read from the peer's side, im_u2 first, so its last entry is the reply just
        // sent.
        List<IMMessage> peer = ImStore.get().history("im_u2", "im_u1", SessionTypeEnum.P2P);
        assertEquals("收到", peer.get(peer.size() - 1).getContent());
        assertTrue(Screens.texts().contains("收到"));
    }

    /** A message's long-press menu: copy a text, delete it from this chat, revoke one's own (the peer's history loses it too). */
    @Test
    public void longPressCopiesDeletesAndRevokes() throws Exception {
        // Three messages in order: the peer's, our own, and a second peer message that is kept for
        // the peer's revoke at the end.
        IMMessage incoming = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "图纸发你了");
        ImStore.get().sendText("im_u1", "im_u2", SessionTypeEnum.P2P, "好的");
        IMMessage peers = ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "发错了");
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        Screens.follow(null);

        ImSession.longPress("图纸发你了");
        assertTrue(Screens.texts().contains("删除"));
        assertFalse(Screens.texts().contains("撤回")); // not one's own
        // 复制 puts the text on the system clipboard, which is read back through ClipboardManager.
        ImSession.click("复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("图纸发你了", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ImSession.longPress("图纸发你了");
        ImSession.click("删除");
        assertFalse(Screens.texts().contains("图纸发你了"));
        // Delete removes the message from our side of the stored history too, not only from the
        // list.
        assertFalse(ImStore.get().history("im_u1", "im_u2", SessionTypeEnum.P2P).contains(incoming));

        ImSession.longPress("好的");
        ImSession.click("撤回");
        // The revoke is confirmed by its notice text, which is waited for rather than checked at
        // once.
        assertTrue(ImSession.await(() -> Screens.texts().contains("你撤回了一条消息")));
        assertFalse(Screens.texts().contains("好的"));
        // Every entry of the peer's history is checked, so the revoked text may be nowhere in it.
        for (IMMessage m : ImStore.get().history("im_u2", "im_u1", SessionTypeEnum.P2P)) assertFalse("好的".equals(m.getContent()));

        // the peer revokes its own: the chat hears of it
        ImStore.get().revoke("im_u2", peers.getUuid());
        assertTrue(ImSession.await(() -> Screens.texts().contains("对方撤回了一条消息")));
        assertFalse(Screens.texts().contains("发错了"));
    }

    /** Job: the "+" panel's 拍照 asks the camera for a picture, which is sent into the chat and shown as the picture. */
    @Test
    public void takesAPictureIntoTheChat() throws Exception {
        PrireVioIm.startP2PSession(RuntimeEnvironment.getApplication(), "im_u2");
        MyP2PMessageActivity chat = (MyP2PMessageActivity) Screens.follow(null);
        // The + button opens an AlertDialog whose only item is 拍照; item 0 is clicked below.
        ImSession.click("+");
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(List.of("拍照"), Arrays.asList(shadowOf(panel).getItems()));
        shadowOf(panel).clickOnItem(0);
        // 拍照 starts a capture activity for a result; that activity in turn starts the camera
        // intent read next.
        Activity capture = Screens.follow(chat);
        // the camera app writes its picture where it is asked to, then answers OK
        Intent camera = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a 64 by 48 PNG to the EXTRA_OUTPUT Uri, as the camera app would.
        try (OutputStream out = capture.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(capture).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // On RESULT_OK the capture activity must finish and leave its result for the chat.
        assertTrue(capture.isFinishing());
        // The capture's result code and intent are handed to the chat's pending request through
        // its shadow.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent,
                shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        ImSession.settle();

        List<IMMessage> peer = ImStore.get().history("im_u2", "im_u1", SessionTypeEnum.P2P);
        IMMessage sent = peer.get(peer.size() - 1);
        assertEquals(MsgTypeEnum.image, sent.getMsgType());
        // Width 64 matches the bitmap written above, so the attachment was built from that file.
        assertEquals(64, ((ImageAttachment) sent.getAttachment()).getWidth());
        List<IMMessage> shown = chat.getMessagePanel().getItems();
        // The last row shown must be the same message, by uuid, as the last stored one.
        assertEquals(sent.getUuid(), shown.get(shown.size() - 1).getUuid());

        // the peer sends it back: both rows show the picture (the sender's from its file, the receiver's from its URL)
        IMMessage back = MessageBuilder.createImageMessage("im_u1", SessionTypeEnum.P2P,
                new File(((ImageAttachment) shown.get(shown.size() - 1).getAttachment()).getPath()));
        // The message is built for session im_u1 and its sender is set to im_u2, so deliver brings
        // it in as the peer's.
        back.setFromAccount("im_u2");
        ImStore.get().deliver(back);
        // Two decoded pictures are expected: the one sent and the one received back.
        assertTrue(ImSession.await(() -> pictures(chat.getMessagePanel().getView()) == 2));
        // The dump of all screen texts is the failure message; no row may show 已下载.
        assertFalse(Screens.texts().toString(), Screens.texts().toString().contains("已下载"));
    }

    /** The plain ImageViews of the message list that show a decoded picture (avatars are HeadImageViews). */
    private static int pictures(View v) {
        // Sums the count over every child, depth first.
        if (v instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += pictures(((ViewGroup) v).getChildAt(i));
            return n;
        }
        // Comparing getClass exactly leaves out every ImageView subclass; a drawable that is not a
        // BitmapDrawable, such as none at all, counts 0.
        return v.getClass() == ImageView.class && ((ImageView) v).getDrawable() instanceof BitmapDrawable ? 1 : 0;
    }
}
