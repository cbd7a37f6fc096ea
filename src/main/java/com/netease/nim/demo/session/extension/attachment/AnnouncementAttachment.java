/*
 * Wraps an announcement payload that arrives as a JSON string. The constructor decodes it with
 * Gson into the nested bean once, and each getter then reads one field straight from that bean, so
 * the attachment's values are fixed after construction.
 */
package com.netease.nim.demo.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.attachment.CustomAttachment;

import java.io.Serializable;

/**
 * 通告
 */

public class AnnouncementAttachment extends CustomAttachment {
    private final AnnouncementBean announcementBean;

    public AnnouncementAttachment(String value) {
        super(103);
        Gson gson = new Gson();
        // Gson matches JSON keys to the bean's field names exactly, so a key spelled differently
        // leaves that field null, or 0 for the long messageId.
        announcementBean = gson.fromJson(value, AnnouncementBean.class);
    }

    public String getTitle() {
        return announcementBean.title;
    }

    public String getSender() {
        return announcementBean.sender;
    }

    public String getDate() {
        return announcementBean.sendDate;
    }

    public String getHref() {
        return announcementBean.href;
    }

    public long getMsgId() {
        return announcementBean.messageId;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    static
    class AnnouncementBean implements Serializable {
        public String title;
        public String sendDate;
        public String sender;
        public String href;
        public String type;
        /**
         * Declared as Object, so Gson keeps whatever JSON value arrives, for example a number as a
         * Double and a nested object as a map.
         */
        public Object isSign;
        public long messageId;
    }

}
