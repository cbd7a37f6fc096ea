/*
 * Checks the path from the contacts home screen to the friend list and then to one friend's
 * profile, under Robolectric. Each test first calls StandIns.start and then logs in. The test taps
 * the my-friends entry and follows the activity that tap starts. It waits until both friend names
 * are on screen, then clicks one name and waits for that friend's number on the profile.
 */
package com.prirevio.im.myfriendlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.R;
import com.prirevio.im.contacts.ContactsActivity;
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
public class MyFriendListActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Job: contacts home → my friends lists both friends; a row opens that friend's profile. */
    @Test
    public void listsFriendsAndOpensOne() throws Exception {
        Activity contacts = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        ImSession.settle();
        contacts.findViewById(R.id.tv_my_friend).performClick();
        // follow returns the activity started from contacts, so the class check below proves the
        // tap opened the friend list.
        Activity friends = Screens.follow(contacts);
        assertEquals(MyFriendListActivity.class, friends.getClass());
        // The list fills in after the screen opens, so the first name is awaited rather than
        // checked at once.
        ImSession.await("王强");
        assertTrue(Screens.texts().contains("李华"));
        assertEquals(UserDetailActivity.class, ImSession.click("王强").getClass());
        // The click only proves which activity class opened; this number showing up proves the
        // profile loaded the right friend.
        ImSession.await("13800000003");
    }
}
