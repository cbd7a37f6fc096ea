/*
 * Opens the plugin list in a fragment container and checks the six plugin names. It also checks
 * that a plugin zip was copied from the assets into the files directory. It then taps one plugin
 * and inspects the bundle the Shadow plugin manager records on entering it: the part key, the zip
 * path and the user's token inside the extras.
 */
package com.prirevio.hy.app.main.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.prirevio.hy.HySession;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;
import com.tencent.shadow.dynamic.host.DynamicPluginManager;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plugins: the list, each zip copied from the assets, and a plugin entered through the Shadow host with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class PluginFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void pluginZipCopiedAndEnteredWithTheToken() throws Exception {
        String token = HySession.login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // startFragment launches a container activity; follow(null) brings that new activity up
        // and idle gives the list time to load.
        FragmentContainerActivityKt.startFragment(app, PluginFragment.class, null);
        Screens.follow(null);
        Screens.idle(500);
        assertTrue(Screens.texts().containsAll(List.of("移动销售", "行销拓客", "智客云", "云物管", "承建商协同", "装修管理")));
        // The zip must already be in place once the list shows; a length above zero rules out an
        // empty file.
        File zip = new File(app.getFilesDir(), "plugins/plugin-ywg-release.zip");
        assertTrue(zip.length() > 0);

        // Storage permissions are granted up front so the tap below can go straight to entering
        // the plugin.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counting entries before the tap means exactly one new entry must come from this click,
        // and the last entry is the one checked.
        int before = DynamicPluginManager.getEntered().size();
        ImSession.click("云物管");
        List<Bundle> entered = DynamicPluginManager.getEntered();
        assertEquals(before + 1, entered.size());
        Bundle b = entered.get(entered.size() - 1);
        assertEquals("ywg", b.getString("KEY_PLUGIN_PART_KEY"));
        assertEquals(zip.getAbsolutePath(), b.getString("pluginZipPath"));
        assertEquals(token, b.getBundle("KEY_EXTRAS").getString("TOKEN_KEY"));
    }
}
