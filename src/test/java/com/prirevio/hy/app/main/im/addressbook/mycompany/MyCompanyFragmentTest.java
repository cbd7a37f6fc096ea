/*
 * Opens the company-card fragment with an Enterprise argument inside a fragment container, as the
 * enterpriseCard route does. It presses save and expects one image insert named after the company,
 * with the JPEG MIME type.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.hl.arch.base.FragmentContainerActivityKt;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.repository.bean.Enterprise;
import com.prirevio.stub.StandIns;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCompanyFragmentTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
        com.prirevio.hy.HySession.login("13800000001");
    }

    /** Job: the company card (as the enterpriseCard route opens it) saves its QR to the pictures as a JPEG named after the company. */
    @Test
    public void qrIsSavedAsImage() throws Exception {
        Bundle args = new Bundle();
        // The fragment reads its enterprise from this key, so the saved file name comes from the
        // name given here.
        args.putParcelable(MyCompanyFragment.ENTERPRISE_KEY, new Enterprise("普瑞建设有限公司", "e1", null));
        FragmentContainerActivityKt.startFragment(RuntimeEnvironment.getApplication(), MyCompanyFragment.class, args);
        Screens.follow(null);
        // Lets the card load before saving, so the QR exists when the button is pressed.
        ImSession.settle();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Screens.find(R.id.save_qrcode).performClick();
        ImSession.settle();
        // The first recorded insert on the app's resolver is the saved QR; its name is the company
        // name plus ".jpg".
        ContentValues values = shadowOf(resolver).getInsertStatements().get(0).getContentValues();
        assertEquals("普瑞建设有限公司.jpg", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
    }
}
