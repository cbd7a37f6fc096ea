/*
 * Drives UpdateUtils two ways. The first test calls checkUpdate from a started
 * EnterpriseBeingActivity, clicks update, and compares what the installer intent points at with
 * the bytes the server serves for the same file. The second calls updateApk directly with
 * hand-built Version objects on a bare Activity and checks which version numbers bring up the
 * update dialog. It then changes the installed versionName through Robolectric's package-manager
 * shadow to show that the installed version is the one compared.
 */
package com.prirevio.hy.app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity;
import com.prirevio.hy.app.main.network.MySubscriberType;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;
import com.prirevio.stub.StandIns;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App update: the server's newer version is offered, downloaded from the server and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateUtilsTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        HySession.login("13800000001");
        Activity host = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnterpriseBeingActivity.class));
        ImSession.settle();
        // The result is ignored. The call only empties the queue of started activities, so that
        // the next nextIntent returns the installer.
        HyTest.nextIntent(); // nothing started so far; clears the queue
        UpdateUtils.INSTANCE.checkUpdate(host, MySubscriberType.CUSTOM_SUBSCRIBER, true);
        // Waits until the dialog's title text appears on screen.
        ImSession.await("发现新版本");
        assertTrue(Screens.texts().contains("1. 新增首页资讯\n2. 修复已知问题"));

        Screens.find(R.id.btn_update_sure).performClick();
        Intent installer = HyTest.nextIntent();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        byte[] served;
        // Downloads the same file again with a separate client, giving an expected byte array to
        // compare against the content the installer receives.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(Repository.INSTANCE.getBaseUrl() + "files/img/app-1.0.6.apk").build()).execute()) {
            served = r.body().bytes();
        }
        // a content Uri of the app's FileProvider (Android 7+ refuses file://), readable by the installer
        assertEquals("content://com.prirevio.hy.fileprovider", installer.getData().getScheme() + "://" + installer.getData().getAuthority());
        // Reads through the app's ContentResolver, which is how the installer reaches the file
        // behind the content Uri.
        try (java.io.InputStream apk = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(installer.getData())) {
            assertArrayEquals(served, apk.readAllBytes());
        }
    }

    @Test
    public void versionsCompareByNumberNotByText() throws Exception {
        // A bare Activity is enough, because updateApk receives the Version directly instead of
        // asking the server.
        Activity host = Screens.start(new Intent(RuntimeEnvironment.getApplication(), android.app.Activity.class));
        com.prirevio.hy.app.main.network.bean.Version same = new com.prirevio.hy.app.main.network.bean.Version();
        same.versionNumber = "1.0.5";
        UpdateUtils.INSTANCE.updateApk(host, same, true);
        Screens.idle(300);
        assertEquals("已是最新版本", HyTest.toast());

        com.prirevio.hy.app.main.network.bean.Version tenth = new com.prirevio.hy.app.main.network.bean.Version();
        // Compared as text, "1.0.10" sorts before "1.0.5" because '1' < '5'. As numbers, 10 > 5,
        // so the dialog must appear.
        tenth.versionNumber = "1.0.10";
        tenth.downloadUrl = Repository.INSTANCE.getBaseUrl() + "files/img/app-1.0.10.apk";
        tenth.versionContent = "第十版";
        UpdateUtils.INSTANCE.updateApk(host, tenth, true);
        Screens.idle(300);
        assertTrue(Screens.texts().contains("发现新版本"));

        // the installed version is the one compared: once 1.0.10 is installed, it is no update
        org.robolectric.Shadows.shadowOf(host.getPackageManager()).getInternalMutablePackageInfo(host.getPackageName()).versionName = "1.0.10";
        // Clears the earlier toast so that the toast read below can only come from this third
        // call.
        org.robolectric.shadows.ShadowToast.reset();
        UpdateUtils.INSTANCE.updateApk(host, tenth, true);
        Screens.idle(300);
        assertEquals("已是最新版本", HyTest.toast());
    }
}
