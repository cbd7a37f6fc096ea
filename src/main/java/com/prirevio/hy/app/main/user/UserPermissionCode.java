/*
 * Module codes passed to UserMgr.getUserPermission, which looks for each one in the user's stored
 * moduleCode list.
 */
package com.prirevio.hy.app.main.user;

public class UserPermissionCode {

    /**
     * 首页权限
     */
    public static String HOME = "11401";

    /**
     * 工作台权限
     */
    public static String WORKSPACE = "11402";

    /**
     * 通讯录权限
     */
    public static String ADDRESS = "11404";

    /**
     * 我的权限
     */
    public static String MINE = "11405";

}
