/*
 * Describes a burn-after-reading file attachment built on the SDK's FileAttachment. toJson writes
 * the local path, md5, url and size under fixed keys and wraps that object with
 * CustomAttachParser.packData using type 2. The JSON constructor reads the same keys back through
 * load.
 */
package com.netease.nim.demo.session.extension.attachment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.session.extension.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

/**
 * 阅后即焚附件
 */
public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
        super();
    }

    public SnapChatAttachment(JSONObject json) {
        super();
        load(json);
    }

    // excludePath : if true, the json string doesn't contain the local path.
    @Override
    public String toJson(boolean excludePath) {
        JSONObject json = new JSONObject();
        try {
            // The local path is written only when excludePath is false and the path is non-empty,
            // so it can be left out of the JSON.
            if (!excludePath && !TextUtils.isEmpty(path)) {
                json.put(KEY_PATH, path);
            }

            if (!TextUtils.isEmpty(md5)) {
                json.put(KEY_MD5, md5);
            }

            // url and size are always written, even when url is null or size is 0, unlike path and
            // md5.
            json.put(KEY_URL, url);
            json.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(2, json);
    }

    private void load(JSONObject json) {
        // getString yields null for an absent key, so a JSON object without path or md5 leaves
        // those fields null.
        path = json.getString(KEY_PATH);

        md5 = json.getString(KEY_MD5);
        url = json.getString(KEY_URL);
        // An absent size key gives 0.
        size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
    }
}
