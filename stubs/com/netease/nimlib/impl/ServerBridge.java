// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.prirevio.stub.server.ImBridge;

import java.util.List;

/**
 * Joins the REST-server stand-in to the IM (StubServer.setImBridge(new ServerBridge())): accounts,
 * friends, blacklists, friend and member settings, teams and read receipts that the server makes
 * exist in ImStore, and the server reads unread counts from it.
 */
public final class ServerBridge implements ImBridge {

    private static ImStore im() {
        return ImStore.get();
    }

    @Override
    public void account(String accid, String token, String name, String avatar) {
        if (accid == null || accid.isEmpty()) return;
        im().registerUser(accid, token, name, avatar);
        im().updateUser(accid, null, null, null, "{\"accountTypeCode\":\"8005010101\"}"); // the server makes person accounts (AccountType.User)
    }

    @Override
    public void friend(String accid, String friendAccid, boolean added) {
        if (added) im().addFriend(accid, friendAccid);
        else im().removeFriend(accid, friendAccid);
    }

    @Override
    public void blacklist(String accid, String target, boolean black) {
        im().setBlacklist(accid, target, black);
    }

    @Override
    public void friendSettings(String accid, String friendAccid, String alias, boolean top, boolean mute) {
        im().setFriendMute(accid, friendAccid, mute);
        im().setStickTop(accid, friendAccid, SessionTypeEnum.P2P, top);
    }

    @Override
    public void teamCreated(String tid, String name, String owner, List<String> members) {
        im().createTeam(tid, name, owner, members);
    }

    @Override
    public void teamMembersAdded(String tid, String operator, List<String> accids) {
        im().addTeamMembers(tid, accids);
    }

    @Override
    public void teamMembersRemoved(String tid, String operator, List<String> accids) {
        im().removeTeamMembers(tid, accids);
    }

    @Override
    public void teamUpdated(String tid, String field, String value) {
        switch (field) {
            case "name": im().updateTeam(tid, value, null, null); break;
            case "icon": im().updateTeam(tid, null, value, null); break;
            case "announcement": im().updateTeam(tid, null, null, value); break;
            default: break;
        }
    }

    @Override
    public void teamAdmins(String tid, List<String> accids, boolean admin) {
        for (String a : accids) im().updateTeamMember(tid, a, admin ? TeamMemberType.Manager : TeamMemberType.Normal, null);
    }

    @Override
    public void teamOwner(String tid, String newOwner) {
        im().setTeamOwner(tid, newOwner);
    }

    @Override
    public void teamMemberSettings(String tid, String accid, String nick, boolean mute, boolean top) {
        im().updateTeamMember(tid, accid, null, nick);
        im().setTeamMute(tid, accid, mute);
        im().setStickTop(accid, tid, SessionTypeEnum.Team, top);
    }

    @Override
    public void teamDismissed(String tid) {
        im().dismissTeam(tid);
    }

    @Override
    public void readReceipt(String accid, String fromAccid) {
        im().markRead(accid, fromAccid);
    }

    @Override
    public int unreadCount(String accid) {
        return im().unreadCount(accid);
    }
}
