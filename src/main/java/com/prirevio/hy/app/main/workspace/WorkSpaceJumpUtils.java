/*
 * Static launchers for the workspace screens. Each one builds an explicit Intent for a target
 * activity, attaches any arguments as extras under fixed keys, and starts it from the given
 * context. Every call is wrapped in a catch-all that ignores the exception. A failed launch
 * therefore does nothing, and the caller gets no signal. The receiving activities must read the
 * same extra keys and formats used here.
 */
package com.prirevio.hy.app.main.workspace;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.entity.GroupInfoParam;

import java.util.List;

public class WorkSpaceJumpUtils {
    public static void jumpToSearchActivity(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, SearchActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void jumpToAppEditorActivity(Context context, List<AppLib.App> usedApp, List<AppLib.App> otherApp) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, AppEditorActivity.class);
            // Both lists travel as Gson JSON strings under "usedApp" and "otherApp", so the
            // receiver must parse them back with Gson. A null list is sent as the text "null".
            intent.putExtra("usedApp", new Gson().toJson(usedApp));
            intent.putExtra("otherApp", new Gson().toJson(otherApp));
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void jumpToCreateGroupActivity(Context context, GroupInfoParam param, int groupForm) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, CreateGroupActivity.class);
            // Which putExtra overload applies depends on GroupInfoParam being Parcelable or
            // Serializable. The keys "GroupInfoParam" and "GROUP_FROM" must match what
            // CreateGroupActivity reads.
            intent.putExtra("GroupInfoParam", param);
            intent.putExtra("GROUP_FROM", groupForm);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void jumpToGroupManagerActivity(Context context, AppLib.App app) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, GroupManagerActivity.class);
            // The app object goes under the key "AppLib.App", so it must be Parcelable or
            // Serializable for this overload.
            intent.putExtra("AppLib.App", app);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void jumpToGroupSortActivity(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, AppGroupSortActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static void jumpToAppSortActivity(Context context, String appGroupCode) {
        try {
            // Leaves Intent building to AppSortActivity's own start method. Exceptions from it are
            // still swallowed here.
            AppSortActivity.start(context, appGroupCode);
        } catch (Exception e) {

        }
    }

    public static void jumpToAppSelectActivity(Context context, String appGroupCode) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, AppSelectActivity.class);
            // The group code is passed as a plain string under "appGroupCode". A null code is put
            // as a null extra.
            intent.putExtra("appGroupCode", appGroupCode);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }
}
