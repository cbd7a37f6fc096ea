/*
 * Drives the app group screens opened from the workspace and checks each change against the server
 * through HySession with the user's token. manage opens a group's manager from its title in the
 * workspace. names reads the groups from the server, and groupApps reads one group's apps. drag
 * reorders a list by calling its ItemTouchHelper callback directly. The tests cover deleting a
 * group, which is refused while it holds apps; creating, renaming and filling a group; and saving
 * a new order of groups and of apps.
 */
package com.prirevio.hy.app.main.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The user's app groups from the workspace: remove apps and delete a group, create/rename/fill a group, sort groups and apps by drag. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1500dp") // a tall screen: every workspace row laid out
public class GroupManagerActivityTest {
    @Before
    public void setUp() throws Exception {
        StandIns.start();
    }

    /** Opens the manager of a group through the manage mark on its title in the workspace. */
    public static Activity manage(Activity main, String group) throws Exception {
        View title = null;
        for (View root : Screens.roots()) {
            List<View> found = new ArrayList<>();
            // findViewsWithText takes an ArrayList<View>; the cast through List<?> passes the
            // local list, which is an ArrayList.
            root.findViewsWithText((ArrayList<View>) (List<?>) found, group, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.getId() == R.id.adapter_item_work_space_label) title = v;
        }
        ((View) title.getParent()).findViewById(R.id.adapter_item_work_space_manager).performClick();
        Activity a = Screens.follow(main);
        ImSession.settle();
        return a;
    }

    private static com.google.gson.JsonObject get(String path) throws Exception {
        return HySession.get(path, com.prirevio.hy.app.main.user.UserMgr.getInstance().getToken());
    }

    /** The names of a group's apps, or of the groups, as the server keeps them. */
    private static List<String> names(String path, String field) throws Exception {
        List<String> l = new ArrayList<>();
        for (JsonElement e : get(path).getAsJsonArray("data")) l.add(e.getAsJsonObject().get(field).getAsString());
        return l;
    }

    /**
     * Reads a group's apps from the first element of data, the group the query asked for by
     * appGroupCode.
     */
    private static List<String> groupApps(String code) throws Exception {
        List<String> l = new ArrayList<>();
        for (JsonElement e : get("api/v1/application/work_table/app_library/query_self_group_app?appGroupCode=" + code)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("appList")) l.add(e.getAsJsonObject().get("appName").getAsString());
        return l;
    }

