/*
 * Serializable model of one app type, carrying its code, name and list of apps. The nested App
 * holds one app's text fields, with flags kept as strings, alongside boolean and int fields such
 * as viewType, isUsed and isAdd. It turns its string flags into booleans by comparing them with
 * "0".
 */
package com.prirevio.hy.app.main.workspace.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class AppLib implements Serializable {
    public String appTypeCode;
    public String appTypeName;
    public List<App> appList;

    public static class App implements Serializable {
        public String appUuid;
        public String appName;
        public String appIcon;
        public String pcJumpLink;
        public String appNewFlag;
        public String enabledFlag;
        public String installFlag;
        public boolean isUsed;
        public boolean isEditorApp;
        public boolean isAdd;
        public int viewType;
        /**
         * Starts true for every new App, and clone copies the current value.
         */
        public boolean isEnable = true;
        public boolean isShowLine;
        public int appTodoCount;//应用待办数量
        public String appJumpLink;
        public String appTypeCode;//应用类型编码
        public String appTypeName;//应用类型名称
        public String sort;
        public boolean isSearch;
        public String appCategoryCode;
        public String appCategoryName;
        public boolean isShowManager;
        public String appShiroDescription;
        public String appServiceCategoryName;
        public List<AppCategory> appCategory;

        public static class AppCategory implements Serializable {
            public String appCategoryCode;
            public String appCategoryName;
            public String appUrl;
        }

        /**
         * Builds a new App by assigning every field one at a time instead of calling super.clone,
         * so no CloneNotSupportedException can arise.
         */
        @Override
        public App clone() {
            App app = new App();
            app.appUuid = appUuid;
            app.appName = appName;
            app.appIcon = appIcon;
            app.appNewFlag = appNewFlag;
            app.enabledFlag = enabledFlag;
            app.enabledFlag = enabledFlag;
            app.appCategoryCode = appCategoryCode;
            app.appCategoryName = appCategoryName;
            app.appJumpLink = appJumpLink;
            app.appTypeCode = appTypeCode;
            app.appTypeName = appTypeName;

            app.sort = sort;
            app.appServiceCategoryName = appServiceCategoryName;
            // Only the reference is copied, so the original and the clone share one category list.
            app.appCategory = appCategory;
            app.installFlag = installFlag;
            app.appTodoCount = appTodoCount;
            app.pcJumpLink = pcJumpLink;
            app.appShiroDescription = appShiroDescription;


            app.appUuid = appUuid;

            app.appUuid = appUuid;
            app.appUuid = appUuid;

            app.viewType = viewType;
            app.isShowManager = isShowManager;
            app.isUsed = isUsed;
            app.isAdd = isAdd;
            app.isEditorApp = isEditorApp;
            app.isShowLine = isShowLine;
            app.isEnable = isEnable;
            app.isSearch = isSearch;
            return app;
        }

        /**
         * Returns true for any non-null flag other than "0". For example, "1" gives true, while
         * "0" and null both give false.
         */
        public boolean isDisable() {
            if (enabledFlag == null) {
                return false;
            }
            return !TextUtils.equals("0", enabledFlag);
        }

        /**
         * A null flag counts the same as "0" and gives true. Any other value, such as "1", gives
         * false.
         */
        public boolean isInstall() {
            if (installFlag == null) {
                return true;
            }
            return TextUtils.equals("0", installFlag);
        }

        /**
         * True only when the flag is exactly "0". Null or any other value gives false.
         */
        public boolean isNew() {
            if (appNewFlag == null) {
                return false;
            }
            return TextUtils.equals("0", appNewFlag);
        }

        /**
         * Zero and negative counts both give false.
         */
        public boolean hasTodoCount() {
            return appTodoCount > 0;
        }

        /**
         * Caps the text at two digits: 150 gives "99+" and 99 gives "99", while a negative count
         * such as -1 comes back as "-1".
         */
        public String getTodoCountString() {
            if (appTodoCount > 99) {
                return "99+";
            }
            return String.valueOf(appTodoCount);
        }

    }
}
