/*
 * Goes through the app from launch. It accepts the agreement, fills the password login form, opens
 * the mine tab and then the profile, and checks the name and phone. It reads the avatar field from
 * the info endpoint. It then picks a photo through the album, supplying an 800x600 PNG as the pick
 * result. Finally it waits until the server's avatar field differs from the value read before.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile: reached from the app's start (password login, the mine tab); the avatar picked from the album is cropped, uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void avatarFromAlbumIsCroppedUploadedAndSaved() throws Exception {
        Activity a = Screens.launch();
        Screens.idle(500);
        Screens.find(R.id.agreement_agree).performClick();
        // The longer idle lets the launch screen hand over to the login screen, which follow then
        // picks up.
        Screens.idle(3000);
        a = Screens.follow(a);
        ((EditText) a.findViewById(R.id.pwd_login_phone_input)).setText("13800000001");
        ((EditText) a.findViewById(R.id.pwd_login_pwd_input)).setText("abc12345");
        ((CheckBox) a.findViewById(R.id.check_box_agree)).setChecked(true);
        // Settles before the click so anything triggered by filling the form has finished.
        ImSession.settle();
        a.findViewById(R.id.pwd_login_to_login).performClick();
        // until waits for MainActivity to be started from the login screen and returns it.
        MainActivity main = HySession.until(a, MainActivity.class);
        main.findViewById(R.id.llMine).performClick();
        Screens.idle(500);
        main.findViewById(R.id.llInfo).performClick();
        MyInfoActivity info = HySession.until(main, MyInfoActivity.class);
        ImSession.await("张明");
        assertTrue(Screens.texts().contains("13800000001"));
        String token = UserMgr.getInstance().getToken();
        // Read before the change so the final check has something to compare against; only the
        // fact that it changes matters, not its value.
        String before = HySession.get("api/v1/application/user/my/info", token).getAsJsonObject("data").get("userHeadImg").getAsString();

        info.findViewById(R.id.llHead).performClick();
        Screens.idle(500);
        Screens.find(R.id.camera_pop_open_album).performClick();
        // The album option must start an activity for result with ACTION_PICK; that intent is kept
        // so receiveResult answers this exact request.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real PNG is written so the crop and upload work on decodable image data.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file URI as the picked image runs the crop and upload path.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertTrue("avatar saved on the server", ImSession.await(() -> {
            try {
                // The lambda cannot throw checked exceptions, so any failure is rethrown unchecked
                // and fails the await.
                return !before.equals(HySession.get("api/v1/application/user/my/info", token).getAsJsonObject("data").get("userHeadImg").getAsString());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }));
    }
}
