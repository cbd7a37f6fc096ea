/*
 * Request body for creating a discussion group, holding its name, member accounts and the
 * operating account.
 */
package com.prirevio.repository.bean;

import java.util.List;

public class CreateTeamBody {
    public String groupChatName;//讨论组名称 非空
    public List<String> groupChatPeopleList;//成员列表
    public String groupChatAccount;//当前操作用户账号

    /**
     * The argument order is name, account, members, which differs from the field order, so swapped
     * strings still compile.
     */
    public CreateTeamBody(String groupChatName, String groupChatAccount, List<String> groupChatPeopleList) {
        this.groupChatName = groupChatName;
        this.groupChatAccount = groupChatAccount;
        this.groupChatPeopleList = groupChatPeopleList;
    }
}
