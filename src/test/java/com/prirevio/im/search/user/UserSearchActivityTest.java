package com.prirevio.im.search.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.hl.uikit.search.UIKitSearchBar;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.detail.UserDetailActivity;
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

    private Activity search(String type, String title, String serverId, String key) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserSearchActivity.start(host, type, title, serverId);
        Activity a = Screens.follow(host);
        EditText et = a.findViewById(R.id.et_search);
        et.setText(key);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ImSession.settle();
        return a;
    }

    /** Job: my-friend search finds only the matching friend and opens the profile. */
    @Test
    public void friendSearchFindsAndOpens() throws Exception {
        Activity a = search(UserSearchActivity.TYPE_MY_FRIEND, "我的好友", "", "王");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("王强"));
        assertFalse(Screens.texts().contains("李华"));
        ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        assertEquals(UserDetailActivity.class, Screens.follow(a).getClass());
    }

    /** Job: company search (as CompanyActivity starts it, with the company id) finds a colleague. */
    @Test
    public void companySearchFindsColleague() throws Exception {
        search(UserSearchActivity.TYPE_COMPANY, "普瑞建设有限公司", "e1", "李");
        assertTrue(Screens.texts().toString(), Screens.texts().contains("李华"));
        assertFalse(Screens.texts().contains("王强"));
    }

    /** Job: the address-book search fragment lists everyone, then narrows to the submitted query. */
    @Test
    public void searchFragmentNarrowsOnSubmit() throws Exception {
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), UserSearchFragment.class, null);
        Screens.follow(null);
        ImSession.await("王强");
        UIKitSearchBar bar = (UIKitSearchBar) Screens.find(R.id.search_bar);
        bar.setQuery("李", true);
        ImSession.settle();
        assertTrue(Screens.texts().contains("李华"));
        assertFalse(Screens.texts().contains("王强"));
    }
}
