/*
 * Checks the address-book tab of MainActivity. After login it must list the company row,
 * organisation, groups and the user's contacts. After a friend is added on the server and event
 * 10004 is posted, the new contact appears, and tapping the organisation row opens
 * OrganizationFragment.
 */
package com.prirevio.hy.app.main.main.addressbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.im.addressbook.organization.OrganizationFragment;
import com.prirevio.hy.app.main.main.HyLogin;
import com.prirevio.hy.app.main.main.MainActivity;
import com.prirevio.hy.common.model.EventMessage;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The address-book tab: company row, organisation, groups and the user's contacts, reloaded on event 10004. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp") // a tall screen, so that every contact row is laid out
public class AddressBookFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void listsCompanyAndContactsAndReloadsOnTheRefreshEvent() throws Exception {
        String token = HySession.login("13800000001");
        MainActivity main = HyLogin.main(token, null);
        main.chooseTab(R.id.llAddressBook);
        // Position 3 is the address-book page's tab.
        View page = HyLogin.page(main, 3);
        List<String> wanted = List.of("普瑞建设有限公司", "组织架构", "我的群组", "李华", "王强");
        // The page's texts are the assert message, so a timeout shows what was listed instead.
        assertTrue(HyLogin.texts(page).toString(), ImSession.await(() -> HyLogin.texts(page).containsAll(wanted)));
        // Not yet a contact before the friend is added.
        assertFalse(HyLogin.texts(page).contains("赵敏"));

        // The friend is added on the server only; the page learns of it through the event posted
        // next.
        HySession.get("api/v1/im/im/a/message/add_friend?friendAccAccountId=im_u4", token);
        EventBus.getDefault().post(new EventMessage<>(10004));
        assertTrue(ImSession.await(() -> HyLogin.texts(page).contains("赵敏")));
        // tap returns the fragment class that the tap started.
        assertEquals(OrganizationFragment.class.getName(), HyLogin.tap(page, "组织架构"));
    }
}
