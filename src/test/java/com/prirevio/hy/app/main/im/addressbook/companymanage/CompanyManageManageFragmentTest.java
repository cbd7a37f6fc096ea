/*
 * Runs the company-management fragment inside a fragment container activity for a logged-in user.
 * The test checks the organisation and user counts, then walks the address-book management screens
 * from company to department to team. On the team's user list, editing the first user must start a
 * web screen whose extras carry that user's edit path.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompanyManageManageFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        // Login happens in setUp, so every screen opened in the test sees an authenticated
        // session.
        com.prirevio.hy.HySession.login("13800000001");
    }

    /** Job: company management shows the counts, its address-book management walks to a department's users, whose edit opens the H5 editor. */
    @Test
    public void countsAndAddressBookManagement() throws Exception {
        // Starts the container with no arguments; follow(null) then picks up the activity it
        // started.
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), CompanyManageManageFragment.class, null);
        Activity manage = Screens.follow(null);
        ImSession.await("组织：4");
        assertTrue(Screens.texts().contains("用户：3"));
        // Each click returns the activity it opened, so later lookups use the screen the list
        // lives on.
        Activity book = ImSession.click("地址通讯录管理");
        ImSession.await("普瑞建设有限公司");
        Activity level = ImSession.click("普瑞建设有限公司");
        ImSession.await("工程部");
        ImSession.click("工程部");
        ImSession.await("一分队");
        Activity users = ImSession.click("一分队");
        ImSession.await("王强");
        RecyclerView list = users.findViewById(R.id.organization_user_edit_recyclerview);
        // The first visible row's edit button; the expected path names the user shown first.
        list.getChildAt(0).findViewById(R.id.item_edit).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The extras are printed on failure and searched as a string, so the exact extra key does
        // not matter.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/addresslist/order/toedit?orgUserUuid=u3"));
    }
}
