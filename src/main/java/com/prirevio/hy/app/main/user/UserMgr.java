/*
 * Stores and reads the user's data in one SharedPreferences file: the whole UserInfo as a single
 * JSON string, plus separate login and contractor booleans. Each getter reads the stored string
 * again and parses it with a new Gson. Objects it returns are fresh copies, so changes to them are
 * kept only after setUserInfo. The org getters go through getOrgUserInfo. getUserPermission
 * matches a code against the stored moduleCode list.
 */
package com.prirevio.hy.app.main.user;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * UserMgr
 */

public class UserMgr {

    private static UserMgr userMgr = null;
    /**
     * The preference file name and the key of the JSON record hold the same string value.
     */
    private final static String File_Nmme = AppConfig.APP_NAME + "_user_info";
    private final static String UserInfo = AppConfig.APP_NAME + "_user_info";
    /**
     * These boolean flags sit in the same file beside the JSON record, so clearUserInfo, which
     * rewrites only the record, leaves them unchanged.
     */
    public final static String IS_LOGIN = AppConfig.APP_NAME + "_is_login";
    public final static String IS_CONTRACTOR = AppConfig.APP_NAME + "_is_contractor";

    private UserMgr() {

    }

    public static synchronized UserMgr getInstance() {
        return userMgr == null ? new UserMgr() : userMgr;
    }

    /**
     * 用户信息
     */
    public UserInfo getUserInfo() {
        // A missing key yields "", which Gson parses to null, and that falls through to an empty
        // UserInfo, so this never returns null. A non-String stored value fails the cast, and
        // malformed JSON makes Gson throw.
        Object info = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (info == null)
            return new UserInfo();

        UserInfo user = new Gson().fromJson((String) info, UserInfo.class);
        return user == null ? new UserInfo() : user;
    }

    public boolean setUserInfo(UserInfo info) {

        // Reads the stored record first so that an existing token survives an update that lacks
        // one. For example, a stored token "abc" with info.token "" stores "abc", and the caller's
        // object is changed in place.
        UserInfo userInfo = getUserInfo();

        if (userInfo != null && !TextUtils.isEmpty(userInfo.token)) {
            if (info != null && TextUtils.isEmpty(info.token)) {
                info.token = userInfo.token;
            }
        }

        // Replaces the whole record. Passing null stores the JSON text null, which getUserInfo
        // reads back as an empty UserInfo.
        return SharedPreferencesUtils.setParam(File_Nmme, UserInfo, new Gson().toJson(info));
    }

    public void clearUserInfo() {
        // Writes an empty record rather than removing the key, so getToken then gives "" and
        // hasPwd reads true. The login flag must be reset separately with setIsLogin.
        SharedPreferencesUtils.setParam(File_Nmme, UserInfo, new Gson().toJson(new UserInfo()));
    }

    public String getToken() {
        Object info = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (info == null)
            return "";

        UserInfo user = new Gson().fromJson((String) info, UserInfo.class);
        if (user == null)
            return "";
        if (TextUtils.isEmpty(user.token))
            return "";
        return user.token;
    }

    /**
     * Unlike getToken, this returns userName as stored, which is null when the JSON lacks it.
     * getUserNickName behaves the same way for nickName.
     */
    public String getUserName() {
        Object userName = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (userName == null)
            return "";
        UserInfo user = new Gson().fromJson((String) userName, UserInfo.class);
        if (user == null)
            return "";
        return user.userName;

    }

    public String getUserNickName() {
        Object userName = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (userName == null)
            return "";
        UserInfo user = new Gson().fromJson((String) userName, UserInfo.class);
        if (user == null)
            return "";
        return user.nickName;

    }

    public boolean isHasDefaultEnterprise() {
        return getUserInfo().isHasDefaultEnterprise();
    }

