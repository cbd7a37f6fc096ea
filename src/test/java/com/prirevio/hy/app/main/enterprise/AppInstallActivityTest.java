/*
 * Drives the recommended-apps screen that follows enterprise creation under Robolectric. It opens
 * the screen with an industry code and checks that only that industry's apps and their prices
 * appear. It then toggles choices and checks the install button's count. Install must both start
 * the order page and answer an EventBus request with the chosen apps. Skip must start the main
 * screen.
 */
package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.app.main.web.entity.H5AppsEntity;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Recommended apps after creating an enterprise, paid ones with their price: choose, install (the order page gets the choice), skip to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // the lists fit on one screen
public class AppInstallActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void chooseInstallAndSkip() throws Exception {
        HySession.login("13800000005");
        // The screen reads the industry code from the "industryUuid" extra, so this extra decides
        // which apps are listed.
        Activity install = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AppInstallActivity.class)
                .putExtra("industryUuid", "C01")); // the code of the type label 建筑施工, as the create screen sends it
        // Blocks until the first app's name is rendered, so the list checks below see the loaded
        // list.
        ImSession.await("工程进度");
        assertFalse("another industry's app", Screens.texts().contains("财务报表"));
        assertTrue("paid apps show their price", Screens.texts().containsAll(java.util.Arrays.asList("980", "1280")));
        TextView installButton = install.findViewById(R.id.app_install_to_install);

        // Tapping the second app twice selects and then deselects it, so only the first stays
        // chosen. The label's count of 1 proves that the second tap undid the first.
        HyTest.tap("工程进度");
        HyTest.tap("审批");
        HyTest.tap("审批");
        assertEquals("（已选1项）一键安装", installButton.getText().toString());
        assertTrue(installButton.isEnabled());

        // The click is checked two ways: by the next started intent's extras, then by asking the
        // screen for its selection over the bus.
        installButton.performClick();
        assertTrue(HyTest.extras(HyTest.nextIntent()).contains("/createenterprise/order"));
        // A one-element array holds the callback's result because a lambda can only capture
        // effectively final locals. The assertions below rely on the callback having run by the
        // time post returns.
        H5AppsEntity[] asked = new H5AppsEntity[1];
        EventMessage<Object> ask = new EventMessage<>(10105);
        ask.setEventCallback(data -> asked[0] = (H5AppsEntity) data);
        EventBus.getDefault().post(ask);
        assertEquals(1, asked[0].appArray.size());
        assertEquals("工程进度", asked[0].appArray.get(0).appName);

        Screens.idle(100); // the buttons take one tap per frame
        // Skip is clicked on the same activity after install, so install must not have finished
        // it.
        install.findViewById(R.id.app_install_skip).performClick();
        assertEquals(MainActivity.class, HyTest.nextStarted());
    }
}
