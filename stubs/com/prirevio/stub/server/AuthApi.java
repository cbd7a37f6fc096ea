// Stand-in for the company's REST server (not the real server): sign-in, SMS and image codes, RSA, user profile.
package com.prirevio.stub.server;

import static com.prirevio.stub.server.StubServer.check;
import static com.prirevio.stub.server.StubServer.o;
import static com.prirevio.stub.server.StubServer.route;
import static com.prirevio.stub.server.StubServer.state;
import static com.prirevio.stub.server.StubServer.url;

import com.prirevio.stub.server.StubServer.Fail;
import com.prirevio.stub.server.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;

/** Auth service: public key, image codes, SMS codes, register / login / reset, tokens, the current user. */
final class AuthApi {
    static final long SMS_TTL = 5 * 60_000, IMG_TTL = 5 * 60_000, VERIFIED_TTL = 10 * 60_000;
    static final int FREE_SMS = 3, FREE_FAILURES = 3;
    private static final SecureRandom RND = new SecureRandom();
    private static final KeyPair KEYS;

    static {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024, RND);
            KEYS = g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Code {
        final String text, purpose;
        final long expires;

        Code(String text, String purpose, long ttl) {
            this.text = text;
            this.purpose = purpose;
            this.expires = System.currentTimeMillis() + ttl;
        }

        boolean live() { return System.currentTimeMillis() < expires; }
    }

    private static final Map<String, Code> SMS = new LinkedHashMap<>();      // purpose:mobile -> code
    private static final Map<String, String> LAST_SMS = new LinkedHashMap<>();
    private static final Map<String, Code> IMG = new LinkedHashMap<>();      // imgUuid -> code
    private static final Map<String, List<Long>> SMS_SENT = new LinkedHashMap<>();
    private static final Map<String, Integer> FAILURES = new LinkedHashMap<>();
    private static final Map<String, Long> OLD_MOBILE_OK = new LinkedHashMap<>(); // userUuid -> until

    static synchronized void reset() {
        SMS.clear(); LAST_SMS.clear(); IMG.clear(); SMS_SENT.clear(); FAILURES.clear(); OLD_MOBILE_OK.clear();
    }

    static synchronized String lastSmsCode(String mobile) { return LAST_SMS.get(mobile); }

    static synchronized String imageCodeText(String uuid) {
        Code c = IMG.get(uuid);
        return c == null || !c.live() ? null : c.text;
    }