    public boolean isHasEnterprise() {
        UserInfo userInfo = getUserInfo();

        if (userInfo == null)
            return false;

        return !TextUtils.isEmpty(userInfo.enterpriseUuid);
    }

    public UserInfo.OrgUserInfo getOrgUserInfo() {

        // Each getUserInfo call re-reads and re-parses the preferences. The placeholder built here
        // is not stored.
        if (getUserInfo().orgUserInfo == null) {
            UserInfo.OrgUserInfo orgUserInfo = new UserInfo.OrgUserInfo();

            orgUserInfo.userId = "";
            orgUserInfo.userUuid = "";
            orgUserInfo.userName = "";
            orgUserInfo.userPosition = "";
            orgUserInfo.userDepartment = "";
            orgUserInfo.userMobile = "";
            orgUserInfo.userHeadImageUrl = "";
            orgUserInfo.keyOrganUuid = "";
            orgUserInfo.keyOrganName = "";
            orgUserInfo.adminFlag = false;
            return orgUserInfo;
        } else {
            return getUserInfo().orgUserInfo;
        }
    }

    public String getOrgUserAvatar() {

        // isNull treats both null and the literal text "null" as missing, so a userHeadImageUrl of
        // "null" gives "". A value of "" passes through unchanged.
        if (isNull(getOrgUserInfo().userHeadImageUrl))
            return "";
        return getOrgUserInfo().userHeadImageUrl;
    }

    public String getOrgUserName() {
        if (isNull(getOrgUserInfo().userName))
            return "";

        return getOrgUserInfo().userName;
    }

    public String getOrgUserUuid() {
        if (isNull(getOrgUserInfo().userUuid))
            return "";

        return getOrgUserInfo().userUuid;
    }

    public String getOrgUserPosition() {
        if (isNull(getOrgUserInfo().userPosition))
            return "";

        return getOrgUserInfo().userPosition;
    }

    public boolean isOrgAdmin() {
        return getOrgUserInfo().adminFlag;
    }

    public String getCurrentCompany() {
        return getUserInfo().enterpriseName;
    }

    public String getCurrentCompanyLogo() {
        return getUserInfo().enterpriseLogoImg;
    }

    public boolean isLogin() {
        Object isLogin = SharedPreferencesUtils.getParam(File_Nmme, IS_LOGIN, false);
        if (isLogin == null)
            return false;
        return (Boolean) isLogin;
    }

    public boolean setIsLogin(boolean isLogin) {
        return SharedPreferencesUtils.setParam(File_Nmme, IS_LOGIN, isLogin);
    }

    public boolean setIsContractor(boolean isContractor) {
        return SharedPreferencesUtils.setParam(File_Nmme, IS_CONTRACTOR, isContractor);

    }

    public boolean isContractor() {
        Object isLogin = SharedPreferencesUtils.getParam(File_Nmme, IS_CONTRACTOR, false);
        if (isLogin == null)
            return false;

        return (Boolean) isLogin;
    }

    public String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUserId() {
        Object info = SharedPreferencesUtils.getParam(File_Nmme, UserInfo, "");
        if (info == null)
            return "";

        UserInfo user = new Gson().fromJson((String) info, UserInfo.class);
        if (user == null)
            return "";
        return user.userUuid;
    }

    private boolean isNull(String str) {
        if (str == null)
            return true;

        if (TextUtils.equals("null", str)) {
            return true;
        }

        return false;
    }

    /**
     * Gives false when ListUtils.isNotEmpty rejects the list or when no entry matches. For
     * example, codes ["11401", "11402"] with WORKSPACE ("11402") return true at the second entry.
     */
    public boolean getUserPermission(String moduleCode) {
        List<String> moduleCodes = getUserInfo().moduleCode;
        if (ListUtils.isNotEmpty(moduleCodes)) {

            for (String module : moduleCodes) {
                if (StringUtils.equalsStr(module, moduleCode)) {
                    return true;
                }
            }

            return false;
        }


        return false;
    }

}
