package com.prirevio.repository.bean;

import java.util.List;

/**
 * One named group with its members.
 */
public class AllUserEntity {
    public String groupName;//	分组名称	String
    public List<GroupChildrenBean> groupChildren;//	分组内人员	Array
    /**
     * Member fields match OrganUserEntity field for field, so mapping between the two is direct.
     */
    public static class GroupChildrenBean {
        public String userName;//	用户姓名	String
        public int userStatus;//	帐号状态 1启用 2停用	int
        public String busUserUuid;//	用户编码	String
        public String userMobile;//	用户手机号	String
        public String userPhotoUrl;//	用户头像	String
        public String imAccId;//	IM账号	String
        public List<String> userRole;//	用户系统角色	Array
        public List<String> userPost;//	职位/岗位/角色	Array
        public boolean isSelected;//	是否可操作
    }
}
