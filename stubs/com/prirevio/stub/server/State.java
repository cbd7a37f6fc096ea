// Stand-in for the company's REST server (not the real server): its in-memory state, seeded from seed.json.
package com.prirevio.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Everything the server knows. Handlers lock on the State instance while they read or change it. */
final class State {

    static class User {
        String userUuid, userName, nickName, userMobile, password, userSex = "1", userBirthday, userHeadImg;
        String imAccountId, imAccountToken, userPosition, userMail, description, firstWord, createTime;
        String defaultEnterpriseUuid, currentEnterpriseUuid, deviceToken;
        int id;
        boolean accelerated = true, contractor, cancelled;
    }

    static class Organ { String organUuid, organName, parentUuid; }

    static class Member {
        String userUuid, organUuid, position, joinTypeCode = "0", applyName;
        boolean admin;
    }

    static class Enterprise {
        String enterpriseUuid, enterpriseName, enterpriseIcon, categoryCode, areaCode, authCode = "1";
        String creatorUuid, orgBusinessUuid, qrUuid, description, parkName;
        boolean contractor, joinAudit;
        List<Organ> organs = new ArrayList<>();
        List<Member> members = new ArrayList<>();

        Member member(String userUuid) {
            for (Member m : members) if (m.userUuid.equals(userUuid)) return m;
            return null;
        }

        Organ organ(String organUuid) {
            for (Organ o : organs) if (o.organUuid.equals(organUuid)) return o;
            return null;
        }
    }

    static class App {
        String appUuid, appName, appIcon, appTypeCode, appTypeName, appJumpLink, appCategoryCode, appCategoryName;
        String desc, price, industryUuid, appShiroDescription;
        int appScope = 1;
        boolean recommended, preinstalled = true, isNew;
    }

    static class Group { String appGroupCode, appGroupName; List<String> apps = new ArrayList<>(); }

    /** One user's work table. */
    static class Workspace {
        List<String> favorites = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<String> appSort = new ArrayList<>();
        Set<String> installed = new LinkedHashSet<>();
    }

    static class Friend { String alias = ""; boolean top, disturb; }

    static class FriendRequest { String from, to, remark = "", status = "0", time; }

    static class MemberSettings { String userNickname, groupNickname; boolean mute, top; }

    static class Applicant { String accid, inviter, applyTime; }

    static class Team {
        String tid, name, owner, announcement = "", icon = "", joinMode = "0", inviteMode = "0", newMemberHistory = "1", createTime;
        int adminAudit;
        List<String> admins = new ArrayList<>();
        List<String> members = new ArrayList<>();
        Map<String, MemberSettings> settings = new LinkedHashMap<>();
        List<Applicant> applicants = new ArrayList<>();

        MemberSettings settings(String accid) { return settings.computeIfAbsent(accid, k -> new MemberSettings()); }

        String role(String accid) { return accid.equals(owner) ? "1" : admins.contains(accid) ? "2" : "0"; }
    }

    static class Todo { String userUuid, appUuid, title, due; boolean done; }

    static class Version { String appCode, versionNumber, minVersion, createTime, downloadUrl, versionContent, versionSize; }

    static class Plugin { String pluginName, applicationCode, applicationVersion, downloadUrl; boolean force; int status = 1; } // status 1 on sale, 0 disabled, -1 deleted

    static class PluginApp { String businessCode, appKey, secret; }

    static class Order { String businessOrderUuid, platformOrderNumber, goodsDetail, orderAmount, userUuid, orderStatusCode = "1"; }

    static class Upload { String name, contentType; byte[] bytes; }

    static class Qr { String qrUuid, typeCode, enterpriseUuid, orgBusinessUuid, userUuid, appUuid, confirmedBy; }

    // ---- seeded ----
    Map<String, User> users = new LinkedHashMap<>();
    Map<String, Enterprise> enterprises = new LinkedHashMap<>();
    Map<String, App> apps = new LinkedHashMap<>();
    Map<String, Workspace> workspaces = new LinkedHashMap<>();
    Map<String, Map<String, Friend>> friends = new LinkedHashMap<>();
    Map<String, Set<String>> blacklists = new LinkedHashMap<>();
    List<FriendRequest> friendRequests = new ArrayList<>();
    Map<String, Team> teams = new LinkedHashMap<>();
    List<Todo> todos = new ArrayList<>();
    List<JsonObject> categories, areas, industries, banners, notices, news, schemes, payChannels, reportReasons, weather;
    List<String> hotSearch;
    List<Version> versions;
    List<Plugin> plugins;
    List<PluginApp> pluginApps;
    Map<String, Order> orders = new LinkedHashMap<>();
    // ---- made at run time ----
    Map<String, String> tokens = new LinkedHashMap<>();          // token -> userUuid
    Map<String, Upload> uploads = new LinkedHashMap<>();
    Map<String, Qr> qrs = new LinkedHashMap<>();
    Map<String, Integer> searchCounts = new LinkedHashMap<>();
    Map<String, Set<String>> readNotices = new LinkedHashMap<>();
    List<JsonObject> reports = new ArrayList<>();
    AtomicInteger seq = new AtomicInteger(100);

