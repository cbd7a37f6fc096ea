// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class UserRec implements NimUserInfo {
    final String account;
    String token;
    String name;
    String avatar;
    String signature;
    GenderEnum gender = GenderEnum.UNKNOWN;
    String email;
    String birthday;
    String mobile;
    String extension;

    UserRec(String account) {
        this.account = account;
    }

    @Override public String getAccount() { return account; }

    @Override public String getName() { return name; }

    @Override public String getAvatar() { return avatar; }

    @Override public String getSignature() { return signature; }

    @Override public GenderEnum getGenderEnum() { return gender; }

    @Override public String getEmail() { return email; }

    @Override public String getBirthday() { return birthday; }

    @Override public String getMobile() { return mobile; }

    @Override public String getExtension() { return extension; }

    @Override
    public Map<String, Object> getExtensionMap() {
        Map<String, Object> map = new HashMap<>();
        if (extension == null) return map;
        try {
            JSONObject json = new JSONObject(extension);
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                map.put(k, json.get(k));
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    @Override
    public String toString() { return "NimUserInfo{" + account + ", " + name + "}"; }
}
