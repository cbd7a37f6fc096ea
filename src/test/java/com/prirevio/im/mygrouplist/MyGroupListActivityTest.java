/*
 * Checks the group list reached from contacts. It verifies that both teams are listed and that a
 * row spans the list's full width. Clicking a row must open that team's chat with the team ID as
 * the session ID. The toolbar's right icon must open the user search in its 协作组 mode, where a
 * submitted name finds a colleague. Each step acts on the activity returned by the step before it.
 */
package com.prirevio.im.mygrouplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hl.uikit.UIKitToolbar;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.contacts.ContactsActivity;
import com.prirevio.im.search.user.UserSearchActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyGroupListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: contacts home → my groups lists both teams; a row opens that team's chat; the toolbar's search icon opens the 协作组 search, which finds a colleague by name. */
    @Test
    public void listsGroupsAndOpensOne() throws Exception {
        Activity contacts = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        ImSession.settle();
        contacts.findViewById(R.id.tv_my_team).performClick();
        Activity groups = Screens.follow(contacts);
        assertEquals(MyGroupListActivity.class, groups.getClass());
        ImSession.await("设计讨论组");
        assertTrue(Screens.texts().contains("工程项目群"));
        // withText returns the view holding the team name; its parent is taken as the row and the
        // row's parent as the list.
        View row = (View) Screens.withText(groups.getWindow().getDecorView(), "设计讨论组").getParent();
        // Equal widths mean the row fills the list rather than wrapping its content.
        assertEquals("a row takes the list's width, so the name is not cut", ((View) row.getParent()).getWidth(), row.getWidth());
        BaseMessageActivity chat = (BaseMessageActivity) ImSession.click("设计讨论组");
        // The chat opened from the first team's row must use that team's ID, 10002, as its session
        // ID.
        assertEquals("10002", chat.getSessionId());
        // rightIcon is a private field of UIKitToolbar, so reflection is the only way to reach the
        // icon view and click it.
        java.lang.reflect.Field icon = UIKitToolbar.class.getDeclaredField("rightIcon");
        icon.setAccessible(true);
        ((View) icon.get(groups.findViewById(R.id.uikit_toolbar))).performClick();
        // The search is followed from groups because the icon click started it from the group
        // list, not from the chat opened above.
        Activity search = Screens.follow(groups);
        assertEquals(UserSearchActivity.class, search.getClass());
        assertTrue(Screens.texts().toString(), Screens.texts().contains("协作组"));
        android.widget.EditText et = search.findViewById(R.id.et_search);
        et.setText("李");
        // Setting the text alone does not search; the IME search action is fired to submit the
        // query.
        et.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        ImSession.await("李华");
    }
}
