/*
 * Builds a custom attachment whose packed JSON holds only the inherited type value under the
 * "type" key.
 */
package com.netease.nim.demo.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.attachment.CustomAttachment;

public class AckAttachment extends CustomAttachment {

    private static final String KEY_TYPE = "type";


    public AckAttachment() {
        super(106);
    }

    @Override
    protected JSONObject packData() {
        // The try/catch keeps packing from throwing; if put fails, the stack trace is printed and
        // the object is returned as built so far.
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_TYPE, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
    }
}
