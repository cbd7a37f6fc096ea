/*
 * Feeds scan input to XBaseActivity on a started EnterpriseBeingActivity: raw text through
 * scanResult, or a prepared ScanResult through onScanResult. It checks what follows, which is a
 * started activity, a toast or a record on the server. setUp logs in and keeps the token for
 * direct server calls. Codes are first created on the server, so the scanned text points at a real
 * qrUuid.
 */
package com.prirevio.hy.app.main.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity;
import com.prirevio.hy.app.main.scan.ScanLoginActivity;
import com.prirevio.hy.app.main.scan.entity.ScanResult;
import com.prirevio.im.ImSession;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.repository.Repository;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Scan dispatch: each kind of scanned code opens what its kind asks for (the scanner itself is driven in JoinEnterpriseActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class XBaseActivityTest {
    private XBaseActivity<?> host;
    private String token;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        token = HySession.login("13800000001");
        // The cast requires EnterpriseBeingActivity to be an XBaseActivity. ImSession.settle lets
        // the screen's startup requests finish before each test scans.
        host = (XBaseActivity<?>) Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnterpriseBeingActivity.class));
        ImSession.settle();
    }

    @Test
    public void pcLoginCodeIsConfirmedAndTheServerRecordsIt() throws Exception {
        // Asks the server for a new PC login code, with no token.
        String qrUuid = ImSession.post("api/v1/auth/users/pc_qrcode", null, "{}").getAsJsonObject("data").get("qrUuid").getAsString();
        host.scanResult(Repository.INSTANCE.getBaseUrl() + "api/v1/common/qrcode/" + qrUuid);
        // Resolving the code is asynchronous, so the test waits until some activity is queued
        // before following it.
        assertTrue(ImSession.await(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        android.app.Activity confirm = Screens.follow(host);
        assertEquals(ScanLoginActivity.class, confirm.getClass());

        confirm.findViewById(R.id.scan_login_to_pc).performClick();
        ImSession.settle();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        // Reads the code's state back from the server, which proves the confirm click's request
        // reached it.
        assertTrue(HySession.get("api/v1/auth/users/pc_qrcode?qrUuid=" + qrUuid, null).getAsJsonObject("data").get("confirmed").getAsBoolean());
    }

    @Test
    public void userAppWebAndUnknownCodes() throws Exception {
        // a user's card code opens that user's detail
        String userQr = HySession.get("api/v1/auth/users/get_person_qrcode?userUuid=u2", token).getAsJsonObject("data").get("qrUuid").getAsString();
        host.scanResult(Repository.INSTANCE.getBaseUrl() + "api/v1/common/qrcode/" + userQr);
        Intent detail = HyTest.nextIntent();
        assertEquals(UserDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(HyTest.extras(detail).contains("u2"));

        // an app code adds the app once; the second time the server's refusal is shown
        ScanResult app = new ScanResult();
        app.qrcodeTypeCode = "10000007";
        app.qrcodeData = new ScanResult.QrcodeData();
        app.qrcodeData.appUuid = "a9";
        host.onScanResult(app);
        ImSession.settle();
        assertEquals("应用添加成功", ShadowToast.getTextOfLatestToast());
        host.onScanResult(app);
        ImSession.settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("应用已添加"));

        // another site's address opens as a web page; any other text is shown as it is
        host.scanResult("https://news.example/welcome");
        assertTrue(HyTest.extras(HyTest.nextIntent()).contains("https://news.example/welcome"));
        // Checked with no settle, so this toast is expected to be shown before any looper or
        // network step.
        host.scanResult("WIFI:S:office;;");
        assertEquals("WIFI:S:office;;", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrUsedCodesShowTheServersAnswer() throws Exception {
        host.scanResult(Repository.INSTANCE.getBaseUrl() + "api/v1/common/qrcode/nosuchcode");
        ImSession.settle();
        // The expected toast has the server's answer code prefixed to its message.
        assertEquals("3003,无法识别的二维码", HyTest.toast());

        // a PC login code someone else confirmed first: the confirm screen reports it and stays
        String qrUuid = ImSession.post("api/v1/auth/users/pc_qrcode", null, "{}").getAsJsonObject("data").get("qrUuid").getAsString();
        // A second seed user confirms the code first, so this user's later confirm meets a code
        // that is already used.
        ImSession.post("api/v1/auth/users/scan_qrcode_submit", HyTest.token("13800000002"), "{\"qrUuid\":\"" + qrUuid + "\"}");
        host.scanResult(Repository.INSTANCE.getBaseUrl() + "api/v1/common/qrcode/" + qrUuid);
        assertTrue(ImSession.await(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        android.app.Activity confirm = Screens.follow(host);
        confirm.findViewById(R.id.scan_login_to_pc).performClick();
        ImSession.settle();
        assertEquals("二维码已使用", HyTest.toast());
        // The screen must stay open after the refusal, in contrast to the finishing checked in the
        // first test.
        assertTrue(!confirm.isFinishing());
    }
}
