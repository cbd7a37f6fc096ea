/*
 * Tests the industry picker's search. It opens with an empty category, so all groups' entries are
 * listed. A search term filters entries across groups and hides the group column, and clearing the
 * term brings both back. Confirming with nothing chosen toasts and keeps the picker open.
 */
package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.enterprise.entity.Category;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The industry picker's search across groups, clearing it, and confirming with nothing chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // the lists fit on one screen
public class SelectIndustryActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void searchSpansGroupsAndClearingRestoresThem() throws Exception {
        HySession.login("13800000005");
        // A default-constructed Category is passed, so nothing is preselected and the "全部" view is
        // shown.
        Activity pick = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectIndustryActivity.class)
                .putExtra("category", new Category()));
        ImSession.await("法律服务");
        assertTrue("全部 lists every group's entries", Screens.texts().contains("房屋建筑"));

        EditText search = pick.findViewById(R.id.search_input);
        search.setText("服务");
        // The filter runs on the keyboard's search action, not on typing alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the unmatched entry to disappear, so the checks below see the filtered list.
        ImSession.await(() -> !Screens.texts().contains("房屋建筑"));
        assertTrue(Screens.texts().contains("法律服务"));
        assertFalse(Screens.texts().contains("房屋建筑"));
        // While a search is shown, the group column is hidden.
        assertEquals(View.GONE, pick.findViewById(R.id.level1_recycler_view_parent).getVisibility());

        // Emptying the field restores the full list without a search action.
        search.setText("");
        ImSession.await("房屋建筑");
        assertEquals(View.VISIBLE, pick.findViewById(R.id.level1_recycler_view_parent).getVisibility());

        Screens.idle(500); // the app's onClick takes one tap per half second of uptime
        // No entry was chosen in this test, so confirming must refuse.
        pick.findViewById(R.id.industry_sure).performClick();
        assertEquals("未选择行业类型", HyTest.toast());
        assertFalse(pick.isFinishing());
    }
}
