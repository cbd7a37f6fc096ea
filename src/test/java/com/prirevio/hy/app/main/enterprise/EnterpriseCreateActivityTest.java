/*
 * Walks through the enterprise creation form under Robolectric. The first test goes through the
 * camera result for the logo and the industry picker. It then confirms the default area, submits,
 * and checks that the recommended-apps screen is started with the chosen classification. The
 * server then lists the new enterprise with its uploaded icon. The second test submits with fields
 * missing one at a time and expects a toast for each. A name that already exists is refused
 * without leaving the screen.
 */
package com.prirevio.hy.app.main.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.prirevio.hy.HySession;
import com.prirevio.hy.HyTest;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Creating an enterprise: logo photo uploaded, industry picked in SelectIndustryActivity, area picked, then the recommended apps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp") // the lists fit on one screen
public class EnterpriseCreateActivityTest {
    /**
     * Reset in setUp before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void createdEnterpriseExistsOnServerAndAppsAreOffered() throws Exception {
        String token = HySession.login("13800000005");
        Activity create = Screens.start(new Intent(app, EnterpriseCreateActivity.class));
        // Waiting for the "更多" chip means the industry options have loaded.
        ImSession.await("更多");

        // logo: a photo from the camera is cropped and uploaded
        create.findViewById(R.id.enterprise_create_logo).performClick();
        Screens.idle(500);
        Screens.find(R.id.camera_pop_take_photo).performClick();
        Screens.idle(500);
        // The camera is started for a result from the create screen. The app-wide queue records
        // the same start, and its action must be image capture.
        Intent camera = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(app).getNextStartedActivity().getAction());
        // Returns a 64 by 48 bitmap under "data", as a camera thumbnail result is read, which the
        // screen then crops and uploads.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        ImSession.settle();

        // industry: 更多 → 建筑业 → 房屋建筑 → 确定, which comes back as the selected label
        HyTest.tap("更多");
        // The picker opens as a separate activity and returns the chosen label when it finishes.
        Activity industry = Screens.follow(create);
        assertEquals(SelectIndustryActivity.class, industry.getClass());
        ImSession.await("建筑业");
        HyTest.tap("建筑业");
        ImSession.await("房屋建筑");
        HyTest.tap("房屋建筑");
        industry.findViewById(R.id.industry_sure).performClick();
        Screens.idle(500);
        assertTrue(industry.isFinishing());
        assertTrue(Screens.texts().contains("房屋建筑"));

        // area: the area pop's first entries
        create.findViewById(R.id.enterprise_create_layout_area).performClick();
        Screens.idle(500);
        // Confirming without turning the wheels takes each wheel's first entry, giving the
        // three-level area shown below.
        Screens.find(R.id.area_pop_btn_confirm).performClick();
        Screens.idle(500);
        assertEquals("江苏省南京市玄武区", ((TextView) create.findViewById(R.id.enterprise_create_area)).getText().toString());

        ((EditText) create.findViewById(R.id.enterprise_create_name_input)).setText("新建测试工程公司");
        create.findViewById(R.id.enterprise_create_to_create).performClick();
        // The started intent carries the selected classification's id ("i1-1") under
        // "industryUuid", not its label.
        Intent next = HyTest.nextIntent();
        assertEquals(AppInstallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("i1-1", next.getStringExtra("industryUuid"));
        // the recommended apps are those of the chosen classification's industry
        Screens.start(next);
        ImSession.await("工程进度");
        assertFalse("another industry's app", Screens.texts().contains("财务报表"));

        // The server is queried directly. The new enterprise must be first in myList, and its icon
        // path shows that the logo upload was stored.
        JsonElement mine = HySession.get("api/v1/enterprise/enterprise/list?contractorType=0", token)
                .getAsJsonObject("data").getAsJsonArray("myList").get(0);
        assertEquals("新建测试工程公司", mine.getAsJsonObject().get("enterpriseName").getAsString());
        assertTrue(mine.getAsJsonObject().get("enterpriseIcon").getAsString().contains("/files/up/"));
    }

    @Test
    public void missingFieldsAndATakenNameAreRefused() throws Exception {
        HySession.login("13800000005");
        Activity create = Screens.start(new Intent(app, EnterpriseCreateActivity.class));
        ImSession.await("更多");
        ImSession.settle(); // the area tree comes in its own answer
        android.view.View createButton = create.findViewById(R.id.enterprise_create_to_create);
        // Validation runs in a fixed order (name, then type, then area), one toast per click, so
        // each field is filled only after its toast is checked.
        createButton.performClick();
        assertEquals("请输入企业名称", HyTest.toast());
        ((EditText) create.findViewById(R.id.enterprise_create_name_input)).setText("普瑞建设有限公司");
        createButton.performClick();
        assertEquals("请选择企业类型", HyTest.toast());
        Screens.idle(500); // the app's onClick takes one tap per half second of uptime
        // Picks an industry directly from the form's chips, without the picker.
        HyTest.tap("建筑施工");
        createButton.performClick();
        assertEquals("请选择所在地区", HyTest.toast());
        create.findViewById(R.id.enterprise_create_layout_area).performClick();
        Screens.idle(500);
        Screens.find(R.id.area_pop_btn_confirm).performClick();
        Screens.idle(500);

        // With all fields filled, the name matches an existing enterprise, so the server's refusal
        // is the toast.
        createButton.performClick();
        ImSession.settle();
        assertEquals("该企业名称已存在", HyTest.toast());
        // A refused create starts nothing and keeps the form open.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(create.isFinishing());
    }
}
