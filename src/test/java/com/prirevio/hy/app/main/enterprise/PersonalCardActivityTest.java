/*
 * Checks the personal card screen for a logged-in user who belongs to an enterprise. Once loaded,
 * it must show the user's name and enterprise. Saving must insert a JPEG into the content resolver
 * and confirm with a toast.
 */
package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The personal card: the user's name and company with the QR card, saved as an image. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCardActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void cardShowsUserAndIsSavedAsImage() throws Exception {
        HySession.login("13800000001");
        Activity card = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PersonalCardActivity.class));
        // The name and company arrive from the server, so pending requests are settled before the
        // texts are read.
        ImSession.settle();
        // The message prints every on-screen text if the name is missing.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("张明"));
        assertTrue(Screens.texts().contains("普瑞建设有限公司"));

        card.findViewById(R.id.personal_card_save_bitmap).performClick();
        ImSession.settle();
        assertEquals("保存个人名片成功", ShadowToast.getTextOfLatestToast());
        // The first insert recorded by the resolver's shadow is the saved card; its display name
        // must end in ".jpg".
        android.content.ContentValues saved = org.robolectric.Shadows.shadowOf(card.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
    }
}
