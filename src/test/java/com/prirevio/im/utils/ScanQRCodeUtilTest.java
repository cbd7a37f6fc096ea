/*
 * Calls ScanQRCodeUtil.handleQRCode with a JSON token for a PC login code, with URLs of type 1002
 * that carry a page index, and with an unknown type. The login case gets a fresh qrUuid from the
 * API, confirms the dialog, and then queries the API to check that the code is confirmed. The page
 * cases read the next started intent or the latest toast.
 */
package com.prirevio.im.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.im.ImSession;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The IM's scanned-code handling: a PC login code after confirming, a native-page code, and unknown kinds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class ScanQRCodeUtilTest {
    /**
     * Rebuilt in setUp, so each test scans from a fresh FragmentActivity.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void loginCodeIsAuthorisedOnlyAfterConfirming() throws Exception {
        // A new login code is requested with no token, so each run scans a uuid that has not been
        // confirmed yet.
        String qrUuid = ImSession.post("api/v1/auth/users/pc_qrcode", null, "{}").getAsJsonObject("data").get("qrUuid").getAsString();
        ScanQRCodeUtil.handleQRCode(host, "{\"token\":\"" + qrUuid + "\"}");
        ImSession.settle();
        // Scanning alone does not log in; a dialog asks first, and confirmed is checked only after
        // the confirm button.
        assertTrue(Screens().contains("是否确认使用当前账号登录？"));
        ImSession.click("确定");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(HySession.get("api/v1/auth/users/pc_qrcode?qrUuid=" + qrUuid, null).getAsJsonObject("data").get("confirmed").getAsBoolean());
    }

    @Test
    public void nativePageAndUnknownCodes() throws Exception {
        // Type 1002 with page 100201 opens the user detail screen, which receives the userId among
        // its extras.
        ScanQRCodeUtil.handleQRCode(host, "https://app.example/qr?type=1002&page=100201&userId=u2");
        Intent detail = HyTest.nextIntent();
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(HyTest.extras(detail).contains("u2"));

        // A known type with an unmapped page index shows a toast naming that index.
        ScanQRCodeUtil.handleQRCode(host, "https://app.example/qr?type=1002&page=9");
        assertEquals("未知的原生页面， pageIndex == 9", ShadowToast.getTextOfLatestToast());
        ScanQRCodeUtil.handleQRCode(host, "https://app.example/qr?type=1009");
        assertEquals("未知的二维码类型", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Named like the Screens class; written with brackets, the call reaches this method, which
     * returns Screens.texts().
     */
    private static java.util.List<String> Screens() {
        return com.prirevio.hy.Screens.texts();
    }
}
