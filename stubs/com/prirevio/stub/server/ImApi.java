// Stand-in for the company's REST server (not the real server): address book, friends and IM teams.
package com.prirevio.stub.server;

import static com.prirevio.stub.server.StubServer.bridge;
import static com.prirevio.stub.server.StubServer.check;
import static com.prirevio.stub.server.StubServer.o;
import static com.prirevio.stub.server.StubServer.route;
import static com.prirevio.stub.server.StubServer.state;
import static com.prirevio.stub.server.StubServer.url;

import com.google.gson.JsonObject;
import com.prirevio.stub.server.StubServer.Fail;
import com.prirevio.stub.server.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ImApi {

    private static String first(State.User u) {
        if (u.firstWord != null && !u.firstWord.isEmpty()) return u.firstWord;
        char c = u.userName == null || u.userName.isEmpty() ? '#' : u.userName.charAt(0);
        return c < 128 && Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
    }

    private static State.Member member(State.Enterprise e, State.User u) {
        State.Member m = e == null ? null : e.member(u.userUuid);
        return m != null && "0".equals(m.joinTypeCode) ? m : null;
    }

    /** A repository User bean (address book row). */
    static Map<String, Object> userJson(State.User u, State.Enterprise e) {
        State.Member m = member(e, u);
        return o("position", m == null ? u.userPosition : m.position, "userHeadUrl", url(u.userHeadImg), "userName", u.userName,
                "userUuid", u.userUuid, "imAccountId", u.imAccountId, "userFirstWord", first(u), "isSelect", false);
    }

    /** Rows grouped by first letter, "#" last: [{groupName, groupChildren}]. */
    private static List<Object> grouped(List<State.User> users, java.util.function.Function<State.User, Object> row) {
        TreeMap<String, List<Object>> groups = new TreeMap<>(Comparator.comparing((String s) -> s.equals("#")).thenComparing(s -> s));
        users.sort(Comparator.comparing(ImApi::first).thenComparing(u -> u.userName));
        for (State.User u : users) groups.computeIfAbsent(first(u), k -> new ArrayList<>()).add(row.apply(u));
        List<Object> l = new ArrayList<>();
        groups.forEach((k, v) -> l.add(o("groupName", k, "groupChildren", v)));
        return l;
    }

    private static boolean matches(State.User u, String search) {
        if (search == null || search.trim().isEmpty()) return true;
        String s = search.trim();
        return u.userName.contains(s) || u.userMobile.contains(s) || first(u).equalsIgnoreCase(s);
    }

    private static List<State.User> enterpriseUsers(State.Enterprise e, String organUuid, boolean deep) {
        List<State.User> l = new ArrayList<>();
        for (State.Member m : e.members) {
            if (!"0".equals(m.joinTypeCode)) continue;
            State.User u = state.users.get(m.userUuid);
            if (u == null || u.cancelled) continue;
            if (organUuid == null || organUuid.equals(m.organUuid) || (deep && under(e, m.organUuid, organUuid))) l.add(u);
        }
        return l;
    }

    private static boolean under(State.Enterprise e, String organ, String ancestor) {
        for (State.Organ o = organ == null ? null : e.organ(organ); o != null; o = o.parentUuid == null ? null : e.organ(o.parentUuid))
            if (o.organUuid.equals(ancestor)) return true;
        return false;
    }

    private static State.User user(String uuid, String accid) {
        State.User u = uuid != null ? state.users.get(uuid) : state.userByAccid(accid);
        check(u != null && !u.cancelled, 3003, "用户不存在");
        return u;
    }

    private static State.User byAccid(String accid) {
        State.User u = state.userByAccid(accid);
        check(u != null && !u.cancelled, 3003, "用户不存在: " + accid);
        return u;
    }

    private static State.Team team(String tid) {
        State.Team t = tid == null ? null : state.teams.get(tid);
        check(t != null, 3003, "群聊不存在或已解散");
        return t;
    }

    private static State.Team myTeam(Req r, String tid) {
        State.Team t = team(tid);
        check(t.members.contains(r.me().imAccountId), 3005, "您不是该群成员");
        return t;
    }

    private static State.Team managed(Req r, String tid) {
        State.Team t = myTeam(r, tid);
        check(!"0".equals(t.role(r.me().imAccountId)), 3005, "只有群主或管理员可以操作");
        return t;
    }

    private static State.Team owned(Req r, String tid) {
        State.Team t = myTeam(r, tid);
        check(t.owner.equals(r.me().imAccountId), 3005, "只有群主可以操作");
        return t;
    }

    private static Map<String, Object> chatPeople(State.Team t, String accid) {
        State.User u = state.userByAccid(accid);
        State.MemberSettings s = t.settings.get(accid);
        String nick = s != null && s.userNickname != null && !s.userNickname.isEmpty() ? s.userNickname : u == null ? accid : u.userName;
        return o("userUuid", u == null ? null : u.userUuid, "userName", nick, "userHeadUrl", u == null ? "" : url(u.userHeadImg),
                "imAccountId", accid, "groupLeaderFlag", accid.equals(t.owner) ? "1" : "0", "groupAdminrFlag", t.admins.contains(accid) ? "1" : "0",
                "isSelect", false);
    }

    private static List<State.User> teamUsers(State.Team t, java.util.function.Predicate<String> keep) {
        List<State.User> l = new ArrayList<>();
        for (String a : t.members) {
            State.User u = state.userByAccid(a);
            if (u != null && keep.test(a)) l.add(u);
        }
        return l;
    }

    private static void addMembers(State.Team t, String operator, List<String> accids) {
        List<String> added = new ArrayList<>();
        for (String a : accids) {
            byAccid(a);
            if (!t.members.contains(a)) {
                t.members.add(a);
                added.add(a);
            }
        }
        check(!added.isEmpty(), 3002, "所选成员已在群中");
        bridge.teamMembersAdded(t.tid, operator, added);
    }

    private static void removeMembers(State.Team t, String operator, List<String> accids) {
        for (String a : accids) check(t.members.contains(a), 3002, "该用户不在群中: " + a);
        t.members.removeAll(accids);
        t.admins.removeAll(accids);
        for (String a : accids) t.settings.remove(a);
        bridge.teamMembersRemoved(t.tid, operator, new ArrayList<>(accids));
    }

    private static Map<String, Object> teamRow(State.Team t) {
        return o("groupId", t.tid, "groupName", t.name, "memberCount", String.valueOf(t.members.size()), "icon", url(t.icon), "teamId", t.tid);
    }

    private static State.Team create(State.User me, String name, List<String> accids) {
        List<String> members = new ArrayList<>();
        members.add(me.imAccountId);
        for (String a : accids) if (!members.contains(a)) { byAccid(a); members.add(a); }
        check(members.size() >= 2, 3007, "请至少选择一位群成员");
        State.Team t = new State.Team();
        t.tid = String.valueOf(10000 + state.seq.incrementAndGet());
        if (name == null || name.trim().isEmpty()) {
            List<String> names = new ArrayList<>();
            for (String a : members.subList(0, Math.min(3, members.size()))) names.add(byAccid(a).userName);
            name = String.join("、", names);
        }
        t.name = name.trim();
        t.owner = me.imAccountId;
        t.members.addAll(members);
        t.createTime = AuthApi.now();
        state.teams.put(t.tid, t);
        bridge.teamCreated(t.tid, t.name, t.owner, new ArrayList<>(t.members));
        StubServer.log("team " + t.tid + " \"" + t.name + "\" created with " + t.members);
        return t;
    }

    private static void dismiss(State.Team t) {
        state.teams.remove(t.tid);
        bridge.teamDismissed(t.tid);
    }

    static void register() {
        // ---- enterprise address book ----
        route("GET", "api/v1/enterprise/enterprise/a/book/query_book_organ", true, r -> {
            State.Enterprise e = WorkApi.current(r.me());
            String organ = r.q("organUuid");
            check(organ == null || e.organ(organ) != null, 3003, "部门不存在");
            List<Object> organs = new ArrayList<>();
            for (State.Organ o : e.organs) {
                if (organ == null ? o.parentUuid != null : !organ.equals(o.parentUuid)) continue;
                boolean leaf = true;
                for (State.Organ c : e.organs) if (o.organUuid.equals(c.parentUuid)) leaf = false;
                organs.add(o("lastStageFlag", leaf, "organName", o.organName, "organUuid", o.organUuid, "userCount", enterpriseUsers(e, o.organUuid, true).size()));
            }
            List<Object> users = new ArrayList<>();
            for (State.User u : enterpriseUsers(e, organ, false)) {
                State.Member m = e.member(u.userUuid);
                if (organ != null || m.organUuid == null || e.organ(m.organUuid) == null || e.organ(m.organUuid).parentUuid == null) users.add(userJson(u, e));
            }
            return o("organList", organs, "orgBusinessUuid", e.orgBusinessUuid, "userList", users);
        });
        route("GET", "api/v1/enterprise/enterprise/a/book/query_organ_user", true, r -> {
            State.Enterprise e = WorkApi.current(r.me());
            String organ = r.needQ("organUuid");
            check(e.organ(organ) != null, 3003, "部门不存在");
            List<Object> l = new ArrayList<>();
            for (State.User u : enterpriseUsers(e, organ, true)) l.add(userJson(u, e));
            return l;
        });
        route("POST", "api/v1/enterprise/enterprise/a/book/query_user_search", true, r -> {
            State.Enterprise e = WorkApi.current(r.me());
            List<Object> l = new ArrayList<>();
            String s = r.s("searchName");
            for (State.User u : enterpriseUsers(e, null, true)) if (matches(u, s)) l.add(userJson(u, e));
            return l;
        });
        route("POST", "api/v1/enterprise/enterprise/a/book/query_user_search_group", true, r -> {
            State.Enterprise e = WorkApi.current(r.me());
            List<State.User> l = new ArrayList<>();
            for (State.User u : enterpriseUsers(e, null, true)) if (matches(u, r.s("searchName"))) l.add(u);
            return grouped(l, u -> userJson(u, e));
        });
        route("GET", "api/v1/enterprise/enterprise/a/book/query_organ_user_info", true, r -> {
            State.User me = r.me(), u = user(r.q("userUuid"), r.q("userAccountId"));
            State.Enterprise e = state.current(me);
            State.Member m = member(e, u);
            State.Organ organ = m == null || m.organUuid == null ? null : e.organ(m.organUuid);
            State.Friend f = state.friendsOf(me.userUuid).get(u.userUuid);
            return o("account", u.userMobile, "imAccountId", u.imAccountId, "address", "", "admin", m != null && m.admin,
                    "userHeadUrl", url(u.userHeadImg), "createTime", u.createTime, "userMail", u.userMail, "orgId", organ == null ? null : organ.organUuid,
                    "enterpriseName", m == null ? null : e.enterpriseName, "userOrgan", organ == null ? null : organ.organName,
                    "userMobile", u.userMobile, "position", m == null ? u.userPosition : m.position, "status", 1, "type", 1,
                    "userUuid", u.userUuid, "userName", u.userName, "alias", f == null ? "" : f.alias, "isFriend", f == null ? "1" : "0",
                    "description", u.description == null ? "" : u.description, "userSex", "2".equals(u.userSex) ? 2 : 1,
                    "blackFlag", state.blacklistOf(me.userUuid).contains(u.userUuid) ? 1 : 0);
        });
        route("GET", "porgan/a/enterprise/book/queryAllUser", true, r -> {
            State.Enterprise e = WorkApi.enterprise(r.needQ("busBusinessUuid"));
            check(member(e, r.me()) != null, 3005, "您不是该企业成员");
            List<Object> l = new ArrayList<>();
            for (State.Organ o : e.organs) {
                List<Object> kids = new ArrayList<>();
                for (State.User u : enterpriseUsers(e, o.organUuid, false)) kids.add(organUserEntity(u, e));
                l.add(o("groupName", o.organName, "groupChildren", kids));
            }
            return l;
        });
        route("POST", "porgan/a/enterprise/book/queryUser", true, r -> {
            State.Enterprise e = WorkApi.enterprise(r.s("busBusinessUuid") == null ? WorkApi.current(r.me()).enterpriseUuid : r.s("busBusinessUuid"));
            check(member(e, r.me()) != null, 3005, "您不是该企业成员");
            List<Object> l = new ArrayList<>();
            for (State.User u : enterpriseUsers(e, r.s("busOrganUuid"), true)) if (matches(u, r.s("search"))) l.add(organUserEntity(u, e));
            return l;
        });

        // ---- companies (the user's enterprises) ----
        route("GET", "yjy/cloud/a/user/server/list", true, r -> {
            List<Object> l = new ArrayList<>();
            for (State.Enterprise e : state.enterprises.values())
                if (member(e, r.me()) != null) l.add(o("windowsId", e.enterpriseUuid, "windowsName", e.enterpriseName, "serverIcon", url(e.enterpriseIcon)));
            return l;
        });
        route("POST", "yjy/cloud/a/direct/org/and/user/list", true, r -> {
            State.Enterprise e = WorkApi.enterprise(r.need("companyId"));
            check(member(e, r.me()) != null, 3005, "您不是该企业成员");
            String org = r.s("orgId");
            if (org != null && org.isEmpty()) org = null;
            check(org == null || e.organ(org) != null, 3003, "部门不存在");
            List<Object> orgs = new ArrayList<>(), users = new ArrayList<>();
            for (State.Organ o : e.organs)
                if (org == null ? o.parentUuid == null : org.equals(o.parentUuid))
                    orgs.add(o("orgId", o.organUuid, "orgName", o.organName, "userCount", enterpriseUsers(e, o.organUuid, true).size()));
            if (org != null) for (State.User u : enterpriseUsers(e, org, false))
                users.add(o("phone", u.userMobile, "userName", u.userName, "avatar", url(u.userHeadImg), "userId", u.userUuid, "acctId", u.imAccountId, "isRegisted", "1"));
            return o("orgList", orgs, "userList", users);
        });
        route("POST", "yjy/cloud/a/user/list", true, r -> {
            String serverId = r.s("serverId");
            State.Enterprise e = serverId == null || serverId.trim().isEmpty() ? WorkApi.current(r.me()) : WorkApi.enterprise(serverId.trim());
            check(member(e, r.me()) != null, 3005, "您不是该企业成员");
            List<Object> l = new ArrayList<>();
            for (State.User u : enterpriseUsers(e, null, true))
                if (matches(u, r.s("keyWord"))) {
                    State.Organ o = e.organ(String.valueOf(e.member(u.userUuid).organUuid));
                    l.add(o("userId", u.userUuid, "userName", u.userName, "phone", u.userMobile, "avatar", url(u.userHeadImg),
                            "acctId", u.imAccountId, "orgName", o == null ? "" : o.organName, "positionName", e.member(u.userUuid).position));
                }
            return l;
        });

        // ---- friends ----
        route("GET", "api/v1/im/im/a/book/im_friends_list", true, r -> {
            State.User me = r.me();
            State.Enterprise e = state.current(me);
            return grouped(friendUsers(me, r.q("search")), u -> userJson(u, e));
        });
        route("GET", "porgan/a/get/enterprise/query_friend_list", true, r -> {
            List<Object> l = new ArrayList<>();
            for (Object g : grouped(friendUsers(r.me(), r.q("searchName")), u -> o("userId", u.userUuid, "userName", u.userName, "imAccId", u.imAccountId,
                    "userFirstWord", first(u), "userPhotoUrl", url(u.userHeadImg), "busUserUuid", u.userUuid, "isSelected", false))) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) g;
                l.add(o("fistWord", m.get("groupName"), "userFriendList", m.get("groupChildren")));
            }
            return l;
        });
        route("GET", "porgan/a/get/enterprise/query_friend_info", true, r -> {
            State.User me = r.me(), u = user(r.needQ("userUuid"), null);
            State.Friend f = state.friendsOf(me.userUuid).get(u.userUuid);
            return o("userUuid", u.userUuid, "userName", u.userName, "userMobile", u.userMobile, "userPhotoUrl", url(u.userHeadImg),
                    "imAccId", u.imAccountId, "userSex", u.userSex, "alias", f == null ? "" : f.alias, "isFriend", f != null);
        });
        route("GET", "api/v1/im/im/query/query_friend_info", true, r -> {
            State.User me = r.me(), u = byAccid(r.needQ("friendAccountId"));
            State.Friend f = state.friendsOf(me.userUuid).get(u.userUuid);
            check(f != null, 3003, "对方不是您的好友");
            return o("imAccountId", u.imAccountId, "userName", u.userName, "userUuid", u.userUuid, "userHeadUrl", url(u.userHeadImg),
                    "alias", f.alias, "messageTopFlag", f.top ? "1" : "0", "messageDisturbFlag", f.disturb ? "0" : "1",
                    "imBlacklistFlag", state.blacklistOf(me.userUuid).contains(u.userUuid) ? "1" : "0");
        });
        route("POST", "api/v1/im/im/update/update_friend_info", true, r -> {
            if (state.teams.containsKey(r.need("imAccountId"))) { // a team session (the session list pins teams through here too)
                State.User me = r.me();
                State.Team t = myTeam(r, r.need("imAccountId"));
                State.MemberSettings s = t.settings(me.imAccountId);
                if (r.s("messageTopFlag") != null) s.top = "1".equals(r.s("messageTopFlag"));
                bridge.teamMemberSettings(t.tid, me.imAccountId, s.userNickname, s.mute, s.top);
                return null;
            }
            State.User me = r.me(), u = byAccid(r.need("imAccountId"));
            State.Friend f = state.friendsOf(me.userUuid).get(u.userUuid);
            check(f != null, 3003, "对方不是您的好友");
            if (r.s("alias") != null) f.alias = r.s("alias").trim();
            if (r.s("messageTopFlag") != null) f.top = "1".equals(r.s("messageTopFlag"));
            if (r.s("messageDisturbFlag") != null) f.disturb = "0".equals(r.s("messageDisturbFlag"));
            bridge.friendSettings(me.imAccountId, u.imAccountId, f.alias, f.top, f.disturb);
            return null;
        });
        route("GET", "api/v1/im/im/a/message/add_friend", true, r -> {
            State.User me = r.me(), u = byAccid(r.needQ("friendAccAccountId"));
            check(u != me, 3002, "不能添加自己为好友");
            check(!state.friendsOf(me.userUuid).containsKey(u.userUuid), 3002, "对方已是您的好友");
            check(!state.blacklistOf(u.userUuid).contains(me.userUuid), 3002, "对方拒绝添加好友");
            state.befriend(me.userUuid, u.userUuid);
            State.FriendRequest q = new State.FriendRequest();
            q.from = me.userUuid;
            q.to = u.userUuid;
            q.status = "1";
            q.time = AuthApi.now();
            state.friendRequests.add(q);
            bridge.friend(me.imAccountId, u.imAccountId, true);
            return null;
        });
        route("GET", "api/v1/im/im/a/message/delete_friend", true, r -> {
            State.User me = r.me(), u = byAccid(r.needQ("friendAccAccountId"));
            check(state.friendsOf(me.userUuid).remove(u.userUuid) != null, 3003, "对方不是您的好友");
            state.friendsOf(u.userUuid).remove(me.userUuid);
            bridge.friend(me.imAccountId, u.imAccountId, false);
            return null;
        });
        route("POST", "api/v1/im/im/a/message/add_black_list", true, r -> {
            State.User me = r.me(), u = byAccid(r.need("targetAccId"));
            check(u != me, 3002, "不能拉黑自己");
            check("1".equals(r.s("relationType") == null ? "1" : r.s("relationType")), 3007, "不支持的关系类型");
            boolean black = !"0".equals(r.s("relationValue"));
            boolean changed = black ? state.blacklistOf(me.userUuid).add(u.userUuid) : state.blacklistOf(me.userUuid).remove(u.userUuid);
            check(changed, 3002, black ? "对方已在黑名单中" : "对方不在黑名单中");
            bridge.blacklist(me.imAccountId, u.imAccountId, black);
            return null;
        });
        route("POST", "yjy/cloud/a/contact/list", true, r -> {
            State.User me = r.me();
            State.Enterprise e = state.current(me);
            List<State.User> all = friendUsers(me, r.s("keyword"));
            int[] page = page(r.obj());
            List<Object> l = new ArrayList<>();
            for (State.User u : slice(all, page)) {
                State.Member m = member(e, u);
                State.Organ o = m == null || m.organUuid == null ? null : e.organ(m.organUuid);
                l.add(o("userId", u.userUuid, "userName", u.userName, "phone", u.userMobile, "account", u.userMobile, "icon", url(u.userHeadImg),
                        "acctId", u.imAccountId, "orgName", o == null ? "" : o.organName, "positionName", m == null ? u.userPosition : m.position));
            }
            return o("page", o("pageNum", page[0], "pageSize", page[1], "total", all.size()), "list", l);
        });
        route("POST", "yjy/cloud/a/pending/review/contact/page", true, r -> {
            State.User me = r.me();
            List<State.FriendRequest> mine = new ArrayList<>();
            for (State.FriendRequest q : state.friendRequests) if (q.to.equals(me.userUuid) || q.from.equals(me.userUuid)) mine.add(q);
            mine.sort(Comparator.comparing((State.FriendRequest q) -> q.time == null ? "" : q.time).reversed());
            int[] page = page(r.obj());
            List<Object> l = new ArrayList<>();
            for (State.FriendRequest q : slice(mine, page)) {
                boolean toMe = q.to.equals(me.userUuid);
                State.User other = state.users.get(toMe ? q.from : q.to);
                if (other == null) continue;
                l.add(o("userName", other.userName, "isFrom", toMe ? 0 : 1, "operationType", q.status, "icon", url(other.userHeadImg),
                        "remark", q.remark, "phone", other.userMobile, "contactUserId", other.userUuid));
            }
            return o("page", o("pageNum", page[0], "pageSize", page[1], "total", mine.size()), "list", l);
        });
        route("POST", "yjy/cloud/a/pending/review/contact/pass", true, r -> {
            State.User me = r.me();
            State.FriendRequest q = pending(me, r.need("contactUserId"));
            q.status = "1";
            State.User u = state.users.get(q.from);
            state.befriend(me.userUuid, u.userUuid);
            if (r.s("alias") != null) state.friendsOf(me.userUuid).get(u.userUuid).alias = r.s("alias");
            bridge.friend(me.imAccountId, u.imAccountId, true);
            return null;
        });
        route("POST", "yjy/cloud/a/pending/review/contact/refuse", true, r -> {
            State.FriendRequest q = pending(r.me(), r.need("contactUserId"));
            q.status = "2";
            if (r.s("remark") != null) q.remark = r.s("remark");
            return null;
        });
        route("GET", "api/v1/im/im/report/reasons", true, r -> state.reportReasons);
        route("POST", "api/v1/im/im/report/submit", true, r -> {
            String reason = r.need("reasonCode");
            boolean known = false;
            for (JsonObject j : state.reportReasons) known |= reason.equals(j.get("reasonCode").getAsString());
            check(known, 3007, "举报原因不存在");
            byAccid(r.need("reportedImAccount"));
            JsonObject rep = r.obj().deepCopy();
            rep.addProperty("reporter", r.me().imAccountId);
            rep.addProperty("time", AuthApi.now());
            state.reports.add(rep);
            StubServer.log("report " + rep);
            return null;
        });
        route("GET", "api/v1/im/im/msg/acceptReadMsg", true, r -> {
            // accountId: the session whose messages were read; fromAccountId: the reader (the caller)
            String reader = r.q("fromAccountId") == null ? r.me().imAccountId : r.q("fromAccountId");
            check(reader.equals(r.me().imAccountId), 3005, "只能上报自己的已读消息");
            if (state.teams.containsKey(r.needQ("accountId"))) myTeam(r, r.q("accountId")); // a team session
            else byAccid(r.needQ("accountId"));
            bridge.readReceipt(reader, r.q("accountId"));
            return null;
        });

        // ---- teams ----
        route("POST", "api/v1/im/im/a/message/create_group_chat", true, r -> {
            State.Team t = create(r.me(), r.s("groupName"), r.list("imAccountIdList"));
            if (r.s("joinmode") != null) t.joinMode = r.s("joinmode");
            return o("tid", t.tid);
        });
        route("GET", "api/v1/im/im/a/book/im_group_list", true, r -> {
            String me = r.me().imAccountId, s = r.q("search");
            List<Object> l = new ArrayList<>();
            for (State.Team t : state.teams.values()) if (t.members.contains(me) && (s == null || t.name.contains(s))) l.add(teamRow(t));
            return l;
        });
        route("POST", "yjy/biz/a/chat/group/list", true, r -> {
            String me = r.me().imAccountId;
            boolean mine = "true".equals(r.q("is_i_create")) || r.i("isMyCreate", 0) == 1;
            List<Object> often = new ArrayList<>(), other = new ArrayList<>();
            for (State.Team t : state.teams.values()) {
                if (!t.members.contains(me) || (mine && !t.owner.equals(me))) continue;
                Map<String, Object> row = o("icon", url(t.icon), "groupId", Integer.parseInt(t.tid), "memberCount", t.members.size(), "teamId", t.tid, "groupName", t.name);
                (t.settings(me).top ? often : other).add(row);
            }
            return o("oftenGroupList", often, "notOftenGroupList", other);
        });
        route("GET", "im/a/chat/query/getChatList", true, r -> {
            String me = r.me().imAccountId, s = r.q("searchName");
            List<Object> l = new ArrayList<>();
            for (State.Team t : state.teams.values())
                if (t.members.contains(me) && (s == null || t.name.contains(s))) l.add(o("groupChatAccount", t.tid, "groupChatName", t.name, "groupChatDescription", t.announcement));
            return l;
        });
        route("GET", "porgan/a/enterprise/book/query/group_chat_people", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupChatAccount"));
            List<Object> l = new ArrayList<>();
            for (State.User u : teamUsers(t, a -> true))
                l.add(o("busUserUuid", u.userUuid, "imAccId", u.imAccountId, "userFirstWord", first(u), "userId", u.id, "userName", u.userName, "userPhotoUrl", url(u.userHeadImg)));
            return o("appMyFriendReqVos", l, "groupId", Integer.parseInt(t.tid), "imGroupAccount", t.tid, "imGroupChatDescription", t.announcement,
                    "imGroupChatImageId", t.icon, "imGroupChatImageUrl", url(t.icon), "imGroupChatName", t.name);
        });
        route("POST", "im/a/chat/addChatPeople", true, r -> {
            State.Team t = myTeam(r, r.need("groupChatAccount"));
            addMembers(t, r.me().imAccountId, r.list("groupChatPeopleList"));
            return null;
        });
        route("POST", "im/a/chat/delChatPeople", true, r -> {
            State.Team t = managed(r, r.need("groupChatAccount"));
            List<String> l = r.list("groupChatPeopleList");
            check(!l.contains(t.owner), 3005, "不能移除群主");
            removeMembers(t, r.me().imAccountId, l);
            return null;
        });
        route("POST", "im/a/chat/updateGroupChat", true, r -> {
            State.Team t = myTeam(r, r.need("groupChatAccount"));
            t.name = r.need("groupChatName");
            bridge.teamUpdated(t.tid, "name", t.name);
            return null;
        });
        route("POST", "api/v1/im/im/a/message/add_group_user", true, r -> {
            State.User me = r.me();
            State.Team t = myTeam(r, r.need("groupId"));
            List<String> l = r.list("imAccountIdList");
            check(!l.isEmpty(), 3007, "请选择要邀请的成员");
            boolean manager = !"0".equals(t.role(me.imAccountId));
            check(manager || !"1".equals(t.inviteMode), 3005, "只有群主或管理员可以邀请成员");
            if (!manager && t.adminAudit == 1) {
                for (String a : l) {
                    byAccid(a);
                    if (t.members.contains(a)) continue;
                    t.applicants.removeIf(x -> x.accid.equals(a));
                    State.Applicant ap = new State.Applicant();
                    ap.accid = a;
                    ap.inviter = me.imAccountId;
                    ap.applyTime = AuthApi.now();
                    t.applicants.add(ap);
                }
                throw new Fail(9999, "邀请已提交，等待群主或管理员审核");
            }
            addMembers(t, me.imAccountId, l);
            return null;
        });
        route("POST", "api/v1/im/im/a/message/query_group_user/page_audit", true, r -> {
            State.Team t = managed(r, r.need("groupId"));
            JsonObject pg = r.obj().has("page") && r.obj().get("page").isJsonObject() ? r.obj().getAsJsonObject("page") : new JsonObject();
            int[] page = page(o2(pg));
            List<Object> l = new ArrayList<>();
            for (State.Applicant a : slice(t.applicants, page)) {
                State.User u = state.userByAccid(a.accid);
                State.Enterprise e = u == null ? null : state.current(u);
                State.Member m = u == null ? null : member(e, u);
                State.Organ o = m == null || m.organUuid == null ? null : e.organ(m.organUuid);
                l.add(o("accountId", a.accid, "keyOrganName", o == null ? "" : o.organName, "orgUserUuid", u == null ? null : u.userUuid,
                        "userImage", u == null ? "" : url(u.userHeadImg), "userName", u == null ? a.accid : u.userName,
                        "userPosition", m == null ? "" : m.position, "applyTime", a.applyTime));
            }
            return o("list", l, "page", o("pageNum", String.valueOf(page[0]), "pageSize", String.valueOf(page[1]), "total", String.valueOf(t.applicants.size())));
        });
        route("POST", "api/v1/im/im/a/message/audit_group_user", true, r -> {
            State.Team t = managed(r, r.need("groupId"));
            String acc = r.need("imAccountId");
            State.Applicant a = null;
            for (State.Applicant x : t.applicants) if (x.accid.equals(acc)) a = x;
            check(a != null, 3003, "该申请不存在或已处理");
            t.applicants.remove(a);
            if (r.i("auditFlag", 1) == 0 && !t.members.contains(acc)) addMembers(t, a.inviter, List.of(acc));
            return null;
        });
        route("POST", "api/v1/im/im/a/message/group/set_user_nick", true, r -> {
            State.User me = r.me();
            State.Team t = myTeam(r, r.need("groupId"));
            State.MemberSettings s = t.settings(me.imAccountId);
            if (r.s("userNickname") != null) s.userNickname = r.s("userNickname").trim();
            if (r.s("groupNickname") != null) s.groupNickname = r.s("groupNickname").trim();
            if (r.s("muteFlag") != null) s.mute = "1".equals(r.s("muteFlag"));
            if (r.s("topFlag") != null) s.top = "1".equals(r.s("topFlag"));
            bridge.teamMemberSettings(t.tid, me.imAccountId, s.userNickname, s.mute, s.top);
            return null;
        });
        route("POST", "api/v1/im/im/a/message/eliminate_group_user", true, r -> {
            State.User me = r.me();
            State.Team t = managed(r, r.need("groupId"));
            List<String> l = r.list("imAccountIdList");
            check(!l.isEmpty(), 3007, "请选择要移除的成员");
            check(!l.contains(me.imAccountId), 3002, "不能移除自己");
            for (String a : l) check(t.owner.equals(me.imAccountId) ? !a.equals(t.owner) : "0".equals(t.role(a)), 3005, "不能移除群主或管理员");
            removeMembers(t, me.imAccountId, l);
            return null;
        });
        route("GET", "api/v1/im/im/a/message/query_group_info", true, r -> {
            State.User me = r.me();
            State.Team t = team(r.needQ("groupId"));
            boolean in = t.members.contains(me.imAccountId);
            State.MemberSettings s = in ? t.settings(me.imAccountId) : new State.MemberSettings();
            return o("self", o("userNickname", s.userNickname == null || s.userNickname.isEmpty() ? me.userName : s.userNickname, "muteFlag", s.mute ? "1" : "2",
                            "topFlag", s.top ? "1" : "0", "groupNickname", s.groupNickname == null ? t.name : s.groupNickname, "role", in ? t.role(me.imAccountId) : null),
                    "info", o("imGroupName", t.name, "teamId", t.tid, "announcement", t.announcement, "joinMode", t.joinMode,
                            "imGroupChatImage", url(t.icon), "joinFlag", in ? "1" : "0", "muteFlag", s.mute ? "1" : "2",
                            "newMemberHistoryFlag", t.newMemberHistory, "adminAuditFlag", t.adminAudit, "inviteMode", t.inviteMode,
                            "memberCount", t.members.size(), "createTime", t.createTime));
        });
        route("POST", "api/v1/im/im/a/message/update_group_info", true, r -> {
            State.Team t = managed(r, r.need("groupId"));
            String[][] fields = {{"groupName", "name"}, {"announcement", "announcement"}, {"joinMode", "joinMode"}, {"userHeadUrl", "icon"},
                    {"inviteMode", "inviteMode"}, {"newMemberHistory", "newMemberHistory"}, {"adminAuditFlag", "adminAudit"}};
            boolean any = false;
            for (String[] f : fields) {
                String v = r.s(f[0]);
                if (v == null) continue;
                any = true;
                switch (f[1]) {
                    case "name": check(!v.trim().isEmpty(), 3007, "群名称不能为空"); t.name = v = v.trim(); break;
                    case "announcement": t.announcement = v; break;
                    case "joinMode": t.joinMode = v; break;
                    case "icon": t.icon = v; break;
                    case "inviteMode": t.inviteMode = v; break;
                    case "newMemberHistory": t.newMemberHistory = v; break;
                    default: check(v.equals("0") || v.equals("1"), 3007, "adminAuditFlag取值为0或1"); t.adminAudit = Integer.parseInt(v);
                }
                bridge.teamUpdated(t.tid, f[1], f[1].equals("icon") ? url(v) : v);
            }
            check(any, 3007, "没有要修改的内容");
            return null;
        });
        route("POST", "api/v1/im/im/a/message/out_group_user", true, r -> {
            State.User me = r.me();
            State.Team t = myTeam(r, r.need("groupId"));
            check(!t.owner.equals(me.imAccountId), 3002, "群主请先转让群主再退出群聊");
            removeMembers(t, me.imAccountId, List.of(me.imAccountId));
            return null;
        });
        route("GET", "api/v1/im/im/a/message/delete_group_chat", true, r -> {
            dismiss(owned(r, r.needQ("groupId")));
            return null;
        });
        route("POST", "api/v1/im/im/a/message/set_group_lead", true, r -> {
            State.Team t = owned(r, r.need("groupId"));
            // adds managers (the app's EditorManagerActivity sends the picked members here, as delete_group_admin takes them away)
            List<String> l = r.list("imAccountIdList");
            check(!l.isEmpty(), 3007, "请选择管理员");
            for (String a : l) check(t.members.contains(a) && !a.equals(t.owner), 3002, "只能把本群普通成员设为管理员");
            for (String a : l) check(!t.admins.contains(a), 3002, "该成员已是管理员");
            t.admins.addAll(l);
            bridge.teamAdmins(t.tid, new ArrayList<>(l), true);
            return null;
        });
        route("GET", "api/v1/im/im/a/message/assignment_group_leader", true, r -> {
            State.Team t = owned(r, r.needQ("groupId"));
            // hands the group to one member (the app's SelectManagerActivity: "确定选择…为新群主吗")
            String to = r.needQ("imAccountId");
            check(t.members.contains(to) && !to.equals(t.owner), 3002, "新群主必须是本群其他成员");
            t.admins.remove(to);
            t.owner = to;
            bridge.teamOwner(t.tid, to);
            return null;
        });
        route("POST", "api/v1/im/im/a/message/delete_group_admin", true, r -> {
            State.Team t = owned(r, r.need("groupId"));
            List<String> l = r.list("imAccountIdList");
            for (String a : l) check(t.admins.contains(a), 3002, "该成员不是管理员: " + a);
            check(!l.isEmpty(), 3007, "请选择管理员");
            t.admins.removeAll(l);
            bridge.teamAdmins(t.tid, new ArrayList<>(l), false);
            return null;
        });
        route("GET", "api/v1/im/im/a/message/query_group_user_all", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupId"));
            List<Object> l = new ArrayList<>();
            List<String> order = new ArrayList<>();
            order.add(t.owner);
            order.addAll(t.admins);
            for (String a : t.members) if (!order.contains(a)) order.add(a);
            for (String a : order) l.add(chatPeople(t, a));
            return l;
        });
        route("GET", "api/v1/im/im/a/message/query/group_user_Initials", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupId"));
            State.Enterprise e = state.current(r.me());
            return grouped(teamUsers(t, a -> true), u -> userJson(u, e));
        });
        route("GET", "api/v1/im/im/a/message/query/ordinary_group_user", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupId"));
            State.Enterprise e = state.current(r.me());
            List<Object> l = new ArrayList<>();
            for (State.User u : teamUsers(t, a -> "0".equals(t.role(a)))) l.add(userJson(u, e));
            return l;
        });
        route("GET", "api/v1/im/im/a/message/query/ordinary_user_Initials", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupId"));
            State.Enterprise e = state.current(r.me());
            return grouped(teamUsers(t, a -> "0".equals(t.role(a))), u -> userJson(u, e));
        });
        route("GET", "api/v1/im/im/a/message/query/admin_group_user", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupId"));
            List<Object> l = new ArrayList<>();
            for (String a : t.admins) l.add(chatPeople(t, a));
            return l;
        });
        route("GET", "api/v1/im/im/a/message/query/admin_user_initials", true, r -> {
            State.Team t = myTeam(r, r.needQ("groupId"));
            return grouped(teamUsers(t, t.admins::contains), u -> chatPeople(t, u.imAccountId));
        });
    }

    private static Map<String, Object> organUserEntity(State.User u, State.Enterprise e) {
        State.Member m = e.member(u.userUuid);
        return o("userName", u.userName, "userStatus", 1, "busUserUuid", u.userUuid, "userMobile", u.userMobile, "userPhotoUrl", url(u.userHeadImg),
                "imAccId", u.imAccountId, "userRole", List.of(m.admin ? "管理员" : "成员"), "userPost", List.of(m.position == null ? "" : m.position), "isSelected", false);
    }

    private static List<State.User> friendUsers(State.User me, String search) {
        List<State.User> l = new ArrayList<>();
        for (String f : state.friendsOf(me.userUuid).keySet()) {
            State.User u = state.users.get(f);
            State.Friend fr = state.friendsOf(me.userUuid).get(f);
            if (u != null && !u.cancelled && (matches(u, search) || (search != null && fr.alias.contains(search.trim())))) l.add(u);
        }
        return l;
    }

    private static State.FriendRequest pending(State.User me, String from) {
        for (State.FriendRequest q : state.friendRequests) if (q.to.equals(me.userUuid) && q.from.equals(from) && "0".equals(q.status)) return q;
        throw new Fail(3003, "好友申请不存在或已处理");
    }

    private static Map<String, Object> o2(JsonObject j) { return o("page", j); }

    /** {pageNum (from 1; 0 counts as 1), pageSize} read from {page:{...}}. */
    private static int[] page(Object body) {
        JsonObject p = null;
        if (body instanceof JsonObject && ((JsonObject) body).has("page") && ((JsonObject) body).get("page").isJsonObject()) p = ((JsonObject) body).getAsJsonObject("page");
        if (body instanceof Map) p = (JsonObject) ((Map<?, ?>) body).get("page");
        int num = p != null && p.has("pageNum") ? (int) p.get("pageNum").getAsDouble() : 1, size = p != null && p.has("pageSize") ? (int) p.get("pageSize").getAsDouble() : 10;
        return new int[]{Math.max(1, num), size <= 0 ? 10 : size};
    }

    private static <T> List<T> slice(List<T> all, int[] page) {
        int from = (page[0] - 1) * page[1];
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + page[1]));
    }
}