    static String publicKey() { return Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()); }

    /** The text the app sent through encodeToRSA (Base64 of RSA/ECB/PKCS1 blocks); plain text passes through. */
    static String plain(String s) {
        if (s == null) return null;
        String t = s.trim().replace("\n", "").replace("\r", "");
        byte[] enc;
        try {
            enc = t.contains("-") || t.contains("_") ? Base64.getUrlDecoder().decode(t) : Base64.getDecoder().decode(t);
        } catch (IllegalArgumentException e) {
            return s;
        }
        int block = (((RSAPublicKey) KEYS.getPublic()).getModulus().bitLength() + 7) / 8;
        if (enc.length < block || enc.length % block != 0) return s;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < enc.length; i += block) out.write(c.doFinal(enc, i, block));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(3007, "密文无法解密，请重新获取公钥");
        }
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RND.nextInt(10));
        return b.toString();
    }

    static String mobile(Req r) {
        String m = plain(r.need("userMobile"));
        check(m.matches("1\\d{10}"), 3007, "手机号格式不正确");
        return m;
    }

    /** Checks an image code; true when a right one was given. It holds until it expires or is answered wrong. */
    private static synchronized boolean imageCodeOk(Req r) {
        String uuid = r.s("imgUuid"), text = r.s("imgCode");
        if (uuid == null || uuid.isEmpty()) return false;
        Code c = IMG.get(uuid);
        boolean right = c != null && c.live() && c.text.equalsIgnoreCase(text == null ? "" : text.trim());
        if (!right) IMG.remove(uuid);
        check(c != null && c.live(), 3020, "图形验证码已失效，请重新获取");
        check(right, 3020, "图形验证码错误");
        return true;
    }

    /** Issues an SMS code for purpose to mobile, printing it to the log. */
    private static synchronized void sendSms(Req r, String mobile, String purpose) {
        boolean img = imageCodeOk(r);
        long now = System.currentTimeMillis();
        List<Long> sent = SMS_SENT.computeIfAbsent(mobile, k -> new ArrayList<>());
        sent.removeIf(t -> now - t > 10 * 60_000);
        check(img || sent.size() < FREE_SMS, 3020, "获取验证码过于频繁，请输入图形验证码");
        sent.add(now);
        Code c = new Code(digits(6), purpose, SMS_TTL);
        SMS.put(purpose + ":" + mobile, c);
        LAST_SMS.put(mobile, c.text);
        StubServer.log("SMS to " + mobile + " (" + purpose + "): " + c.text + ", valid 5 minutes");
    }

    private static synchronized void checkSms(String mobile, String purpose, String code, boolean useUp) {
        Code c = SMS.get(purpose + ":" + mobile);
        check(code != null && !code.trim().isEmpty(), 3007, "请输入验证码");
        check(c != null && c.live(), 3002, "验证码已失效，请重新获取");
        check(c.text.equals(code.trim()), 3002, "验证码错误");
        if (useUp) SMS.remove(purpose + ":" + mobile);
    }

    private static String password(Req r) {
        String p = plain(r.need("password"));
        check(p.length() >= 6 && p.length() <= 20, 3007, "密码长度须为6-20位");
        return p;
    }

    private static State.User known(String mobile) {
        State.User u = state.userByMobile(mobile);
        check(u != null, 3002, "该手机号未注册");
        return u;
    }

    static Map<String, Object> login(State.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, u.userUuid);
        FAILURES.remove(u.userMobile);
        StubServer.log("login " + u.userMobile + " token " + token);
        return o("token", token, "userName", u.userName, "tokenId", u.userUuid, "tokenLifeTime", "604800", "refreshToken", token);
    }

    static void register() {
        route("GET", "api/v1/auth/auth/public_key", false, r -> publicKey());
        route("GET", "yjy/general/a/public_key", false, r -> publicKey());
        route("GET", "api/v1/auth/auth/identify_code", false, r -> {
            String uuid = UUID.randomUUID().toString().replace("-", ""), text = digits(4);
            synchronized (AuthApi.class) { IMG.put(uuid, new Code(text, "img", IMG_TTL)); }
            StubServer.log("image code " + uuid + ": " + text);
            return o("imgCode", url("files/captcha/" + uuid + ".png"), "imgUuid", uuid);
        });
        route("POST", "api/v1/auth/auth/register_message_code", false, r -> {
            String m = mobile(r);
            check(state.userByMobile(m) == null, 3002, "该手机号已注册");
            sendSms(r, m, "register");
            return null;
        });
        route("POST", "api/v1/auth/auth/login_message_code", false, r -> {
            String m = mobile(r);
            known(m);
            sendSms(r, m, "login");
            return null;
        });
        route("POST", "api/v1/auth/auth/reset_password_message_code", false, r -> {
            String m = mobile(r);
            known(m);
            sendSms(r, m, "reset");
            return null;
        });
        route("POST", "api/v1/auth/auth/verify_register_sms_code", false, r -> {
            checkSms(mobile(r), "register", r.s("smsCode"), false);
            return null;
        });
        route("POST", "api/v1/auth/auth/verify_reset_sms_code", false, r -> {
            checkSms(mobile(r), "reset", r.s("smsCode"), false);
            return null;
        });
        route("POST", "api/v1/auth/auth/register_submit", false, r -> {
            String m = mobile(r), p = password(r);
            check(state.userByMobile(m) == null, 3002, "该手机号已注册");
            checkSms(m, "register", r.s("smsCode"), true);
            State.User u = new State.User();
            u.id = state.seq.incrementAndGet();
            u.userUuid = "u" + u.id;
            u.userMobile = m;
            u.password = p;
            u.userName = "用户" + m.substring(7);
            u.nickName = u.userName;
            u.firstWord = "#";
            u.imAccountId = "im_" + u.userUuid;
            u.imAccountToken = UUID.randomUUID().toString().replace("-", "");
            u.accelerated = false;
            u.createTime = now();
            state.users.put(u.userUuid, u);
            StubServer.bridge.account(u.imAccountId, u.imAccountToken, u.userName, "");
            return null;
        });
        route("POST", "api/v1/auth/auth/reset_password", false, r -> {
            String m = mobile(r), p = password(r);
            State.User u = known(m);
            checkSms(m, "reset", r.s("smsCode"), true);
            u.password = p;
            state.tokens.values().removeIf(u.userUuid::equals);
            return null;
        });
        route("POST", "api/v1/auth/auth/login_mobile_code", false, r -> {
            String m = mobile(r);
            State.User u = known(m);
            checkSms(m, "login", r.s("smsCode"), true);
            return login(u);
        });
        route("POST", "api/v1/auth/auth/login_mobile_password", false, r -> {
            String m = mobile(r), p = plain(r.need("password"));
            synchronized (AuthApi.class) {
                boolean img = imageCodeOk(r);
                int failures = FAILURES.getOrDefault(m, 0);
                check(img || failures < FREE_FAILURES, 3020, "密码错误次数过多，请输入图形验证码");
                State.User u = state.userByMobile(m);
                if (u == null || !u.password.equals(p)) {
                    FAILURES.put(m, failures + 1);
                    throw new Fail(failures + 1 >= FREE_FAILURES ? 3020 : 3002, "手机号或密码错误");
                }
                return login(u);
            }
        });
        route("DELETE", "api/v1/auth/auth/logout", false, r -> {
            if (r.token != null) state.tokens.remove(r.token);
            return null;
        });
        route("GET", "api/v1/auth/users/get_current_user", true, r -> currentUser(r.me(), r.token));
        route("POST", "yjy/organ/a/login/user/info/v3", true, r -> {
            State.User u = r.me();
            State.Enterprise e = state.current(u);
            return o("userId", u.userUuid, "account", u.userMobile, "userName", u.userName, "phone", u.userMobile,
                    "token", r.token, "avatar", url(u.userHeadImg), "imAccid", u.imAccountId, "imToken", u.imAccountToken,
                    "isGentlemen", !"2".equals(u.userSex), "isLogin", true,
                    "cep", e == null ? null : o("enterpriseName", e.enterpriseName, "enterpriseUuid", e.enterpriseUuid, "enterpriseLogoImg", url(e.enterpriseIcon)));
        });
        route("GET", "api/v1/application/user/my/info", true, r -> {
            State.User u = r.me();
            return o("userName", u.userName, "userMobile", u.userMobile, "userHeadImg", url(u.userHeadImg),
                    "userBirthday", u.userBirthday, "userSex", u.userSex, "userUuid", u.userUuid);
        });
        route("POST", "api/v1/application/user/my/edit", true, r -> {
            editProfile(r.me(), r);
            return null;
        });
        route("POST", "api/v1/auth/users/completeInfo", true, r -> {
            State.User u = r.me();
            check(r.s("userName") != null && !r.s("userName").trim().isEmpty(), 3007, "请填写姓名");
            editProfile(u, r);
            u.accelerated = true;
            return null;
        });
        // change password (logged in): code goes to the user's own mobile
        route("POST", "api/v1/auth/auth/change_password_message_code", true, r -> {
            sendSms(r, r.me().userMobile, "change_pwd");
            return null;
        });
        route("POST", "api/v1/auth/auth/verify_change_password_message_code", true, r -> {
            checkSms(r.me().userMobile, "change_pwd", r.s("smsCode"), false);
            return null;
        });
        route("POST", "api/v1/auth/auth/change_password", true, r -> {
            State.User u = r.me();
            String p = password(r);
            checkSms(u.userMobile, "change_pwd", r.s("smsCode"), true);
            u.password = p;
            return null;
        });
        // change mobile: old number first, then the new one
        StubServer.Handler oldCode = r -> {
            State.User u = r.me();
            String given = r.s("userMobile");
            check(given == null || given.isEmpty() || plain(given).equals(u.userMobile), 3002, "手机号与当前账号不一致");
            sendSms(r, u.userMobile, "old_mobile");
            return null;
        };
        route("POST", "api/v1/application/user/my/update_mobile_old_message_code", true, oldCode);
        route("POST", "api/v1/auth/auth/update_mobile_old_message_code", true, oldCode);
        route("POST", "api/v1/application/user/my/verify_update_mobile_old_sms_code", true, r -> {
            State.User u = r.me();
            checkSms(u.userMobile, "old_mobile", r.s("smsCode"), true);
            synchronized (AuthApi.class) { OLD_MOBILE_OK.put(u.userUuid, System.currentTimeMillis() + VERIFIED_TTL); }
            return null;
        });
        route("POST", "api/v1/application/user/my/update_mobile_new_message_code", true, r -> {
            State.User u = r.me();
            oldVerified(u);
            String m = mobile(r);
            check(state.userByMobile(m) == null, 3002, "该手机号已被其他账号使用");
            sendSms(r, m, "new_mobile");
            return null;
        });
        route("POST", "api/v1/application/user/my/update_mobile", true, r -> {
            State.User u = r.me();
            oldVerified(u);
            String m = mobile(r);
            check(state.userByMobile(m) == null, 3002, "该手机号已被其他账号使用");
            checkSms(m, "new_mobile", r.s("smsCode"), true);
            StubServer.log("mobile of " + u.userUuid + " changed " + u.userMobile + " -> " + m);
            u.userMobile = m;
            synchronized (AuthApi.class) { OLD_MOBILE_OK.remove(u.userUuid); }
            state.tokens.values().removeIf(u.userUuid::equals);
            return null;
        });
        route("GET", "api/v1/auth/account_cancel/submit_check", true, r -> cancelCheck(r.me()));
        route("GET", "api/v1/auth/account_cancel/submit", true, r -> {
            State.User u = r.me();
            @SuppressWarnings("unchecked") List<String> own = (List<String>) cancelCheck(u).get("createEnterpriseNameList");
            check(own.isEmpty(), 3002, "您是企业创建者，请先转让或解散企业：" + String.join("、", own));
            u.cancelled = true;
            state.tokens.values().removeIf(u.userUuid::equals);
            for (State.Enterprise e : state.enterprises.values()) e.members.removeIf(m -> m.userUuid.equals(u.userUuid));
            return null;
        });
        route("POST", "api/v1/common-app/app/userDevice/ymDeviceToken", true, r -> {
            r.me().deviceToken = r.s("deviceToken");
            return null;
        });
        route("POST", "yjy/general/common/im/account/info", true, r -> {
            String acct = r.s("userAcct"), mob = r.s("mobile");
            State.User u = acct != null ? state.users.get(acct) : null;
            if (u == null && acct != null) u = state.userByAccid(acct);
            if (u == null && mob != null) u = state.userByMobile(mob);
            if (u == null && acct == null && mob == null) u = r.me();
            check(u != null, 3003, "IM账号不存在");
            return o("userAcct", u.userUuid, "acctId", u.imAccountId, "name", u.userName, "token", u.imAccountToken);
        });
    }

    private static void oldVerified(State.User u) {
        Long until;
        synchronized (AuthApi.class) { until = OLD_MOBILE_OK.get(u.userUuid); }
        check(until != null && until > System.currentTimeMillis(), 3002, "请先验证原手机号");
    }

    private static Map<String, Object> cancelCheck(State.User u) {
        List<String> own = new ArrayList<>();
        for (State.Enterprise e : state.enterprises.values()) if (u.userUuid.equals(e.creatorUuid)) own.add(e.enterpriseName);
        return o("availableFlag", own.isEmpty(), "createEnterpriseNameList", own);
    }

    private static void editProfile(State.User u, Req r) {
        String name = r.s("userName"), sex = r.s("userSex"), birthday = r.s("userBirthday"), head = r.s("userHeadImg");
        if (name != null && !name.trim().isEmpty()) {
            check(name.trim().length() <= 20, 3007, "姓名不能超过20个字");
            u.userName = name.trim();
            char c = u.userName.charAt(0);
            u.firstWord = c < 128 && Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : u.firstWord == null ? "#" : u.firstWord;
        }
        if (sex != null && !sex.isEmpty()) {
            check(sex.equals("1") || sex.equals("2"), 3007, "性别取值为1或2");
            u.userSex = sex;
        }
        if (birthday != null && !birthday.isEmpty()) u.userBirthday = birthday;
        if (head != null && !head.isEmpty()) u.userHeadImg = head;
        StubServer.bridge.account(u.imAccountId, u.imAccountToken, u.userName, url(u.userHeadImg));
    }

    static Map<String, Object> currentUser(State.User u, String token) {
        State.Enterprise e = state.current(u);
        State.Member m = e == null ? null : e.member(u.userUuid);
        State.Organ organ = m == null || m.organUuid == null ? null : e.organ(m.organUuid);
        State.Enterprise def = u.defaultEnterpriseUuid == null ? null : state.enterprises.get(u.defaultEnterpriseUuid);
        boolean hasDefault = def != null && def.member(u.userUuid) != null && "0".equals(def.member(u.userUuid).joinTypeCode);
        Map<String, Object> info = o("id", u.id, "userUuid", u.userUuid, "userName", u.userName, "nickName", u.nickName,
                "userMobile", u.userMobile, "userSexCode", u.userSex, "userBirthday", u.userBirthday, "userHeadImg", url(u.userHeadImg),
                "userPosition", m == null ? u.userPosition : m.position, "userCardImg", "", "certificateType", "1",
                "hasPwd", u.password != null, "accelerated", u.accelerated, "enabled", true, "userType", u.contractor ? 2 : 1,
                "token", token, "defaultEnterpriseUuid", hasDefault ? def.enterpriseUuid : null, "enterpriseDefaultFlag", hasDefault ? "1" : "0",
                "enterpriseUuid", e == null ? null : e.enterpriseUuid, "enterpriseName", e == null ? null : e.enterpriseName,
                "enterpriseLogoImg", e == null ? null : url(e.enterpriseIcon), "imAccountId", u.imAccountId, "imAccountToken", u.imAccountToken,
                "auditFlag", m == null ? null : m.joinTypeCode, "moduleCode", new ArrayList<String>());
        info.put("userQrCode", url("files/qr/" + WorkApi.userQr(u).qrUuid + ".png"));
        if (m != null) info.put("orgUserInfo", o("userId", String.valueOf(u.id), "userUuid", u.userUuid, "userName", u.userName,
                "userPosition", m.position, "userDepartment", organ == null ? "" : organ.organName, "userMobile", u.userMobile,
                "userHeadImageUrl", url(u.userHeadImg), "keyOrganUuid", organ == null ? "" : organ.organUuid,
                "keyOrganName", organ == null ? "" : organ.organName, "adminFlag", m.admin));
        return info;
    }

    static String now() { return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '); }
}
