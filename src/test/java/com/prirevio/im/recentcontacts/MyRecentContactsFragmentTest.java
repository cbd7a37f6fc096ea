/*
 * Checks the recent-sessions fragment. setUp stores one incoming text, opens the fragment in its
 * container activity, and finds the fragment's RecyclerView. The test opens the session's chat,
 * then toggles the pin twice through the long-press menu and checks the flag in MsgService each
 * time. It deletes the session, which empties the list and our stored history. A team message then
 * brings back a single row that pins the same way.
 */
package com.prirevio.im.recentcontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.netease.nimlib.impl.ImStore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.MyApplication;
import com.prirevio.im.p2p.chat.MyP2PMessageActivity;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyRecentContactsFragmentTest {
    /**
     * Set in setUp; every step uses its first child as the one session row.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
        // One incoming text gives the list exactly one session before the fragment starts.
        ImStore.get().sendText("im_u2", "im_u1", SessionTypeEnum.P2P, "明天开会");
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), MyRecentContactsFragment.class, null);
        Screens.follow(null);
        Screens.idle(500);
        // The RecyclerView is searched for under the first root view; find returns null when there
        // is none.
        list = find((ViewGroup) Screens.roots().get(0));
    }

    @Test
    public void opensPinsAndDeletesASession() throws Exception {
        assertTrue(Screens.texts().contains("明天开会"));
        list.getChildAt(0).performClick();
        Activity chat = Screens.follow(null);
        assertEquals(MyP2PMessageActivity.class, chat.getClass());
        assertEquals("im_u2", ((MyP2PMessageActivity) chat).getSessionId());
        // Finishing the chat returns to the fragment for the menu steps.
        chat.finish();

        // pin: the server keeps the flag, then the IM session is stuck on top
        MsgService msg = NIMClient.getService(MsgService.class);
        // menu(1) toggles the pin, so the first call pins and the second unpins.
        menu(1);
        assertTrue(ImSession.await(() -> msg.isStickTopSession("im_u2", SessionTypeEnum.P2P)));
        menu(1);
        assertTrue(ImSession.await(() -> !msg.isStickTopSession("im_u2", SessionTypeEnum.P2P)));

        // Item 0 deletes the session.
        menu(0);
        Screens.idle(500);
        assertEquals(0, list.getAdapter().getItemCount());
        // Deleting also clears the stored history on our side.
        assertTrue(ImStore.get().history("im_u1", "im_u2", SessionTypeEnum.P2P).isEmpty());

        // a team session pins the same way: the server keeps the top flag as my setting in the team
        ImStore.get().sendText("im_u2", "10001", SessionTypeEnum.Team, "今天浇筑二层");
        // A team message brings one row back, now for team 10001.
        assertTrue(ImSession.await(() -> list.getChildCount() == 1));
        menu(1);
        assertTrue(ImSession.await(() -> msg.isStickTopSession("10001", SessionTypeEnum.Team)));
    }

    /**
     * Long-presses the first row and clicks the given index in the newest AlertDialog, so a row
     * must exist when it is called.
     */
    private void menu(int item) {
        list.getChildAt(0).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    /**
     * Depth first, pre-order: each child is tested before its descendants, and the first match
     * found in a nested group stops the loop.
     */
    private static RecyclerView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) return (RecyclerView) child;
            if (child instanceof ViewGroup) {
                RecyclerView found = find((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
