/*
 * Response of the enterprise-list request, split into two lists of BeJoin entries, which
 * EnterpriseBeingPresenter hands to its view. Each BeJoin turns its string status codes into
 * display text, drawable ids and View visibility constants through its getters, so UI code can
 * bind them directly.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import android.text.TextUtils;
import android.view.View;

import com.prirevio.hy.R;

import java.io.Serializable;
import java.util.List;

public class EnterpriseList implements Serializable {
    public List<BeJoin> joinList;
    public List<BeJoin> myList;

    // 是否有企业
    public boolean isHasEnterprise() {
        // Both lists must be non-null, since size() is called on each; the result is true when
        // either list has an entry, e.g. joinList empty and myList with 1 entry gives true.
        if (joinList.size() > 0 || myList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One enterprise row; all getters below read only joinTypeCode or enterpriseAuthenticationCode
     * and treat null like an unknown code.
     */
    public static class BeJoin implements Serializable {
        public String title;

        public String enterpriseUuid;
        public String enterpriseName;
        public String enterpriseIcon;
        /**
         * 1 待验证
         * 2 待审核
         */
        public String joinTypeCode;
        /**
         * 认证
         * 1 待认证
         * 2 已认证
         */
        public String enterpriseAuthenticationCode;
        /**
         * 用户在企业im中的im账号id
         */
        public String userImAccountId;
        /**
         * 新消息个数
         */
        public int messageCount;

        /**
         * 0 自己加入的企业
         * 1 被加入的企业
         */
        public int flag;

        /**
         * Starts at 1 on every new instance; no shown code changes it.
         */
        public int viewType = 1;

        public boolean isShowDefault;

        /**
         * Maps joinTypeCode "1" or "2" to its label; null or any other code gives an empty string,
         * so no label is shown.
         */
        public String getJoinStatus() {
            if (TextUtils.equals("1", joinTypeCode)) {
                return "待验证";
            } else if (TextUtils.equals("2", joinTypeCode)) {
                return "待审核";
            } else {
                return "";
            }
        }

        /**
         * Unlike getJoinStatus, any code other than "2", including null, falls back to the status1
         * icon, so a drawable id is always returned.
         */
        public int getJoinStatusIcon() {
            if (TextUtils.equals("1", joinTypeCode)) {
                return R.drawable.ic_status1;
            } else if (TextUtils.equals("2", joinTypeCode)) {
                return R.drawable.ic_status2;
            } else {
                return R.drawable.ic_status1;
            }
        }

        /**
         * Same mapping scheme as getJoinStatus, applied to enterpriseAuthenticationCode; null or
         * an unknown code yields empty text.
         */
        public String getEPAuthStatus() {
            if (TextUtils.equals("1", enterpriseAuthenticationCode)) {
                return "待认证";
            } else if (TextUtils.equals("2", enterpriseAuthenticationCode)) {
                return "已认证";
            } else {
                return "";
            }
        }

        /**
         * Returns a View visibility constant: VISIBLE only when enterpriseAuthenticationCode
         * equals the literal compared here, GONE for null and every other value.
         */
        public int VISIBLE() {
            if (TextUtils.equals("1155524", enterpriseAuthenticationCode)) {
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }

        /**
         * True only when joinTypeCode is "2", the same case that getJoinStatus labels as the
         * second status.
         */
        public boolean isVerify() {
            if (TextUtils.equals("2", joinTypeCode)) {
                return true;
            } else {
                return false;
            }
        }
    }
}
