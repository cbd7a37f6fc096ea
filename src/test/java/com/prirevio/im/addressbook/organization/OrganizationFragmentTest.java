/*
 * Walks the organisation tree from OrganizationFragment down to a colleague's profile, tapping one
 * row per level and keeping the screen reached in current. tapRow waits for the text, finds the
 * row in the given RecyclerView by its name view, clicks it and follows to the next screen. Each
 * call therefore needs the one before it to have set current.
 */
package com.prirevio.im.addressbook.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrganizationFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /**
     * The screen that the next tapRow searches. It starts as the fragment's container and is
     * replaced by each screen that is followed.
     */
    private Activity current;

    private void tapRow(int list, String text) throws Exception {
        ImSession.await(text);
        RecyclerView rv = current.findViewById(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // The name view's id depends on the list: rows of organization_recyclerview use
            // organization_name, and any other list uses user_name.
            android.widget.TextView name = rv.getChildAt(i).findViewById(list == R.id.organization_recyclerview ? R.id.organization_name : R.id.user_name);
            if (text.contentEquals(name.getText())) {
                rv.getChildAt(i).performClick();
                // Moves current on to the screen opened from it. Settling afterwards lets that
                // screen's HTTP answers arrive before the next level is awaited.
                current = Screens.follow(current);
                ImSession.settle();
                return;
            }
        }
        // Reached when the text is shown but no child of this list carries it in its name view.
        throw new AssertionError(text);
    }

    /** Job: my organisation: company → department → sub-department (its users, UserFragment) → a colleague's profile. */
    @Test
    public void walksTheTreeToAColleague() throws Exception {
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), OrganizationFragment.class, null);
        current = Screens.follow(null);
        tapRow(R.id.organization_recyclerview, "普瑞建设有限公司");
        tapRow(R.id.organization_recyclerview, "工程部");
        tapRow(R.id.organization_recyclerview, "一分队");
        // The sub-department screen must show 工程师 before its user list is tapped.
        assertTrue(Screens.texts().contains("工程师"));
        tapRow(R.id.organization_user_recyclerview, "王强");
        assertEquals(UserDetailActivity.class, current.getClass());
        // The profile must show the colleague's mobile number once its data has loaded.
        ImSession.await("13800000003");
    }
}
