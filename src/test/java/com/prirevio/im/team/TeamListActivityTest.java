/*
 * Opens the team list from a bare host, waits for it to fill, and checks that it shows two teams
 * of the logged-in user. It then types a query and fires the search action, checking that only the
 * matching team remains.
 */
package com.prirevio.im.team;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class TeamListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: the team list shows my teams; a search narrows it to the matching one. */
    @Test
    public void listAndSearch() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TeamListActivity.Companion.start(host);
        Screens.follow(host);
        ImSession.settle();
        // If the team is missing, the failure message prints every visible text.
        assertTrue(Screens.texts().toString(), Screens.texts().contains("工程项目群"));
        assertTrue(Screens.texts().contains("设计讨论组"));
        EditText search = (EditText) Screens.find(R.id.et_search);
        search.setText("设计");
        // The query is applied by firing IME_ACTION_SEARCH on the field, as the keyboard's search
        // key would, and settle then lets the narrowed list show.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ImSession.settle();
        assertTrue(Screens.texts().contains("设计讨论组"));
        assertFalse(Screens.texts().contains("工程项目群"));
    }
}
