/*
 * Checks the app search screen opened from the workspace, with search submitted through the
 * keyboard search action. The results, the empty state and the clear button are checked first; the
 * screen is then closed. A new search screen shows the earlier keys as history, newest first, read
 * back from its database. Opening a result starts the app's web page, and the search screen stays
 * open.
 */
package com.prirevio.hy.app.main.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragmentTest;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** App search from the workspace: hot words, results, history kept in SQLite across restarts, opening a result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class SearchActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /**
     * Submits the key as the keyboard's search key would, then settles so the results are on
     * screen.
     */
    private static void search(Activity a, String key) throws Exception {
        EditText input = a.findViewById(R.id.work_space_search_input);
        input.setText(key);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ImSession.settle();
    }

    /**
     * Joins the text of every TextView under a view, depth first; a history chip returns its label
     * this way.
     */
    private static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    @Test
    public void searchShowsResultsKeepsHistoryAndOpensAResult() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        main.findViewById(R.id.work_space_to_search).performClick();
        Activity a = Screens.follow(main);
        ImSession.settle();
        assertTrue("hot words", Screens.texts().contains("考勤"));
        // With no searches made yet the history block stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.search_record_of_history_layout).getVisibility());

        // A key with no match shows the empty-result layout.
        search(a, "无此应用");
        assertEquals(View.VISIBLE, a.findViewById(R.id.search_result_empty_layout).getVisibility());

        search(a, "审批");
        assertEquals(View.VISIBLE, a.findViewById(R.id.work_space_search_recycler_view).getVisibility());
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(java.util.List.of("应用", "审批")));
        // the clear (x) button empties the field and goes back from the results
        a.findViewById(R.id.work_space_search_delete).performClick();
        Screens.idle(100); // ButterKnife takes the next click only after a looper turn
        assertEquals("", ((EditText) a.findViewById(R.id.work_space_search_input)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.work_space_search_recycler_view).getVisibility());
        // Finishing this screen makes the next one read its history afresh instead of reusing this
        // instance.
        a.finish();

        // a new search screen reads the history back from its database, newest first
        main.findViewById(R.id.work_space_to_search).performClick();
        Activity again = Screens.follow(main);
        ImSession.settle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.search_record_of_history_layout).getVisibility());
        java.util.List<String> history = new java.util.ArrayList<>();
        android.view.ViewGroup flow = again.findViewById(R.id.search_record_of_history_flow);
        for (int i = 0; i < flow.getChildCount(); i++) history.add(texts(flow.getChildAt(i)));
        // Both keys are kept; the later search 审批 comes first.
        assertEquals(java.util.List.of("审批", "无此应用"), history);

        search(again, "审批");
        // Tapping 打开 on a result opens the app's page, whose url starts with its approval address.
        WorkSpaceFragmentTest.tap(again, again.findViewById(R.id.work_space_search_recycler_view), "打开");
        assertTrue(WorkSpaceFragmentTest.webUrl(), WorkSpaceFragmentTest.webUrl().startsWith("https://apps.example/approval"));
        assertFalse(again.isFinishing());
    }
}
