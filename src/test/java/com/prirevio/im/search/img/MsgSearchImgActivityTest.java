/*
 * Checks the image-and-video screen opened from one chat's message search. It sends images to two
 * chats and a text to the searched chat. The test opens the search for im_u2, taps tv_photo and
 * counts the grid items. Only the one month header and that chat's two images may appear.
 */
package com.prirevio.im.search.img;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.impl.ImStore;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.search.msg.MsgSearchActivity;
import com.prirevio.stub.StandIns;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MsgSearchImgActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: images and videos of the chat, from the message search: one month header and the chat's images only. */
    @Test
    public void showsTheChatsImagesUnderAMonthHeader() throws Exception {
        // A 4 by 4 PNG in a temp file serves as the picture for all three image messages.
        File png = File.createTempFile("site", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        MsgService msg = NIMClient.getService(MsgService.class);
        // Two images go to im_u2 and one to im_u3, so two belong to the searched chat.
        msg.sendMessage(MessageBuilder.createImageMessage("im_u2", SessionTypeEnum.P2P, png), false);
        msg.sendMessage(MessageBuilder.createImageMessage("im_u2", SessionTypeEnum.P2P, png), false);
        msg.sendMessage(MessageBuilder.createImageMessage("im_u3", SessionTypeEnum.P2P, png), false);
        // A text in the same chat must not appear in the media grid.
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "现场照片");
        Screens.idle(500);

        Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MsgSearchActivity.class)
                .putExtra("SESSION_ID", "im_u2"));
        search.findViewById(R.id.tv_photo).performClick();
        Activity media = Screens.follow(search);
        Screens.idle(500);
        RecyclerView grid = media.findViewById(R.id.recyclerview);
        // One month header plus the chat's two images; the other chat's image and the text are
        // left out.
        assertEquals(1 + 2, grid.getAdapter().getItemCount());
    }
}
