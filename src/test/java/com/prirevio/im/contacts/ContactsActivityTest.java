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

    /** Job: contacts home → company → department → colleague's profile → add as friend. */
    @Test
    public void companyColleagueIsAddedAsFriend() throws Exception {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        ImSession.await("云桥财务咨询");
        ImSession.click("云桥财务咨询");
        ImSession.await("云桥财务咨询");
        ImSession.click("云桥财务咨询");
        ImSession.await("财务部");
        ImSession.click("财务部");
        ImSession.await("赵敏");
        ImSession.click("赵敏");
        ImSession.await("13800000004");
        ImSession.click("加好友");
        assertTrue(Screens.texts().toString(), Screens.find(R.id.delete_friend) != null && Screens.find(R.id.add_friend) == null
                && ShadowToast.showedToast("已成功添加好友"));
    }
}
