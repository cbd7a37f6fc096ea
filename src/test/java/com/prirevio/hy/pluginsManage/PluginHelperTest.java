/*
 * Robolectric tests for opening plugins through PluginHelper.toJump, RouteHelper and a scanned
 * code, each checked by the Bundles that DynamicPluginManager.getEntered records. Each test logs
 * in and opens EnterpriseBeingActivity as the host, then counts the entries already recorded so
 * that later waits only pick new ones. The second test writes a plugin zip itself. With it, the
 * test checks that an installed plugin is reused without change, and that a disabled one shows a
 * toast and is not entered.
 */
package com.prirevio.hy.pluginsManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity;
import com.prirevio.hy.app.main.route.RouteHelper;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.tencent.shadow.dynamic.host.DynamicPluginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a plugin: update check, download, token from the plugin api, enter through the Shadow host; yky and hy routes alike. */
@RunWith(RobolectricTestRunner.class)
public class PluginHelperTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Polls until at least count entries exist, then returns the entry at index count - 1. For
     * example, with two earlier entries, awaitEntered(3) returns the third one, the one this step
     * added.
     */
    private static Bundle awaitEntered(int count) throws Exception {
        assertTrue("plugin entered", ImSession.await(() -> DynamicPluginManager.getEntered().size() >= count));
        return DynamicPluginManager.getEntered().get(count - 1);
    }

    @Test
    public void ykyAndHyRoutesOpenTheirPlugin() throws Exception {
        HySession.login("13800000001");
        XBaseActivity<?> host = (XBaseActivity<?>) Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnterpriseBeingActivity.class));
        ImSession.settle();
        // Earlier entries are counted so that the waits below select this test's entries by index.
        int before = DynamicPluginManager.getEntered().size();

        PluginHelper.toJump(host, "yky://app/decorationManage?id=7");
        Bundle first = awaitEntered(before + 1);
        // The yky path decorationManage leads to part key zxgl and its splash activity. The full
        // route, query included, is passed in the extras as PAGE_ROUTER.
        assertEquals("zxgl", first.getString("KEY_PLUGIN_PART_KEY"));
        assertEquals("com.youmatech.zxgl.PluginSplashActivity", first.getString("KEY_CLASSNAME"));
        Bundle extras = first.getBundle("KEY_EXTRAS");
        assertEquals("yky://app/decorationManage?id=7", extras.getString("PAGE_ROUTER"));
        // A non-empty TOKEN_KEY shows that a token was fetched before the plugin was entered.
        assertFalse("plugin token", extras.getString("TOKEN_KEY").isEmpty());
        // The download leaves the zip at the cache path named after the plugin.
        assertTrue(PluginManagerHelper.INSTANCE.getPluginCacheFile(host, "plugin-zxgl-release").exists());

        // the in-app native route (hy://app/application/pkgN/...) and a scanned hy code reach the same plugin
        assertTrue(RouteHelper.INSTANCE.navigateTo(host, "hy://app/application/pkg15/decorationManage"));
        assertEquals("yky://app/decorationManage", awaitEntered(before + 2).getBundle("KEY_EXTRAS").getString("PAGE_ROUTER"));
        host.scanResult("hy://app/decorationManage/detail");
        assertEquals("yky://app/decorationManage/detail", awaitEntered(before + 3).getBundle("KEY_EXTRAS").getString("PAGE_ROUTER"));
    }

    /** A plugin zip as the Shadow host installs it: config.json with its version. */
    private static java.io.File installed(android.content.Context context, String pluginName) throws Exception {
        // The zip is written at the cache path that getPluginCacheFile gives, the same file the
        // download test checks. Its parent folder is created first in case it does not exist yet.
        java.io.File zip = PluginManagerHelper.INSTANCE.getPluginCacheFile(context, pluginName);
        zip.getParentFile().mkdirs();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
            out.putNextEntry(new java.util.zip.ZipEntry("config.json"));
            out.write("{\"version\": 12, \"UUID\": \"u-12\", \"UUID_NickName\": \"1.0.2\"}".getBytes());
        }
        return zip;
    }

    @Test
    public void installedPluginOpensWithoutDownloadAndADisabledOneDoesNot() throws Exception {
        HySession.login("13800000001");
        XBaseActivity<?> host = (XBaseActivity<?>) Screens.start(new Intent(RuntimeEnvironment.getApplication(), EnterpriseBeingActivity.class));
        ImSession.settle();
        java.io.File zxgl = installed(host, "plugin-zxgl-release");
        // Bytes taken before the jump. Equal bytes after entering show that no download rewrote
        // the file.
        byte[] before = java.nio.file.Files.readAllBytes(zxgl.toPath());
        int entered = DynamicPluginManager.getEntered().size();

        PluginHelper.toJump(host, "yky://app/decorationManage");
        awaitEntered(entered + 1);
        org.junit.Assert.assertArrayEquals("not downloaded again", before, java.nio.file.Files.readAllBytes(zxgl.toPath()));

        // With the fkgl zip already in place, a missing file cannot explain the result, so the
        // riskManage route must end in the disabled toast instead.
        installed(host, "plugin-fkgl-release");
        PluginHelper.toJump(host, "yky://app/riskManage");
        ImSession.settle();
        assertEquals(" 插件已经被禁用 ", HyTest.toast());
        // The count stays at one above the start, which shows the disabled plugin was not entered.
        assertEquals(entered + 1, DynamicPluginManager.getEntered().size());
    }
}
