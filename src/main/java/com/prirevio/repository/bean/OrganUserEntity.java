package com.prirevio.repository.bean;

import java.util.List;

/**
 * Same fields as AllUserEntity.GroupChildrenBean, but as a top-level type.
 */
public class OrganUserEntity {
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
