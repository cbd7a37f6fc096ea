/*
 * Exercises the app's web container: pages load from the repository base url plus an h5 path, and
 * JavaScript bridge calls reach native handlers. call dispatches a function through the
 * BridgeWebView, settles the loopers and returns the parsed JSON answer, so each test reads the
 * handler's code, msg or data. Handlers that open screens are completed by replaying their
 * activity results through the web activity's shadow. The static helpers openWebPage, bridge and
 * call are public, and the last test also opens pages from the group manager and the install
 * screen.
 */
package com.prirevio.hy.app.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.enterprise.AppInstallActivity;
import com.prirevio.hy.app.main.login.PwdLoginActivity;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragmentTest;
import com.prirevio.hy.app.main.user.UserMgr;
import com.prirevio.hy.app.main.workspace.GroupManagerActivityTest;
import com.prirevio.im.ImSession;
import com.prirevio.repository.Repository;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** Web pages on the H5 address with the app's bridge, and the page's calls answered by their handlers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class QfySdkImplTest {
    /**
     * The main activity a test opens; switchTab in handlersAnswerFromTheAppsState is checked
     * against its tab views.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** The cloud market page of the workspace: a web page of the app's H5 front end. */
    public static Activity openWebPage(Activity main) throws Exception {
        // The cloud market entry of the workspace opens the container; follow returns the started
        // activity, and settle lets the page load before it is used.
        main.findViewById(R.id.work_space_to_cloud_market).performClick();
        Activity web = Screens.follow(main);
        ImSession.settle();
        return web;
    }

    public static BridgeWebView bridge(Activity web) {
        // The bridge web view sits under the container's content id, so the cast is by assignment
        // to BridgeWebView.
        return web.findViewById(com.hl.arch.R.id.fraLayoutContent);
    }

    /** Calls a bridge function as the page does; the answer (null when none came). */
    public static JsonObject call(Activity web, String name, String data) throws Exception {
        // A one-element array lets the lambda store the answer, since a local captured by a lambda
        // must be effectively final.
        JsonObject[] answer = {null};
        bridge(web).dispatch(name, data, d -> answer[0] = new Gson().fromJson(d, JsonObject.class));
        ImSession.settle();
        // Stays null when the handler never calls back, as setNavigationBar does below.
        return answer[0];
    }

    private static int code(JsonObject answer) {
        // Expects the answer to hold a numeric "code" field; 200 marks success and 500 a failure
        // in these tests.
        return answer.get("code").getAsInt();
    }

    @Test
    public void webPageOpensOnTheH5AddressWithEveryBridgeFunction() throws Exception {
        main = WorkSpaceFragmentTest.openWorkspace();
        Activity web = openWebPage(main);
        // The page url is the base url plus h5/cloudmarket/appmarket, and the title bar shows 云市场.
        assertEquals(Repository.INSTANCE.getBaseUrl() + "h5/cloudmarket/appmarket", shadowOf(bridge(web)).getLastLoadedUrl());
        assertTrue(Screens.texts().contains("云市场"));
        // The user agent ends in " jsbridge"; each name in the list below must have a registered
        // handler.
        assertTrue(bridge(web).getSettings().getUserAgentString().endsWith(" jsbridge"));
        for (String name : List.of("openOCR", "openHomeSide", "closeCloud", "openPayPage", "payFinished", "getAppCode", "getAppUuids",
                "gotoChat", "appManagerToSave", "getUserInfo", "refreshUserInfo", "jumpToApp", "getAuth", "logout", "setNavigationBar",
                "switchTab", "nativeTo", "getLocation", "scanQRCode")) {
            assertTrue(name, bridge(web).hasHandler(name));
        }
    }

    @Test
    public void handlersAnswerFromTheAppsState() throws Exception {
        main = WorkSpaceFragmentTest.openWorkspace();
        Activity web = openWebPage(main);
        JsonObject user = call(web, "getUserInfo", "");
        assertEquals(UserMgr.getInstance().getToken(), user.getAsJsonObject("data").getAsJsonObject("userInfo").get("token").getAsString());
        // Each of these handlers answers 200, including getAuth both with an empty request and
        // with an authCodes list.
        assertEquals(200, code(call(web, "refreshUserInfo", "")));
        assertEquals(200, code(call(web, "appManagerToSave", "")));
        assertEquals(200, code(call(web, "getAuth", "{}")));
        assertEquals(200, code(call(web, "getAuth", "{\"authCodes\":[1001]}")));
        assertNull(call(web, "setNavigationBar", "{}"));
        // the main screen switches its tab, then answers
        assertEquals(200, code(call(web, "switchTab", "{\"position\":\"3\"}")));
        assertTrue(main.findViewById(R.id.llAddressBook).isSelected());
        // no link, no route, no location permission, not in the main screen (no drawer): failures
        assertEquals(500, code(call(web, "openHomeSide", "")));
        assertEquals(500, code(call(web, "jumpToApp", "{}")));
        assertEquals(500, code(call(web, "nativeTo", "{\"routeUrl\":\"hy://app/nothing\"}")));
        JsonObject location = call(web, "getLocation", "");
        assertEquals("获取定位权限失败", location.get("msg").getAsString());
    }

    @Test
    public void handlersThatOpenScreensAnswerWithTheirOutcome() throws Exception {
        main = WorkSpaceFragmentTest.openWorkspace();
        Activity web = openWebPage(main);
        ShadowActivity shadow = shadowOf(web);

        // jumpToApp opens the jumpLink in a new web screen, which follow picks up from the page
        // activity.
        assertEquals(200, code(call(web, "jumpToApp", "{\"jumpLink\":\"https://apps.example/daily\"}")));
        BridgeWebView daily = bridge(Screens.follow(web));
        assertEquals("https://apps.example/daily", shadowOf(daily).getLastLoadedUrl());
        // opened with no title of its own: the bar shows the page's title
        shadowOf(daily).getWebChromeClient().onReceivedTitle(daily, "施工日报");
        assertTrue(Screens.texts().contains("施工日报"));

        // gotoChat opens a chat screen whose class name contains P2P for the given imid.
        assertEquals(200, code(call(web, "gotoChat", "{\"imid\":\"im_u2\",\"goodsInfomation\":\"工程进度 年度订阅\"}")));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(chat.getComponent().getClassName(), chat.getComponent().getClassName().contains("P2P"));

        // with the camera allowed the scanner opens; its text comes back to the page
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JsonObject[] scanned = {null};
        bridge(web).dispatch("scanQRCode", "", d -> scanned[0] = new Gson().fromJson(d, JsonObject.class));
        ImSession.settle();
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertTrue(scan.intent.getComponent().getClassName().endsWith("CaptureActivity"));
        // The capture result is replayed with codedContent, which the handler returns to the page
        // as data.qrContent.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hy://app/h5?url=x"));
        ImSession.settle();
        assertEquals("hy://app/h5?url=x", scanned[0].getAsJsonObject("data").get("qrContent").getAsString());

        // the OCR camera's picture goes to the recogniser, whose failure the page hears
        JsonObject[] ocr = {null};
        bridge(web).dispatch("openOCR", "", d -> ocr[0] = new Gson().fromJson(d, JsonObject.class));
        ImSession.settle();
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        // The OCR camera writes to outputFilePath, so an empty file is made there; the recogniser
        // then fails on it, and the page gets code 500.
        new java.io.File(camera.intent.getStringExtra("outputFilePath")).createNewFile();
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "general"));
        ImSession.settle();
        assertEquals(500, code(ocr[0]));
        // a licence photo given to the camera: read from its comment, uploaded, and the licence answered to the page
        java.io.File photo = new java.io.File(web.getCacheDir(), "licence.jpg");
        byte[] text = "单位名称:普瑞建设有限公司\n社会信用代码:91320102MA1X2Y3Z4K\n法人:张明\n地址:南京市玄武区软件园1号\n成立日期:2015年06月01日"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        jpeg.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xFE, (byte) ((text.length + 2) >> 8), (byte) (text.length + 2)});
        jpeg.write(text);
        jpeg.write(new byte[]{(byte) 0xFF, (byte) 0xD9});
        java.nio.file.Files.write(photo.toPath(), jpeg.toByteArray());
        bridge(web).dispatch("openOCR", "", d -> ocr[0] = new Gson().fromJson(d, JsonObject.class));
        ImSession.settle();
        camera = shadow.getNextStartedActivityForResult();
        // This time the camera screen itself is started from the recorded intent, given the photo
        // path and shot, and its result is handed back to the page activity.
        com.baidu.ocr.ui.camera.CameraActivity shot = (com.baidu.ocr.ui.camera.CameraActivity) Screens.start(camera.intent);
        shot.pictureInput.setText(photo.getPath());
        shot.shoot.performClick();
        shadow.receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        ImSession.settle();
        // The answer's businessInfo holds the name and social credit code read from the photo's
        // comment, and an image address under /files/up/ from the upload.
        JsonObject licence = ocr[0].getAsJsonObject("data").getAsJsonObject("businessInfo");
        assertEquals("普瑞建设有限公司", licence.get("enterpriseName").getAsString());
        assertEquals("91320102MA1X2Y3Z4K", licence.get("enterpriseSocialCode").getAsString());
        assertTrue(licence.get("enterpriseSocialImage").getAsString().contains("/files/up/"));

        // closeCloud finishes the page's own activity.
        assertEquals(200, code(call(web, "closeCloud", "")));
        assertTrue(web.isFinishing());

        // logout empties the token and starts the password login screen.
        assertEquals(200, code(call(web, "logout", "")));
        assertTrue(UserMgr.getInstance().getToken().isEmpty());
        assertEquals(PwdLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void handlersAnsweredByTheScreenThatOpenedThePage() throws Exception {
        main = WorkSpaceFragmentTest.openWorkspace();
        // a group's app menu opens the app detail page, which asks the manager for the app's code
        Activity manager = GroupManagerActivityTest.manage(main, "我的常用");
        assertTrue(WorkSpaceFragmentTest.clickIn(manager.findViewById(R.id.group_manager_app_recycler_view), "考勤打卡"));
        Activity detail = ImSession.click("应用管理");
        assertTrue(shadowOf(bridge(detail)).getLastLoadedUrl().endsWith("h5/appmanage"));
        assertEquals("a1", call(detail, "getAppCode", "").getAsJsonObject("data").get("appCode").getAsString());
        // a page done with paying closes itself
        assertEquals(200, code(call(detail, "payFinished", "")));
        assertTrue(detail.isFinishing());
        assertTrue(!manager.isFinishing());

        // the market page opened from the recommended apps asks for the chosen ones
        Activity install = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AppInstallActivity.class)
                .putExtra("industryUuid", "i1"));
        android.view.ViewGroup list = install.findViewById(R.id.app_install_recycler_view);
        // await polls until the list has rows; the plain text search is avoided because the
        // workspace behind shows 工程进度 as well.
        assertTrue(ImSession.await(() -> list.getChildCount() > 0)); // the workspace behind shows 工程进度 too
        assertTrue(WorkSpaceFragmentTest.clickIn(list, "工程进度"));
        install.findViewById(R.id.app_install_to_market).performClick();
        Activity market = Screens.follow(install);
        ImSession.settle();
        // getAppUuids answers with the apps chosen on the install screen, in appArray.
        JsonObject apps = call(market, "getAppUuids", "").getAsJsonObject("data");
        assertEquals("工程进度", apps.getAsJsonArray("appArray").get(0).getAsJsonObject().get("appName").getAsString());
    }
}
