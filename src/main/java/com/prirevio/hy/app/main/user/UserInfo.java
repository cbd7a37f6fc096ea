/*
 * Holds a user's profile as one record that UserMgr turns to and from JSON with a default Gson, so
 * each field name is also its JSON key, and renaming a field stops its stored value from being
 * read back. The nested OrgUserInfo is read from the orgUserInfo key of the same record. The two
 * helper methods read flags: isAccelerated returns the stored boolean, and isHasDefaultEnterprise
 * turns the string enterpriseDefaultFlag into a boolean.
 */
package com.prirevio.hy.app.main.user;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds it through the implicit no-argument constructor, so hasPwd stays true when the
 * stored JSON lacks that key. Absent strings stay null, and absent numbers and other booleans stay
 * 0 and false.
 */
public class UserInfo implements Serializable {

    /**
     * defaultEnterpriseUuid
     */
    public String defaultEnterpriseUuid;

    /**
     * userCardImg
     */
    public String userCardImg;

    /**
     * enterpriseName
     */
    public String enterpriseName;

    /**
     * accelerated
     */
    public boolean accelerated;

    /**
     * userBirthday
     */
    public String userBirthday;

    /**
     * id
     */
    public int id;

    /**
     * userMobile
     */
    public String userMobile;

    /**
     * certificateType
     */
    public String certificateType;

    /**
     * hasPwd
     */
    public boolean hasPwd = true;

    /**
     * orgUserInfo
     */
    public OrgUserInfo orgUserInfo;

    /**
     * nickName
     */
    public String nickName;

    /**
     * userPosition
     */
    public String userPosition;

    /**
     * userUuid
     */
    public String userUuid;

    /**
     * userHeadImg
     */
    public String userHeadImg;

    /**
     * enterpriseDefaultFlag
     */
    public String enterpriseDefaultFlag;

    /**
     * userSexCode
     */
    public String userSexCode;

    /**
     * token
     */
    public String token;

    /**
     * userType
     */
    public int userType;

    /**
     * userName
     */
    public String userName;

    /**
     * enabled
     */
    public boolean enabled;

    /**
     * userQrCode
     */
    public String userQrCode;

    /**
     * enterpriseUuid
     */
    public String enterpriseUuid;

    /**
     * enterpriseLogoImg
     */
    public String enterpriseLogoImg;

    /**
     * imAccountId
     */
    public String imAccountId;

    /**
     * imAccountToken
     */
    public String imAccountToken;
    public String auditFlag;

    /**
     * moduleCode
     */
    public List<String> moduleCode;

    public boolean isAccelerated() {
        return accelerated;
    }

    /**
     * Returns true only when enterpriseDefaultFlag is exactly "1". Null, "", "0" and " 1" all give
     * false, because TextUtils.equals compares the whole content.
     */
    public boolean isHasDefaultEnterprise() {
        if (enterpriseDefaultFlag == null)
            return false;
        if (TextUtils.equals("1", enterpriseDefaultFlag))
            return true;

        return false;
    }

    /**
     * UserMgr.getOrgUserInfo returns a placeholder whose strings are all "" when the stored record
     * has no orgUserInfo.
     */
    public static class OrgUserInfo {
        /**
         * userId
         */
        public String userId;

        /**
         * userUuid
         */
        public String userUuid;

        /**
         * userName
         */
        public String userName;

        /**
         * userPosition
         */
        public String userPosition;

        /**
         * userDepartment
         */
        public String userDepartment;

        /**
         * userMobile
         */
        public String userMobile;

        /**
         * userHeadImageUrl
         */
        public String userHeadImageUrl;

        /**
         * keyOrganUuid
         */
        public String keyOrganUuid;

        /**
         * keyOrganName
         */
        public String keyOrganName;

        /**
         * adminFlag
         */
        public boolean adminFlag;
    }
}
