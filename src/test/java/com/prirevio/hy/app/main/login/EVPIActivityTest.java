/*
 * Follows a first login through the personal-info form. It reuses the password-login test's
 * helpers to log in a user who has not completed a profile. It fills the name, gender and birthday
 * popups, and takes an avatar photo from a camera result. After submit, it expects the enterprise
 * landing to open next. The test then checks the stored profile by calling the server directly
 * with the app's token.
 */
package com.prirevio.hy.app.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;
import com.prirevio.stub.StandIns;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Completing personal info after the first login: name, gender and birthday popups, avatar from the camera, submit. */
@RunWith(RobolectricTestRunner.class)
public class EVPIActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void completeInfoUploadsAvatarAndLeadsToEnterprises() throws Exception {
        // A user without a completed profile finishes the login screen and is sent to this form.
        Activity login = PwdLoginActivityTest.open();
        PwdLoginActivityTest.login(login, "13800000005", "abc12345"); // not yet completed
        assertTrue(ImSession.await(login::isFinishing));
        Activity evpi = Screens.follow(login);
        assertEquals(EVPIActivity.class, evpi.getClass());

        // Submitting with no name toasts instead of sending, and the toast is read after a short
        // idle.
        evpi.findViewById(R.id.perfect_info_confirm).performClick(); // no name yet
        Screens.idle(100);
        assertEquals("真实姓名不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) evpi.findViewById(R.id.perfect_info_name_input)).setText("陈新新");
        evpi.findViewById(R.id.perfect_info_choose_gender).performClick();
        Screens.idle(500);
        ((com.prirevio.hy.wigget.wheelview.WheelView) Screens.find(R.id.wheel_view_gender)).setCurrentItem(1);
        Screens.find(R.id.gender_pop_btn_confirm).performClick();
        Screens.idle(500);
        assertEquals("女性", ((TextView) evpi.findViewById(R.id.perfect_info_gender)).getText().toString());

        evpi.findViewById(R.id.perfect_info_choose_birthday).performClick();
        Screens.idle(500);
        // Confirming without touching the wheels keeps the popup's default date, whatever day that
        // is.
        Screens.find(R.id.date_pop_btn_confirm).performClick();
        Screens.idle(500);
        String birthday = ((TextView) evpi.findViewById(R.id.perfect_info_birthday)).getText().toString();
        // The birthday is shown as four-digit year, month and day separated by dashes. The same
        // text must come back from the server.
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));

        evpi.findViewById(R.id.layout_perfect_info_avatar).performClick();
        Screens.idle(500);
        Screens.find(R.id.camera_pop_take_photo).performClick();
        Screens.idle(500);
        ShadowActivity.IntentForResult shot = shadowOf(evpi).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // A 64 by 48 bitmap under "data" stands in for the camera thumbnail the form reads.
        shadowOf(evpi).receiveResult(shot.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        // Submitting before this field is set would send no avatar, so the test waits for the
        // upload to return.
        PwdLoginActivityTest.awaitField(evpi, "userHeadImg"); // the upload

        evpi.findViewById(R.id.perfect_info_confirm).performClick();
        // A successful submit finishes the form and starts the enterprise landing.
        assertTrue(ImSession.await(evpi::isFinishing));
        assertEquals(EnterpriseBeingActivity.class.getName(), PwdLoginActivityTest.next());

        // The profile is fetched straight from the server, with the token the app stored, so the
        // test checks what was saved rather than what the screen shows.
        Request get = new Request.Builder().url(Repository.INSTANCE.getBaseUrl() + "api/v1/application/user/my/info")
                .header("Authorization", UserMgr.getInstance().getToken()).build();
        // try-with-resources closes the response body even when an assertion fails.
        try (okhttp3.Response r = new OkHttpClient().newCall(get).execute()) {
            JsonObject me = new Gson().fromJson(r.body().string(), JsonObject.class).getAsJsonObject("data");
            assertEquals("陈新新", me.get("userName").getAsString());
            assertEquals("2", me.get("userSex").getAsString());
            assertEquals(birthday, me.get("userBirthday").getAsString());
            assertTrue(me.get("userHeadImg").getAsString(), me.get("userHeadImg").getAsString().contains("files/up/"));
        }
    }
}
