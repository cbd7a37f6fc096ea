package com.prirevio.hy.app.main.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hl.arch.base.FragmentContainerActivity;
import com.hl.arch.web.WebViewFragment;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.im.addressbook.mycompany.MyCompanyFragment;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragmentTest;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Each route of the app reaches its screen: main tabs, the enterprise card, in-app and outside web pages; an unknown one fails. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class RouteHelperTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Pops the oldest recorded activity start from Robolectric's queue, or null when none is
     * queued, so each call consumes exactly one start.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The web page a started container shows: its url, and whether it has a title bar. */
    private static void assertWeb(Intent intent, String url, boolean titled) {
        assertEquals(WebViewFragment.class.getName(), intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS));
        // The container carries the fragment's arguments as a bundle; "url" and "isNeedTitle" are
        // the two keys the web fragment is checked on here.
        android.os.Bundle args = intent.getBundleExtra(FragmentContainerActivity.EXTRA_FRAGMENT_ARGS);
        assertEquals(url, args.getString("url"));
        assertEquals(titled, args.getBoolean("isNeedTitle"));
    }

    @Test
    public void eachRouteReachesItsScreen() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        // Drops one start that opening the workspace already queued, so the next() calls below
        // each pair with the route just navigated.
        next();

        assertTrue(RouteHelper.INSTANCE.navigateTo(main, "hy://app/platform/main/contact"));
        assertTrue(main.findViewById(R.id.llAddressBook).isSelected());
        // Surrounding spaces in the route still match, and the work bench route selects the
        // workspace tab back after the contact route.
        assertTrue(RouteHelper.INSTANCE.navigateTo(main, " hy://app/platform/main/workBench "));
        assertTrue(main.findViewById(R.id.llWorkSpace).isSelected());

        // The query's enterpriseUuid reaches the card screen inside an Enterprise parcelable, e1
        // here, under ENTERPRISE_KEY.
        assertTrue(RouteHelper.INSTANCE.navigateTo(main, "hy://app/platform/main/enterprise/enterpriseCard?enterpriseUuid=e1&enterpriseName=X"));
        Intent card = next();
        assertEquals(MyCompanyFragment.class.getName(), card.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT_CLASS));
        assertEquals("e1", ((com.prirevio.repository.bean.Enterprise) card.getBundleExtra(FragmentContainerActivity.EXTRA_FRAGMENT_ARGS)
                .getParcelable("ENTERPRISE_KEY")).getUuid());

        // The h5/main/app path opens its url without a title bar, while the bare h5 path below
        // opens one with a title bar.
        assertTrue(RouteHelper.INSTANCE.navigateTo(main, "hy://app/h5/main/app?url=https://apps.example/in"));
        assertWeb(next(), "https://apps.example/in", false);
        assertTrue(RouteHelper.INSTANCE.navigateTo(main, "hy://app/h5?url=https://apps.example/out"));
        assertWeb(next(), "https://apps.example/out", true);
        // a plugin's page without the plugin here: its default page
        assertTrue(RouteHelper.INSTANCE.navigateTo(main, "hy://app/h5/pkg99/a?url=https://apps.example/pkg"));
        assertWeb(next(), "https://apps.example/pkg", false);

        assertFalse(RouteHelper.INSTANCE.navigateTo(main, "hy://app/platform/main/unknown"));
        assertFalse(RouteHelper.INSTANCE.navigateTo(main, "https://apps.example/not-a-route"));
    }
}
