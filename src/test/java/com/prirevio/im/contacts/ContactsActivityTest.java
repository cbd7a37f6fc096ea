/*
 * Walks the contacts screens from the home list down to a colleague's profile by tapping rows. It
 * waits for an expected text after each hop, then deletes the friend and checks that the delete
 * entry is gone.
 */
package com.prirevio.im.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.im.R;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.prirevio.im.MyApplication.class)
public class ContactsActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        ImSession.login("13800000001");
    }

    /** Taps a row of the list with this id in the newest screen. */
    private Activity current;

    /**
     * The row is looked up by adapter position, and findViewHolderForAdapterPosition gives null
     * for a row that is not laid out yet. That is why each tap is preceded by an await on text the
     * new screen shows. The following screen then becomes current, so the next tap acts on it.
     */
    private void tap(int id, int position) throws Exception {
        RecyclerView list = current.findViewById(id);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        current = Screens.follow(current);
        ImSession.settle();
    }

    /** Job: contacts home → company → department → colleague's profile → delete the friend. */
    @Test
    public void companyColleagueIsDeletedAsFriend() throws Exception {
        current = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        ImSession.await("普瑞建设有限公司");
        tap(R.id.rv_company, 0);
        // Row 0 of rv_company is tapped twice, once on each of two screens in turn. The second tap
        // lands on the screen the first one opened.
        tap(R.id.rv_company, 0);
        ImSession.await("工程部");
        tap(R.id.rv_company, 1);
        ImSession.await("李华");
        tap(R.id.rv_user, 0);
        ImSession.await("13800000002");
        ImSession.click("删除好友");
        assertTrue(ShadowToast.showedToast("已成功删除好友"));
        // Screens.find gives null when no shown view has this id.
        assertTrue(Screens.texts().toString(), Screens.find(R.id.delete_friend) == null);
    }
}
