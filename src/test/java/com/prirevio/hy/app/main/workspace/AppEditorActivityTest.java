/*
 * Edits the workspace favourites through the editor screen and reads the result back from the
 * server. The editor opens from the 添加 tile; clicking an app in the used list removes it, and
 * clicking one in the full list adds it. After 保存 the editor finishes, and the favourite list
 * fetched with the user's token is compared in order.
 */
package com.prirevio.hy.app.main.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.prirevio.hy.HySession;
import com.prirevio.hy.R;
import com.prirevio.hy.Screens;
import com.prirevio.hy.app.main.main.workspace.WorkSpaceFragmentTest;
import com.prirevio.im.ImSession;
import com.prirevio.stub.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Editing the favourite apps from the workspace: remove one, add one, save; the server keeps the new list in order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class AppEditorActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    @Test
    public void removeAndAddFavouritesThenSave() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        // tap clicks the 添加 row in the workspace's app list and returns the screen it opened.
        Activity editor = WorkSpaceFragmentTest.tap(main, main.findViewById(R.id.work_space_app_recycler_view), "添加");
        assertEquals(AppEditorActivity.class, editor.getClass());

        assertTrue(WorkSpaceFragmentTest.clickIn(editor.findViewById(R.id.editor_app_used_recycler_view), "考勤打卡"));
        assertTrue(WorkSpaceFragmentTest.clickIn(editor.findViewById(R.id.editor_app_all_recycler_view), "财务报表"));
        ImSession.click("保存");
        assertTrue(ImSession.await(editor::isFinishing));

        List<String> names = new ArrayList<>();
        // Only the first entry of data is read; its appList holds the favourites in server order.
        for (JsonElement e : HySession.get("api/v1/application/work_table/app_library/favorite_list", com.prirevio.hy.app.main.user.UserMgr.getInstance().getToken()).getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("appList")) names.add(e.getAsJsonObject().get("appName").getAsString());
        // The removed 考勤打卡 is gone, the remaining ones keep their order, and the added 财务报表 comes
        // last.
        assertEquals(List.of("审批", "工程进度", "财务报表"), names);
    }
}
