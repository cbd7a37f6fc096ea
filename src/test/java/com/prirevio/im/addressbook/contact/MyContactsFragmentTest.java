/*
 * Opens AddressBookFragment in a fragment container, posts the user-loaded event, and waits until
 * the contacts list shows the expected friend. It then clicks that friend's row and expects a chat
 * with im_u2. find and texts are local view-tree searches: find returns the first ListView
 * depth-first, and texts joins a row's texts with '|' so that contains can match a name in any
 * child.
 */
package com.prirevio.im.addressbook.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.addressbook.AddressBookFragment;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyContactsFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        com.prirevio.hy.HySession.login("13800000001");
    }

    /** Job: the contacts tab (its MyContactsFragment, holder and data provider) lists the friends once the user is loaded; a contact opens the chat. */
    @Test
    public void listsFriendsAndOpensAChat() throws Exception {
        // The fragment is started with no arguments, and Screens.follow(null) picks up the
        // container activity this starts.
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), AddressBookFragment.class, null);
        Screens.follow(null);
        EventBus.getDefault().post(new EventMessage<>(10004)); // user info loaded
        ImSession.await("李华");
        assertTrue(Screens.texts().contains("组织架构"));
        // Only the newest window root is searched, so the list comes from the screen just opened.
        android.widget.ListView list = find(Screens.roots().get(Screens.roots().size() - 1));
        // Every row is checked. A matching row is clicked with its index given as both position
        // and id.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("李华")) list.performItemClick(list.getChildAt(i), i, i);
        }
        BaseMessageActivity chat = (BaseMessageActivity) Screens.follow(null);
        assertEquals("im_u2", chat.getSessionId());
    }

    /**
     * Searches depth-first and returns the first ListView found, or null when the tree has none.
     */
    private static android.widget.ListView find(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = find(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A TextView gives its text. A group gives each child's text followed by '|', so a row with a
     * name and a label gives "name|label|". Any other view gives an empty string.
     */
    private static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i))).append('|');
        }
        return b.toString();
    }
}