    /** Reads the seed data file from the class path (next to this class). */
    static State load() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            Seed s = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            State st = new State();
            for (User u : s.users) st.users.put(u.userUuid, u);
            for (Enterprise e : s.enterprises) st.enterprises.put(e.enterpriseUuid, e);
            for (App a : s.apps) st.apps.put(a.appUuid, a);
            if (s.workspaces != null) st.workspaces.putAll(s.workspaces);
            for (List<String> pair : s.friends) st.befriend(pair.get(0), pair.get(1));
            if (s.friendRequests != null) st.friendRequests.addAll(s.friendRequests);
            for (Team t : s.teams) st.teams.put(t.tid, t);
            for (Todo t : s.todos) {
                if (t.due.matches("[+-]?\\d+")) t.due = java.time.LocalDate.now().plusDays(Integer.parseInt(t.due)).toString();
                st.todos.add(t);
            }
            st.categories = s.categories; st.areas = s.areas; st.industries = s.industries;
            st.banners = s.banners; st.notices = s.notices; st.news = s.news; st.schemes = s.schemes;
            st.payChannels = s.payChannels; st.reportReasons = s.reportReasons; st.weather = s.weather; st.hotSearch = s.hotSearch;
            st.versions = s.versions; st.plugins = s.plugins; st.pluginApps = s.pluginApps;
            for (Order o : s.orders) st.orders.put(o.businessOrderUuid, o);
            for (Enterprise e : s.enterprises) st.qr("10000002", q -> { q.qrUuid = e.qrUuid; q.enterpriseUuid = e.enterpriseUuid; q.orgBusinessUuid = e.orgBusinessUuid; });
            return st;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class Seed {
        List<User> users; List<Enterprise> enterprises; List<App> apps; Map<String, Workspace> workspaces;
        List<List<String>> friends; List<FriendRequest> friendRequests; List<Team> teams; List<Todo> todos;
        List<JsonObject> categories, areas, industries, banners, notices, news, schemes, payChannels, reportReasons, weather;
        List<String> hotSearch; List<Version> versions; List<Plugin> plugins; List<PluginApp> pluginApps; List<Order> orders;
    }

    // ---- lookups and shared changes ----

    String nextId() { return String.valueOf(seq.incrementAndGet()); }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (!u.cancelled && u.userMobile.equals(mobile)) return u;
        return null;
    }

    User userByAccid(String accid) {
        if (accid == null) return null;
        for (User u : users.values()) if (accid.equals(u.imAccountId)) return u;
        return null;
    }

    Enterprise current(User u) {
        Enterprise e = u.currentEnterpriseUuid == null ? null : enterprises.get(u.currentEnterpriseUuid);
        if (e == null && u.defaultEnterpriseUuid != null) e = enterprises.get(u.defaultEnterpriseUuid);
        Member m = e == null ? null : e.member(u.userUuid);
        return m != null && "0".equals(m.joinTypeCode) ? e : null;
    }

    Workspace workspace(String userUuid) {
        return workspaces.computeIfAbsent(userUuid, k -> {
            Workspace w = new Workspace();
            for (App a : apps.values()) if (a.preinstalled) w.installed.add(a.appUuid);
            return w;
        });
    }

    Map<String, Friend> friendsOf(String userUuid) { return friends.computeIfAbsent(userUuid, k -> new LinkedHashMap<>()); }

    Set<String> blacklistOf(String userUuid) { return blacklists.computeIfAbsent(userUuid, k -> new LinkedHashSet<>()); }

    /** Makes two users friends; true when they were not friends before. */
    boolean befriend(String a, String b) {
        boolean added = !friendsOf(a).containsKey(b);
        friendsOf(a).putIfAbsent(b, new Friend());
        friendsOf(b).putIfAbsent(a, new Friend());
        return added;
    }

    Qr qr(String typeCode, java.util.function.Consumer<Qr> fill) {
        Qr q = new Qr();
        q.typeCode = typeCode;
        fill.accept(q);
        if (q.qrUuid == null) q.qrUuid = java.util.UUID.randomUUID().toString().replace("-", "");
        qrs.put(q.qrUuid, q);
        return q;
    }

    static <T> List<T> list(Iterable<T> it) {
        List<T> l = new ArrayList<>();
        for (T t : it) l.add(t);
        return l;
    }
}
