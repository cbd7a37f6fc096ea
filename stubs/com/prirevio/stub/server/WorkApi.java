// Stand-in for the company's REST server (not the real server): enterprises, work table, home, QR codes,
// uploads, versions, pay and plugin endpoints.
package com.prirevio.stub.server;

import static com.prirevio.stub.server.StubServer.check;
import static com.prirevio.stub.server.StubServer.o;
import static com.prirevio.stub.server.StubServer.route;
import static com.prirevio.stub.server.StubServer.state;
import static com.prirevio.stub.server.StubServer.url;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prirevio.stub.server.StubServer.Fail;
import com.prirevio.stub.server.StubServer.Raw;
import com.prirevio.stub.server.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WorkApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String[]> AUTH_CODES = new LinkedHashMap<>(); // code -> {userUuid, businessCode, expiresAt}

    static String qrText(State.Qr q) { return StubServer.baseUrl() + "api/v1/common/qrcode/" + q.qrUuid; }

    static State.Qr userQr(State.User u) {
        for (State.Qr q : state.qrs.values()) if ("10000006".equals(q.typeCode) && u.userUuid.equals(q.userUuid)) return q;
        return state.qr("10000006", q -> q.userUuid = u.userUuid);
    }

    static State.Enterprise enterprise(String uuid) {
        State.Enterprise e = uuid == null ? null : state.enterprises.get(uuid);
        check(e != null, 3003, "企业不存在");
        return e;
    }

    static State.Enterprise current(State.User u) {
        State.Enterprise e = state.current(u);
        check(e != null, 3005, "请先加入或进入一个企业");
        return e;
    }

    private static boolean joined(State.Enterprise e, State.User u) {
        State.Member m = e.member(u.userUuid);
        return m != null && "0".equals(m.joinTypeCode);
    }

    /** Joins (or applies to join, when the enterprise audits joins) an enterprise. */
    private static void join(State.Enterprise e, State.User u, String name, String organUuid) {
        State.Member m = e.member(u.userUuid);
        check(m == null || !"0".equals(m.joinTypeCode), 3002, "您已是该企业成员");
        check(m == null, 3002, "已提交申请，请等待企业审核");
        m = new State.Member();
        m.userUuid = u.userUuid;
        m.organUuid = organUuid != null && e.organ(organUuid) != null ? organUuid : e.organs.isEmpty() ? null : e.organs.get(0).organUuid;
        m.position = "";
        m.applyName = name == null || name.isEmpty() ? u.userName : name;
        m.joinTypeCode = e.joinAudit ? "2" : "0";
        e.members.add(m);
        if (!e.joinAudit && u.defaultEnterpriseUuid == null) u.defaultEnterpriseUuid = e.enterpriseUuid;
        StubServer.log(u.userMobile + (e.joinAudit ? " applied to join " : " joined ") + e.enterpriseName);
    }

    static int todoCount(State.User u, String appUuid) {
        int n = 0;
        for (State.Todo t : state.todos) if (!t.done && t.userUuid.equals(u.userUuid) && (appUuid == null || appUuid.equals(t.appUuid))) n++;
        return n;
    }

    private static State.App app(String uuid) {
        State.App a = uuid == null ? null : state.apps.get(uuid);
        check(a != null, 3003, "应用不存在");
        return a;
    }

    static Map<String, Object> appJson(State.App a, State.User u) {
        State.Workspace w = state.workspace(u.userUuid);
        int sort = w.appSort.indexOf(a.appUuid);
        return o("appUuid", a.appUuid, "appName", a.appName, "appIcon", url(a.appIcon), "pcJumpLink", a.appJumpLink,
                "appNewFlag", a.isNew ? "0" : "1", "enabledFlag", "0", "installFlag", w.installed.contains(a.appUuid) ? "0" : "1",
                "isUsed", w.favorites.contains(a.appUuid), "appTodoCount", todoCount(u, a.appUuid), "appJumpLink", a.appJumpLink,
                "appTypeCode", a.appTypeCode, "appTypeName", a.appTypeName, "sort", String.valueOf(sort < 0 ? 999 : sort),
                "appCategoryCode", a.appCategoryCode, "appCategoryName", a.appCategoryName, "appShiroDescription", a.appShiroDescription,
                "appServiceCategoryName", a.appCategoryName,
                "appCategory", List.of(o("appCategoryCode", a.appCategoryCode, "appCategoryName", a.appCategoryName, "appUrl", a.appJumpLink)));
    }

    private static List<Object> appsJson(List<String> uuids, State.User u) {
        List<String> sorted = new ArrayList<>(uuids);
        List<String> order = state.workspace(u.userUuid).appSort;
        sorted.sort(Comparator.comparingInt(x -> order.contains(x) ? order.indexOf(x) : Integer.MAX_VALUE));
        List<Object> l = new ArrayList<>();
        for (String id : sorted) if (state.apps.containsKey(id)) l.add(appJson(state.apps.get(id), u));
        return l;
    }

    /** A group's apps: each names the group it is listed in (the source of a move, the group to remove it from). */
    @SuppressWarnings("unchecked")
    private static List<Object> groupAppsJson(State.Group g, State.User u) {
        List<Object> l = appsJson(g.apps, u);
        for (Object a : l) ((Map<String, Object>) a).put("appTypeCode", g.appGroupCode);
        return l;
    }

    /** Installed apps grouped by their type, as AppLib entries. */
    private static List<Object> byType(State.User u, java.util.function.Predicate<String> keep) {
        Map<String, List<String>> types = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (String id : state.workspace(u.userUuid).installed) {
            State.App a = state.apps.get(id);
            if (a == null || !keep.test(id)) continue;
            types.computeIfAbsent(a.appTypeCode, k -> new ArrayList<>()).add(id);
            names.put(a.appTypeCode, a.appTypeName);
        }
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : types.entrySet())
            l.add(o("appTypeCode", e.getKey(), "appTypeName", names.get(e.getKey()), "appList", appsJson(e.getValue(), u)));
        return l;
    }

    private static State.Group group(State.User u, String code) {
        for (State.Group g : state.workspace(u.userUuid).groups) if (g.appGroupCode.equals(code)) return g;
        throw new Fail(3003, "应用组不存在");
    }

    private static long stamp(String time) {
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject j : list) if (j.has(key) && j.get(key).getAsString().equals(value)) return j;
        return null;
    }

    private static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static void register() {
        // ---- enterprises ----
        route("GET", "api/v1/enterprise/enterprise/list", true, r -> {
            State.User u = r.me();
            boolean contractor = "1".equals(r.q("contractorType"));
            List<Object> mine = new ArrayList<>(), joining = new ArrayList<>();
            for (State.Enterprise e : state.enterprises.values()) {
                State.Member m = e.member(u.userUuid);
                if (m == null || (contractor && !e.contractor)) continue;
                Map<String, Object> b = o("enterpriseUuid", e.enterpriseUuid, "enterpriseName", e.enterpriseName, "enterpriseIcon", url(e.enterpriseIcon),
                        "joinTypeCode", m.joinTypeCode, "enterpriseAuthenticationCode", e.authCode, "userImAccountId", u.imAccountId,
                        "messageCount", "0".equals(m.joinTypeCode) ? StubServer.bridge.unreadCount(u.imAccountId) : 0,
                        "isShowDefault", e.enterpriseUuid.equals(u.defaultEnterpriseUuid));
                ("0".equals(m.joinTypeCode) ? mine : joining).add(b);
            }
            return o("joinList", joining, "myList", mine);
        });
        StubServer.Handler into = r -> {
            State.User u = r.me();
            State.Enterprise e = enterprise(r.need("enterpriseUuid"));
            check(joined(e, u), 3005, "您不是该企业成员或尚未通过审核");
            u.currentEnterpriseUuid = e.enterpriseUuid;
            if (r.path.endsWith("switch") || r.i("defaultFlag", 0) == 1 || u.defaultEnterpriseUuid == null) u.defaultEnterpriseUuid = e.enterpriseUuid;
            return null;
        };
        route("POST", "api/v1/enterprise/enterprise/into", true, into);
        route("POST", "api/v1/enterprise/enterprise/switch", true, into);
        route("GET", "api/v1/enterprise/enterprise/get_enterprise_category", true, r -> state.categories);
        route("GET", "api/v1/auth/sysconfig/get_system_area", true, r -> state.areas);
        route("POST", "api/v1/enterprise/enterprise/create_enterprise", true, r -> {
            State.User u = r.me();
            String name = r.need("enterpriseName"), cat = r.need("enterpriseCategoryCode"), area = r.need("enterpriseAreaCode");
            check(name.length() <= 50, 3007, "企业名称不能超过50个字");
            for (State.Enterprise x : state.enterprises.values()) check(!x.enterpriseName.equals(name), 3002, "该企业名称已存在");
            boolean industry = false; // the industry picker's level-2 classifications are categories too
            for (JsonObject i : state.industries) for (JsonElement c : i.getAsJsonArray("children")) industry |= cat.equals(str(c.getAsJsonObject(), "classifyUuid"));
            check(industry || find(state.categories, "categoryCode", cat) != null, 3007, "企业类型不存在");
            check(areaExists(state.areas, area), 3007, "所在地区不存在");
            State.Enterprise e = new State.Enterprise();
            e.enterpriseUuid = "e" + state.nextId();
            e.enterpriseName = name;
            e.enterpriseIcon = r.s("enterpriseIcon");
            e.categoryCode = cat;
            e.areaCode = area;
            e.creatorUuid = u.userUuid;
            e.orgBusinessUuid = "ob" + state.nextId();
            State.Organ root = new State.Organ();
            root.organUuid = "o" + state.nextId();
            root.organName = name;
            e.organs.add(root);
            State.Member m = new State.Member();
            m.userUuid = u.userUuid;
            m.organUuid = root.organUuid;
            m.position = "创建者";
            m.admin = true;
            e.members.add(m);
            e.qrUuid = state.qr("10000002", q -> { q.enterpriseUuid = e.enterpriseUuid; q.orgBusinessUuid = e.orgBusinessUuid; }).qrUuid;
            state.enterprises.put(e.enterpriseUuid, e);
            u.currentEnterpriseUuid = e.enterpriseUuid;
            u.defaultEnterpriseUuid = e.enterpriseUuid;
            return e.enterpriseUuid;
        });
        route("POST", "api/v1/enterprise/enterprise/industry_classify_list", true, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject i : state.industries) l.add(o("id", str(i, "id"), "classifyName", str(i, "classifyName")));
            return l;
        });
        StubServer.Handler level2 = r -> {
            String id = r.method.equals("GET") ? r.q("id") : r.s("id"), name = r.method.equals("GET") ? r.q("classifyName") : r.s("classifyName");
            if (id == null) { // no group: every level-2 classification whose name holds the search text (all without one)
                List<JsonElement> all = new ArrayList<>();
                for (JsonObject x : state.industries)
                    for (JsonElement c : x.getAsJsonArray("children")) if (name == null || str(c.getAsJsonObject(), "classifyName").contains(name)) all.add(c);
                return all;
            }
            JsonObject i = find(state.industries, "id", id);
            check(i != null, 3003, "行业分类不存在");
            return i.get("children");
        };
        route("POST", "api/v1/enterprise/enterprise/industry_secondary_classify_list", true, level2);
        route("GET", "api/v1/operator/center/get_industry_secondary_classifys", true, level2);
        route("GET", "api/v1/enterprise/enterprise/get_enterprise_detail", true, r -> {
            State.Enterprise e = enterprise(r.needQ("enterpriseUuid"));
            return o("enterpriseUuid", e.enterpriseUuid, "enterpriseName", e.enterpriseName, "enterpriseIcon", url(e.enterpriseIcon),
                    "joinFlag", joined(e, r.me()) ? "1" : "0", "orgBusinessUuid", e.orgBusinessUuid, "qrUuid", e.qrUuid);
        });
        route("POST", "api/v1/enterprise/enterprise/scan_enterprise_qrcode", true, r -> {
            State.Enterprise e = enterprise(r.need("enterpriseUuid"));
            State.Qr q = state.qrs.get(r.need("qrUuid"));
            check(q != null && e.enterpriseUuid.equals(q.enterpriseUuid), 3002, "二维码已失效");
            join(e, r.me(), null, null);
            return null;
        });
        route("POST", "api/v1/enterprise/enterprise/join", true, r -> {
            join(enterprise(r.need("enterpriseUuid")), r.me(), r.s("userName"), null);
            return null;
        });
        route("GET", "api/v1/enterprise/enterprise/suggest_app", true, r -> {
            List<Object> l = new ArrayList<>();
            for (State.App a : state.apps.values()) if (a.recommended) l.add(suggest(a));
            return l;
        });
        route("POST", "api/v1/application/getRecommendApp", true, r -> {
            String industry = r.s("industryUuid");
            // the app sends the chosen level-2 classification or category code: the apps of its level-1 industry
            JsonObject category = industry == null ? null : find(state.categories, "categoryCode", industry);
            if (category != null) industry = str(category, "industryUuid");
            for (JsonObject i : state.industries)
                for (JsonElement c : i.getAsJsonArray("children")) if (c.getAsJsonObject().get("id").getAsString().equals(industry)) industry = str(i, "id");
            List<Object> l = new ArrayList<>();
            for (State.App a : state.apps.values())
                if (a.recommended && (industry == null || industry.isEmpty() || a.industryUuid == null || a.industryUuid.equals(industry))) l.add(suggest(a));
            return o("orders", l);
        });
        route("GET", "api/v1/enterprise/enterprise/a/book/query_enterprise_qr", true, r -> {
            State.Enterprise e = current(r.me());
            return o("enterpriseName", e.enterpriseName, "enterpriseQrCodeUrl", url("files/qr/" + e.qrUuid + ".png"),
                    "enterpriseUuid", e.enterpriseUuid, "enterpriseLogoImg", url(e.enterpriseIcon));
        });
        route("GET", "api/v1/enterprise/enterprise/get_enterprise_qrcode", true, r -> {
            State.Enterprise e = enterprise(r.needQ("enterpriseUuid"));
            check(joined(e, r.me()), 3005, "您不是该企业成员");
            return o("qrCodeImageId", e.qrUuid, "qrHttPath", url("files/qr/" + e.qrUuid + ".png"), "qrUuid", e.qrUuid);
        });
        route("GET", "api/v1/organ/address_book/get_front_page_data", true, r -> {
            State.User u = r.me();
            State.Enterprise e = current(u);
            int users = 0;
            for (State.Member m : e.members) if ("0".equals(m.joinTypeCode)) users++;
            return o("adminFlag", e.member(u.userUuid).admin, "founderFlag", u.userUuid.equals(e.creatorUuid), "orgOrganNumber", e.organs.size(),
                    "orgUserNumber", String.valueOf(users), "enterpriseName", e.enterpriseName, "enterpriseIconUrl", url(e.enterpriseIcon));
        });
        route("GET", "api/v1/enterprise/enterprise/person_join_audit/get_pending_audit_user_counter", true, r -> {
            State.User u = r.me();
            State.Enterprise e = current(u);
            if (!e.member(u.userUuid).admin) return 0;
            int n = 0;
            for (State.Member m : e.members) if (!"0".equals(m.joinTypeCode)) n++;
            return n;
        });
        route("GET", "porgan/a/enterprise/enterpriseQrcode/queryEnterpriseInfo", true, r -> {
            State.Enterprise e = enterprise(r.needQ("busBusinessUuid"));
            return o("enterpriseName", e.enterpriseName, "enterpriseDescription", e.description, "parkName", e.parkName,
                    "enterpriseLogoUrl", url(e.enterpriseIcon), "enterpriseNickName", e.enterpriseName);
        });

        // ---- QR codes ----
        route("GET", "api/v1/auth/users/get_person_qrcode", true, r -> {
            String uuid = r.q("userUuid");
            State.User u = uuid == null ? r.me() : state.users.get(uuid);
            check(u != null && !u.cancelled, 3003, "用户不存在");
            State.Qr q = userQr(u);
            return o("qrUuid", q.qrUuid, "qrHttPath", url("files/qr/" + q.qrUuid + ".png"));
        });
        route("POST", "api/v1/auth/users/pc_qrcode", false, r -> {
            State.Qr q = state.qr("10000001", x -> { });
            return o("qrUuid", q.qrUuid, "qrText", qrText(q), "qrHttPath", url("files/qr/" + q.qrUuid + ".png"));
        });
        route("GET", "api/v1/auth/users/pc_qrcode", false, r -> {
            State.Qr q = state.qrs.get(r.needQ("qrUuid"));
            check(q != null && "10000001".equals(q.typeCode), 3003, "二维码不存在");
            State.User u = q.confirmedBy == null ? null : state.users.get(q.confirmedBy);
            if (u != null) state.qrs.remove(q.qrUuid); // the PC gets its token once
            return o("qrUuid", q.qrUuid, "confirmed", u != null, "token", u == null ? null : AuthApi.login(u).get("token"));
        });
        StubServer.Handler pcLogin = r -> {
            String uuid = r.method.equals("GET") ? r.needQ("token") : r.need("qrUuid");
            State.Qr q = state.qrs.get(uuid);
            check(q != null && "10000001".equals(q.typeCode), 3002, "二维码已失效");
            check(q.confirmedBy == null, 3002, "二维码已使用");
            q.confirmedBy = r.me().userUuid;
            StubServer.log("PC login " + uuid + " confirmed by " + r.me().userMobile);
            return null;
        };
        route("POST", "api/v1/auth/users/scan_qrcode_submit", true, pcLogin);
        route("GET", "yjy/cloud/login/qrcode/authorization", true, pcLogin);
        route("GET", "api/v1/common/qrcode/*", true, r -> {
            State.Qr q = state.qrs.get(r.path.substring(r.path.lastIndexOf('/') + 1));
            check(q != null, 3003, "无法识别的二维码");
            return o("qrcodeTypeCode", q.typeCode, "qrcodeData", o("appUuid", q.appUuid, "enterpriseUuid", q.enterpriseUuid,
                    "orgBusinessUuid", q.orgBusinessUuid, "qrUuid", q.qrUuid, "userUuid", q.userUuid));
        });

        // ---- work table ----
        route("GET", "api/v1/application/work_table/app_library/list", true, r -> {
            State.User u = r.me();
            List<Object> l = new ArrayList<>();
            for (State.Group g : state.workspace(u.userUuid).groups)
                l.add(o("appTypeCode", g.appGroupCode, "appTypeName", g.appGroupName, "appList", groupAppsJson(g, u)));
            l.addAll(byType(u, id -> true));
            return l;
        });
        route("GET", "api/v1/application/work_table/app_library/favorite_list", true, r -> {
            State.User u = r.me();
            List<Object> l = new ArrayList<>();
            for (String id : state.workspace(u.userUuid).favorites) if (state.apps.containsKey(id)) l.add(appJson(state.apps.get(id), u));
            return List.of(o("appTypeCode", "favorite", "appTypeName", "常用应用", "appList", l));
        });
        route("POST", "api/v1/application/work_table/app_library/save_favorite_list", true, r -> {
            State.Workspace w = state.workspace(r.me().userUuid);
            List<String[]> items = new ArrayList<>();
            for (JsonElement e : r.arr()) {
                JsonObject j = e.getAsJsonObject();
                String id = str(j, "appUuid");
                check(id != null && w.installed.contains(id), 3007, "应用不存在或未安装: " + id);
                items.add(new String[]{id, j.has("sort") ? j.get("sort").getAsString() : "0"});
            }
            items.sort(Comparator.comparingDouble(x -> Double.parseDouble(x[1])));
            w.favorites.clear();
            for (String[] x : items) if (!w.favorites.contains(x[0])) w.favorites.add(x[0]);
            return null;
        });
        route("GET", "api/v1/application/work_table/app_library/create_group_app", true, r -> {
            State.Workspace w = state.workspace(r.me().userUuid);
            String name = r.needQ("appGroupName").trim();
            for (State.Group g : w.groups) check(!g.appGroupName.equals(name), 3002, "应用组名称已存在");
            State.Group g = new State.Group();
            g.appGroupCode = "g" + state.nextId();
            g.appGroupName = name;
            w.groups.add(g);
            return g.appGroupCode;
        });
        route("GET", "api/v1/application/work_table/app_library/delete_app_group", true, r -> {
            State.User u = r.me();
            state.workspace(u.userUuid).groups.remove(group(u, r.needQ("appGroupCode")));
            return null;
        });
        route("POST", "api/v1/application/work_table/app_library/update_group_app", true, r -> {
            State.User u = r.me();
            State.Group g = group(u, r.need("appGroupUuid"));
            String name = r.need("appGroupName");
            for (State.Group x : state.workspace(u.userUuid).groups) check(x == g || !x.appGroupName.equals(name), 3002, "应用组名称已存在");
            g.appGroupName = name;
            return null;
        });
        route("GET", "api/v1/application/work_table/app_library/query_self_group_app", true, r -> {
            State.User u = r.me();
            String code = r.needQ("appGroupCode");
            // a type group (app_library/list names them after the user's, with codes T… beside their g…): its installed apps
            List<Object> types = byType(u, id -> code.equals(state.apps.get(id).appTypeCode));
            if (!types.isEmpty()) return types;
            State.Group g = group(u, code);
            return List.of(o("appTypeCode", g.appGroupCode, "appTypeName", g.appGroupName, "appList", groupAppsJson(g, u)));
        });
        route("GET", "api/v1/application/work_table/app_library/query_other_group_app", true, r -> {
            State.User u = r.me();
            State.Group g = group(u, r.needQ("appGroupCode"));
            List<Object> l = byType(u, id -> !g.apps.contains(id));
            // none of these is in the group yet: each may be added (installFlag "0" marks one added)
            for (Object t : l) for (Object a : (List<?>) ((Map<?, ?>) t).get("appList")) ((Map<String, Object>) a).put("installFlag", "1");
            return l;
        });
        route("POST", "api/v1/application/work_table/app_library/add_self_app", true, r -> {
            State.User u = r.me();
            State.App a = app(r.need("appUuid"));
            check(state.workspace(u.userUuid).installed.contains(a.appUuid), 3002, "应用未安装");
            State.Group target = group(u, r.need("appTypeCodeTarget"));
            String source = r.s("appTypeSourceCode");
            for (State.Group g : state.workspace(u.userUuid).groups) if (g != target && g.appGroupCode.equals(source)) g.apps.remove(a.appUuid);
            check(!target.apps.contains(a.appUuid), 3002, "应用已在该组中");
            target.apps.add(a.appUuid);
            return null;
        });
        route("POST", "api/v1/application/work_table/app_library/app_remove", true, r -> {
            State.User u = r.me();
            State.Group g = group(u, r.need("appTypeCode"));
            check(g.apps.remove(r.need("appUuid")), 3003, "应用不在该组中");
            return null;
        });
        route("POST", "api/v1/application/work_table/app_library/app_sort", true, r -> {
            State.Workspace w = state.workspace(r.me().userUuid);
            List<String> l = r.list("appList");
            for (String id : l) app(id);
            w.appSort.removeAll(l);
            w.appSort.addAll(0, l);
            return null;
        });
        route("POST", "api/v1/application/work_table/app_library/group_sort", true, r -> {
            State.User u = r.me();
            State.Workspace w = state.workspace(u.userUuid);
            List<State.Group> sorted = new ArrayList<>();
            // the list also names the type groups (app_library/list shows them after the user's): they keep their place
            for (String code : r.list("codeList")) for (State.Group g : w.groups) if (g.appGroupCode.equals(code)) sorted.add(g);
            for (State.Group g : w.groups) if (!sorted.contains(g)) sorted.add(g);
            w.groups.clear();
            w.groups.addAll(sorted);
            return null;
        });
        route("GET", "api/v1/application/work_table/app_library/query_search_param", true, r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String s : state.hotSearch) counts.put(s, 0);
            state.searchCounts.forEach(counts::put);
            List<String> l = new ArrayList<>(counts.keySet());
            l.sort(Comparator.comparingInt(s -> -counts.get(s)));
            return l.subList(0, Math.min(10, l.size()));
        });
        route("GET", "api/v1/application/work_table/app_library/search", true, r -> {
            State.User u = r.me();
            String s = r.q("searchParam");
            List<Object> l = new ArrayList<>();
            if (s == null) return l;
            for (State.App a : state.apps.values())
                if (a.appName.toLowerCase().contains(s.trim().toLowerCase()) || (a.appTypeName != null && a.appTypeName.contains(s.trim()))) {
                    Map<String, Object> j = appJson(a, u);
                    j.put("isSearch", true);
                    l.add(j);
                }
            if (!l.isEmpty()) state.searchCounts.merge(s.trim(), 1, Integer::sum);
            return l;
        });
        route("GET", "api/v1/application/install_app/scan_app_qr_code", true, r -> {
            State.App a = app(r.needQ("appUuid"));
            check(state.workspace(r.me().userUuid).installed.add(a.appUuid), 3002, "应用已添加");
            return null;
        });
        route("POST", "api/v1/application/get_jump_link", true, r -> {
            State.User u = r.me();
            State.App a = app(r.need("appUuid"));
            check(state.workspace(u.userUuid).installed.contains(a.appUuid), 3005, "应用未安装");
            String link = a.appJumpLink;
            if (link != null && link.startsWith("http")) link += (link.contains("?") ? "&" : "?") + "token=" + r.token;
            return o("appCategoryCode", a.appCategoryCode, "appName", a.appName, "jumpLink", link, "appScope", a.appScope);
        });
        route("POST", "api/v1/server-group/message/pc/todoAppGroup", true, r -> {
            State.User u = r.me();
            boolean info = !"false".equals(r.s("appInfoFlag"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (String id : state.workspace(u.userUuid).installed) {
                State.App a = state.apps.get(id);
                int n = a == null ? 0 : todoCount(u, id);
                if (n > 0) l.add(o("appIconUrl", info ? url(a.appIcon) : null, "appName", info ? a.appName : null, "appUuid", id, "count", n));
            }
            if ("true".equals(r.s("sortFlag"))) l.sort(Comparator.comparingInt(m -> -(Integer) m.get("count")));
            return l;
        });
        route("POST", "api/v1/server-group/message/app/homePageCount", true, r -> {
            String who = r.s("busUserUuid");
            State.User u = who == null || who.isEmpty() ? r.me() : state.users.get(who);
            check(u != null, 3003, "用户不存在");
            LocalDate today = LocalDate.now();
            int all = 0, due = 0, overdue = 0;
            for (State.Todo t : state.todos) {
                if (t.done || !t.userUuid.equals(u.userUuid)) continue;
                all++;
                LocalDate d = LocalDate.parse(t.due);
                if (d.equals(today)) due++;
                else if (d.isBefore(today)) overdue++;
            }
            return o("todoCount", all, "todayTodoCount", String.valueOf(due), "overdueCount", String.valueOf(overdue));
        });

        // ---- home ----
        route("GET", "api/v1/operator/business/banner/detail_by_no", true, r -> {
            String no = r.needQ("bannerNo");
            List<Object> l = new ArrayList<>();
            for (JsonObject b : state.banners) {
                if (!no.equals(str(b, "bannerNo"))) continue;
                JsonObject j = b.deepCopy();
                JsonObject f = j.getAsJsonObject("file");
                if (f != null) f.addProperty("fileHttpPath", url(str(f, "fileHttpPath")));
                l.add(j);
            }
            return l;
        });
        route("GET", "api/v1/publish/index/news/news_index_list", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonObject n : state.news) {
                JsonObject j = n.deepCopy();
                long t = stamp(str(n, "publishTime"));
                if (t > now) continue;
                j.addProperty("publishTimeStamp", t);
                com.google.gson.JsonArray imgs = new com.google.gson.JsonArray();
                if (n.has("newsImageUrlList")) for (JsonElement e : n.getAsJsonArray("newsImageUrlList")) imgs.add(url(e.getAsString()));
                j.add("newsImageUrlList", imgs);
                l.add(j);
            }
            l.sort(Comparator.comparing((JsonObject j) -> !"1".equals(str(j, "topFlag"))).thenComparing(j -> -j.get("publishTimeStamp").getAsLong()));
            return l;
        });
        route("GET", "api/v1/publish/a/notice/index/query_notice_list", true, r -> {
            State.User u = r.me();
            State.Enterprise e = state.current(u);
            java.util.Set<String> read = state.readNotices.getOrDefault(u.userUuid, java.util.Set.of());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : state.notices) {
                String ent = str(n, "enterpriseUuid");
                if (ent != null && (e == null || !ent.equals(e.enterpriseUuid))) continue;
                JsonObject j = n.deepCopy();
                j.remove("enterpriseUuid");
                j.addProperty("readFlag", read.contains(str(n, "noticeUuid")) ? "1" : "0");
                l.add(j);
            }
            l.sort(Comparator.comparing((JsonObject j) -> -j.get("topFlag").getAsInt()).thenComparing(j -> str(j, "publishTime"), Comparator.reverseOrder()));
            return l;
        });
        route("GET", "api/v1/operator/index/optimal_scheme", true, r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject s : state.schemes) {
                List<Object> apps = new ArrayList<>();
                for (JsonElement id : s.getAsJsonArray("apps")) {
                    State.App a = state.apps.get(id.getAsString());
                    if (a != null) apps.add(o("appName", a.appName, "appUrl", url(a.appIcon)));
                }
                l.add(o("planName", str(s, "planName"), "planUuid", str(s, "planUuid"), "desc", str(s, "desc"), "appList", apps));
            }
            return o("list", l);
        });
        route("POST", "api/v1/im/im/a/query/message_unread_num", true, r -> {
            List<Object> l = new ArrayList<>();
            for (String acc : r.list("userAccountIdList")) l.add(o("unreadNum", StubServer.bridge.unreadCount(acc), "userAccountId", acc));
            return l;
        });

        // ---- versions, uploads ----
        route("POST", "api/v1/common-app/version/checkUpdate", false, r -> {
            String appCode = r.s("appCode") == null ? "yky" : r.s("appCode"), cur = r.s("currentVersion");
            State.Version best = null;
            for (State.Version v : state.versions)
                if (v.appCode.equals(appCode) && (best == null || cmpVersion(v.versionNumber, best.versionNumber) > 0)) best = v;
            check(best != null, 3003, "暂无版本信息");
            boolean usable = cur == null || cmpVersion(cur, best.minVersion) >= 0;
            return o("versionNumber", best.versionNumber, "createTime", best.createTime, "useFlagCode", usable ? 1042021 : 1042022,
                    "downloadUrl", url(best.downloadUrl), "versionContent", best.versionContent, "versionSize", best.versionSize,
                    "currentVersionUseFlag", usable);
        });
        route("POST", "api/v1/file_manage/file/upload", false, r -> {
            State.Upload up = multipartFile(r);
            String id = UUID.randomUUID().toString().replace("-", "");
            state.uploads.put(id, up);
            String path = "files/up/" + id + "/" + up.name;
            String ext = up.name.contains(".") ? up.name.substring(up.name.lastIndexOf('.') + 1) : "";
            StubServer.log("stored upload " + path + " (" + up.bytes.length + " bytes)");
            return new Raw(o("code", 3001, "msg", "上传成功", "data",
                    o("filePath", path, "tmpPath", path, "fileFullPath", url(path), "fileType", ext, "fileName", up.name)));
        });

        // weather (the app calls devapi.qweather.com/v7/weather/now; a host rewrite can send it here): nearest seeded city
        route("GET", "v7/weather/now", false, r -> {
            String loc = r.q("location"), key = r.q("key");
            // Any non-null key is accepted here, whereas the QWeather service rejects an unknown
            // key. Only a "longitude,latitude" pair is read; the service also takes a location ID,
            // which here gets code "400".
            if (key == null || loc == null || !loc.matches("-?[\\d.]+,-?[\\d.]+")) return new Raw(o("code", key == null ? "401" : "400"));
            double lon = Double.parseDouble(loc.split(",")[0]), lat = Double.parseDouble(loc.split(",")[1]);
            JsonObject best = null;
            // This picks the seeded city nearest the requested point by plain coordinate distance
            // and returns that city's stored "now" block, with only obsTime reset to the current
            // time. It does not return live observations for the requested location.
            for (JsonObject w : state.weather)
                if (best == null || Math.hypot(w.get("lon").getAsDouble() - lon, w.get("lat").getAsDouble() - lat)
                        < Math.hypot(best.get("lon").getAsDouble() - lon, best.get("lat").getAsDouble() - lat)) best = w;
            JsonObject now = best.getAsJsonObject("now").deepCopy();
            now.addProperty("obsTime", java.time.OffsetDateTime.now().withNano(0).toString());
            return new Raw(o("code", "200", "updateTime", now.get("obsTime").getAsString(), "fxLink", "", "now", now,
                    "refer", o("sources", List.of("stub " + str(best, "cityName")), "license", List.of())));
        });

        // H5 pages (stand-in for the web front end): notice and news details from state, other routes a titled page
        route("GET", "h5/*", false, r -> {
            String route = r.path.substring(2), title = route, body = "";
            String id = r.q("id");
            if (route.startsWith("/home/notice/info") && id != null) {
                JsonObject n = find(state.notices, "noticeUuid", id);
                check(n != null, 3003, "公告不存在");
                if (r.user != null) state.readNotices.computeIfAbsent(r.user.userUuid, k -> new java.util.LinkedHashSet<>()).add(id);
                title = str(n, "noticeTitle");
                body = str(n, "publishUserName") + " " + str(n, "publishTime") + "<p>" + str(n, "describe") + "</p>";
            } else if (route.startsWith("/home/news/info") && id != null) {
                JsonObject n = find(state.news, "newsUuid", id);
                check(n != null, 3003, "资讯不存在");
                title = str(n, "newsTitle");
                body = str(n, "source") + " " + str(n, "publishTime") + "<p>" + str(n, "describe") + "</p>";
            }
            return new StubServer.Html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1>" + body.replace("<script", "&lt;script") + "</body></html>");
        });

        // ---- pay (orders stay unpaid: the WeChat stand-in never pays) ----
        route("POST", "api/pay/pay/queryPayChannel", true, r -> {
            List<Object> l = new ArrayList<>();
            String client = String.valueOf(r.i("clientType", 2));
            for (JsonObject c : state.payChannels)
                if (!c.has("clientTypes") || c.get("clientTypes").toString().contains(client))
                    l.add(o("payChannelCode", str(c, "payChannelCode"), "payChannelName", str(c, "payChannelName"), "payChannelLogoUrl", url(str(c, "payChannelLogoUrl"))));
            return l;
        });
        route("POST", "api/v1/order/common/cashierDesk/queryPayOrderInfo", true, r -> {
            State.Order o = order(r.need("businessOrderUuid"), r.me());
            return o("goodsDetail", o.goodsDetail, "orderAmount", o.orderAmount, "orderStatusCode", o.orderStatusCode, "platformOrderNumber", o.platformOrderNumber);
        });
        route("POST", "api/v1/order/common/pay/unifiedPayOrder", true, r -> {
            State.Order o = order(r.need("businessOrderUuid"), r.me());
            String channel = r.need("payChannelCode");
            check(find(state.payChannels, "payChannelCode", channel) != null, 3007, "支付方式不存在");
            check(!"1206502".equals(o.orderStatusCode), 3002, "订单已支付");
            String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + state.nextId() + ts;
            // The wxpay block is made up: appId and partnerId are fixed values, and "sign" is a
            // SHA-1 hex of prepayId, nonce and timestamp joined together. This is not the WeChat
            // Pay app signature scheme, so a real WeChat SDK would not accept it. No payment is
            // created, so the orderStatusCode is returned unchanged.
            return o("orderStatusCode", o.orderStatusCode, "wxpay", o("appId", "wxstub", "nonceStr", nonce, "packageValue", "Sign=WXPay",
                    "partnerId", "stub", "prepayId", prepay, "timeStamp", ts, "sign", sha1(prepay + nonce + ts)));
        });

        // ---- plugins ----
        route("POST", "api/v1/common-app/app/application/checkUpdate", true, r -> {
            List<Object> l = new ArrayList<>();
            JsonElement apps = r.obj().get("applications");
            if (apps != null && apps.isJsonArray()) for (JsonElement e : apps.getAsJsonArray()) {
                String code = str(e.getAsJsonObject(), "applicationCode"), local = str(e.getAsJsonObject(), "applicationVersion");
                for (State.Plugin p : state.plugins)
                    if (p.applicationCode.equals(code)) {
                        boolean newer = local == null || local.isEmpty() || cmpVersion(p.applicationVersion, local) > 0;
                        l.add(o("pluginName", p.pluginName, "applicationCode", code, "applicationVersion", p.applicationVersion,
                                "downloadUrl", url(p.downloadUrl), "status", p.status, "forceUpdateFlag", newer && p.force ? 1 : 0));
                    }
            }
            return o("applications", l);
        });
        route("GET", "api/datasync/auth/getSignature/*", true, r -> {
            State.PluginApp p = pluginApp(r.path.substring(r.path.lastIndexOf('/') + 1));
            String nonce = String.valueOf(1 + new java.util.Random().nextInt(Integer.MAX_VALUE - 1)), time = String.valueOf(System.currentTimeMillis());
            return o("nonce", nonce, "curTime", time, "signature", sha1(p.secret + nonce + time), "appKey", p.appKey);
        });
        route("GET", "api/v1/oauth2-auth/oauth/create_authorize_code/v2", true, r -> {
            String key = r.needQ("appKey"), nonce = r.needQ("nonce"), time = r.needQ("curTime"), sig = r.needQ("signature");
            State.PluginApp p = null;
            for (State.PluginApp x : state.pluginApps) if (x.appKey.equals(key)) p = x;
            check(p != null, 3005, "appKey无效");
            check(sha1(p.secret + nonce + time).equals(sig), 3005, "签名错误");
            check(Math.abs(System.currentTimeMillis() - Long.parseLong(time)) < 5 * 60_000, 3005, "签名已过期");
            String code = UUID.randomUUID().toString().replace("-", "");
            AUTH_CODES.put(code, new String[]{r.me().userUuid, p.businessCode, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
            return code;
        });
        route("GET", "api/datasync/auth/getAppToken", true, r -> {
            String[] c = AUTH_CODES.remove(r.needQ("code"));
            check(c != null && Long.parseLong(c[2]) > System.currentTimeMillis(), 3002, "授权码无效或已过期");
            check(c[1].equals(r.needQ("businessCode")), 3005, "授权码与业务不匹配");
            State.User u = state.users.get(c[0]);
            return o("token", AuthApi.login(u).get("token"));
        });
    }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static Map<String, Object> suggest(State.App a) {
        return o("appUuid", a.appUuid, "appName", a.appName, "appUrl", url(a.appIcon), "desc", a.desc, "price", a.price);
    }

    private static boolean areaExists(List<JsonObject> areas, String code) {
        for (JsonObject a : areas) {
            if (code.equals(str(a, "areaCode"))) return true;
            if (a.has("children")) {
                List<JsonObject> kids = new ArrayList<>();
                for (JsonElement e : a.getAsJsonArray("children")) kids.add(e.getAsJsonObject());
                if (areaExists(kids, code)) return true;
            }
        }
        return false;
    }

    private static State.Order order(String uuid, State.User u) {
        State.Order o = state.orders.get(uuid);
        check(o != null && (o.userUuid == null || o.userUuid.equals(u.userUuid)), 3003, "订单不存在");
        return o;
    }

    private static State.PluginApp pluginApp(String businessCode) {
        for (State.PluginApp p : state.pluginApps) if (p.businessCode.equals(businessCode)) return p;
        throw new Fail(3003, "业务不存在: " + businessCode);
    }

    /** The first file part of a multipart/form-data body. */
    private static State.Upload multipartFile(Req r) {
        int b = r.contentType.indexOf("boundary=");
        check(r.contentType.startsWith("multipart/") && b > 0, 3007, "需要multipart/form-data");
        String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String body = part.substring(h + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            State.Upload up = new State.Upload();
            String name = new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            up.name = name.isEmpty() ? "file" : name.replaceAll("[/\\\\]", "_");
            java.util.regex.Matcher t = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            up.contentType = t.find() ? t.group(1) : "application/octet-stream";
            up.bytes = body.getBytes(StandardCharsets.ISO_8859_1);
            return up;
        }
        throw new Fail(3007, "没有上传文件");
    }
}
