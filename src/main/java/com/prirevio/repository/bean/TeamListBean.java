/*
 * Team list response with two lists of GroupListBean, oftenGroupList and notOftenGroupList.
 */
package com.prirevio.repository.bean;

import java.util.List;

public class TeamListBean {


    public List<GroupListBean> oftenGroupList;
    public List<GroupListBean> notOftenGroupList;

    public static class GroupListBean {
        /**
         * icon : test
         * groupId : 17
         * memberCount : 4
         * teamId : 1359457515638753
         * groupName : 测试讨论组66
         */

        public String icon;
        public int groupId;
        public int memberCount;
        public String teamId;
        public String groupName;

        /**
         * title is not among the fields in the sample above; getNewBean sets it.
         */
        public String title;

        /**
         * Builds a new bean that copies all five other fields and sets the given title, leaving
         * this bean unchanged. For example, a group with groupId 17 and memberCount 4 yields a
         * copy with the same values and the passed title. A field added to the class must be
         * copied here as well, or copies will lose it.
         */
        public GroupListBean getNewBean(String title) {
            GroupListBean groupListBean = new GroupListBean();
            groupListBean.groupId = groupId;
            groupListBean.groupName = groupName;
            groupListBean.memberCount = memberCount;
            groupListBean.icon = icon;
            groupListBean.teamId = teamId;
            groupListBean.title = title;
            return groupListBean;
        }
    }
}
