/*
 * Checks the user search in three entry points: the friend list's toolbar icon, a company level's
 * 搜索 entry, and the address-book search fragment. The helper search types a key, fires the IME
 * search action and settles before returning the same activity. The tests check which names appear
 * and which don't, the result count, and that a result opens a profile.
 */
package com.prirevio.im.search.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.company.CompanyActivity;
import com.prirevio.im.detail.UserDetailActivity;
import com.prirevio.im.myfriendlist.MyFriendListActivity;
import com.hl.uikit.UIKitToolbar;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UserSearchActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Types the key into the search screen and searches. */
    private static Activity search(Activity a, String key) throws Exception {
        // et_search must exist in the given activity, or the lookup below has nothing to type
        // into.
        EditText et = a.findViewById(R.id.et_search);
        et.setText(key);
        // The search runs on this editor action, not on text changes, so settle follows it.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ImSession.settle();
        // Returns the same activity so a follow and a search can be chained in one call.
        return a;
    }

    /** Job: my friends → search (the toolbar icon) finds only the matching friend and opens the profile. */
    @Test
    public void friendSearchFindsAndOpens() throws Exception {
        // start takes an activity to launch from, so a bare Activity is built as the host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyFriendListActivity.start(host);
        Activity friends = Screens.follow(host);
        // rightIcon is private in UIKitToolbar, so it is opened by reflection to click the search
        // icon.
        java.lang.reflect.Field f = UIKitToolbar.class.getDeclaredField("rightIcon");
        f.setAccessible(true);
        ((android.view.View) f.get(friends.findViewById(R.id.uikit_toolbar))).performClick();
        Activity a = search(Screens.follow(friends), "王");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("王强"));
        // One result only: the friend matching the key.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        assertEquals(UserDetailActivity.class, Screens.follow(a).getClass());
    }

    /** Job: a company's level → 搜索 finds a colleague of that company. */
    @Test
    public void companySearchFindsColleague() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the company level with ID e1, a display name and an empty last argument.
        CompanyActivity.start(host, "e1", "普瑞建设有限公司", "");
        Screens.follow(host);
        ImSession.settle();
        // 搜索 opens the user search for this company; the helper then types and submits the key.
        Activity a = search(ImSession.click("搜索"), "李");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("李华"));
        // A friend who does not match the key must be absent from the results.
        assertFalse(Screens.texts().contains("王强"));
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(0).performClick(); // opens the colleague's profile
        // The profile is followed from the search screen and settled before its name is read.
        Activity detail = Screens.follow(a);
        ImSession.settle();
        assertEquals("李华", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Job: the address-book search fragment lists everyone, then narrows to the submitted query. */
    @Test
    public void searchFragmentNarrowsOnSubmit() throws Exception {
        // The fragment is started from the application context, so follow is given null.
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), UserSearchFragment.class, null);
        Screens.follow(null);
        // With no query the full list shows, so a name that is later filtered out is awaited
        // first.
        ImSession.await("王强");
        UIKitSearchBar bar = (UIKitSearchBar) Screens.find(R.id.search_bar);
        // true submits the query, which is what narrows the list in this test.
        bar.setQuery("李", true);
        ImSession.settle();
        assertTrue(Screens.texts().contains("李华"));
        // The name that does not match the submitted key is gone after narrowing.
        assertFalse(Screens.texts().contains("王强"));
    }
}