    /** Moves a row as a drag would: through the list's drag callback. */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(i));
                // Both rows must be laid out, or findViewHolderForAdapterPosition gives null; the
                // tall screen in the config keeps them laid out.
                assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(to)));
                Screens.idle(500);
                return;
            }
        }
        throw new AssertionError("no drag helper");
    }

    @Test
    public void groupWithAppsCannotBeDeletedRemovingItsAppsThenDeletes() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        Activity manager = manage(main, "我的常用");
        assertEquals(GroupManagerActivity.class, manager.getClass());
        assertTrue(Screens.texts().containsAll(List.of("考勤打卡", "工程进度", "添加应用")));

        // Deleting while the group holds apps only shows a tip, which is cancelled here.
        manager.findViewById(R.id.group_manager_delete_group).performClick();
        ImSession.settle();
        assertTrue(Screens.texts().contains("分组内有应用时，不可删除分组"));
        Screens.find(R.id.tips_pop_cancel).performClick();
        ImSession.settle();

        // Each app is removed from the group by its menu item 移出分组 and the confirm button, leaving
        // g1 empty on the server.
        for (String app : List.of("考勤打卡", "工程进度")) {
            assertTrue(WorkSpaceFragmentTest.clickIn(manager.findViewById(R.id.group_manager_app_recycler_view), app));
            ImSession.click("移出分组");
            Screens.find(R.id.tips_pop_sure).performClick();
            ImSession.settle();
        }
        assertEquals(List.of(), groupApps("g1"));

        // With the group empty, delete asks for confirmation, then the manager finishes and the
        // group leaves the server's list.
        manager.findViewById(R.id.group_manager_delete_group).performClick();
        ImSession.settle();
        assertTrue(Screens.texts().contains("确认删除该分组？"));
        Screens.find(R.id.tips_pop_sure).performClick();
        assertTrue(ImSession.await(manager::isFinishing));
        assertFalse(names("api/v1/application/work_table/app_library/list", "appTypeName").contains("我的常用"));

        // a type group's manager lists the installed apps of its type
        Activity type = manage(main, "办公协同");
        assertEquals(GroupManagerActivity.class, type.getClass());
        assertTrue(WorkSpaceFragmentTest.clickIn(type.findViewById(R.id.group_manager_app_recycler_view), "日报"));
    }

    @Test
    public void createRenameAndAddAppsToAGroup() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        Screens.find(R.id.item_work_space_create).performClick();
        Activity create = Screens.follow(main);
        ((EditText) create.findViewById(R.id.group_name_input)).setText("项目组");
        create.findViewById(R.id.group_name_save).performClick();
        assertTrue(ImSession.await(create::isFinishing));
        // Waits until the new group's name shows in the workspace, so manage can find its title.
        ImSession.await("项目组");

        Activity manager = manage(main, "项目组");
        // The rename screen starts with the current name; after saving, the manager's title shows
        // the new one.
        manager.findViewById(R.id.group_manager_name_layout).performClick();
        Activity rename = Screens.follow(manager);
        assertEquals("项目组", ((EditText) rename.findViewById(R.id.group_name_input)).getText().toString());
        ((EditText) rename.findViewById(R.id.group_name_input)).setText("项目一组");
        rename.findViewById(R.id.group_name_save).performClick();
        assertTrue(ImSession.await(rename::isFinishing));
        ImSession.settle();
        assertEquals("项目一组", ((android.widget.TextView) manager.findViewById(R.id.group_manager_name)).getText().toString());

        Activity select = WorkSpaceFragmentTest.tap(manager, manager.findViewById(R.id.group_manager_app_recycler_view), "添加应用");
        assertEquals(AppSelectActivity.class, select.getClass());
        // The select list fills only after the server answers, so await polls until the row of 审批
        // is found; the array lets the lambda keep it.
        View[] rows = new View[1]; // the list comes with the server's answer
        assertTrue(ImSession.await(() -> {
            List<View> found = new ArrayList<>();
            select.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) found, "审批", View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) if (v.getId() == R.id.adapter_item_work_space_select_app_name) rows[0] = (View) v.getParent();
            return rows[0] != null;
        }));
        View row = rows[0];
        assertTrue(row.findViewById(R.id.adapter_item_work_space_select_app_to_add).isEnabled());
        row.findViewById(R.id.adapter_item_work_space_select_app_to_add).performClick();
        ImSession.settle();

        // The new group's code is looked up by its renamed name, so its apps can be read with
        // groupApps.
        String code = null;
        for (JsonElement e : get("api/v1/application/work_table/app_library/list").getAsJsonArray("data"))
            if ("项目一组".equals(e.getAsJsonObject().get("appTypeName").getAsString())) code = e.getAsJsonObject().get("appTypeCode").getAsString();
        assertEquals(List.of("审批"), groupApps(code));
        // back on the manager (it hears the change): the new app is listed
        ImSession.settle();
        assertTrue(WorkSpaceFragmentTest.clickIn(manager.findViewById(R.id.group_manager_app_recycler_view), "审批"));
    }

    @Test
    public void groupsAndAppsAreSortedByDrag() throws Exception {
        Activity main = WorkSpaceFragmentTest.openWorkspace();
        get("api/v1/application/work_table/app_library/create_group_app?appGroupName=项目组");
        Screens.find(R.id.item_work_space_group_manager).performClick();
        Activity groups = Screens.follow(main);
        assertEquals(AppGroupSortActivity.class, groups.getClass());
        ImSession.settle();
        RecyclerView list = groups.findViewById(R.id.app_recycler_view);
        // Dragging row 0 onto row 1 swaps the first two groups; after saving, 项目组 comes before
        // 我的常用.
        drag(list, 0, 1);
        groups.findViewById(R.id.button_save).performClick();
        ImSession.settle();
        List<String> order = names("api/v1/application/work_table/app_library/list", "appTypeName");
        assertEquals(List.of("项目组", "我的常用"), order.subList(0, 2));

        Activity manager = manage(main, "我的常用");
        assertTrue(WorkSpaceFragmentTest.clickIn(manager.findViewById(R.id.group_manager_app_recycler_view), "考勤打卡"));
        Activity apps = ImSession.click("应用排序");
        assertEquals(AppSortActivity.class, apps.getClass());
        ImSession.settle();
        // The same drag on the group's apps swaps its first two apps, so g1 lists 工程进度 before
        // 考勤打卡.
        drag(apps.findViewById(R.id.app_recycler_view), 0, 1);
        apps.findViewById(R.id.button_save).performClick();
        ImSession.settle();
        assertEquals(List.of("工程进度", "考勤打卡"), groupApps("g1"));
    }
}
