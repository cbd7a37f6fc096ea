/*
 * Logs in the second seed user, opens the profile and taps the name row to reach the edit screen.
 * It saves a new name, then checks that the edit screen finishes, the profile shows the new name
 * and the info endpoint returns it.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editname;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.mine.myinfo.MyInfoActivity;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit name: from the profile's name row, the new name is saved and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void newNameIsSavedAndShownOnTheProfile() throws Exception {
        HySession.login("13800000002");
        MyInfoActivity info = (MyInfoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class));
        // Waiting for the current name ensures the profile has loaded before its row is tapped.
        ImSession.await("李华");
        info.findViewById(R.id.llName).performClick();
        EditNameActivity edit = HySession.until(info, EditNameActivity.class);
        ((EditText) edit.findViewById(R.id.etName)).setText("李小华");
        ImSession.click("保存");
        // The edit screen finishing signals that the save went through; only after that is the
        // profile checked.
        assertTrue(ImSession.await(edit::isFinishing));
        ImSession.await("李小华");
        // Checks the server as well as the screen, so a name shown locally but never saved would
        // fail.
        assertTrue(HySession.get("api/v1/application/user/my/info", com.prirevio.hy.app.main.user.UserMgr.getInstance().getToken())
                .toString().contains("李小华"));
    }
}
