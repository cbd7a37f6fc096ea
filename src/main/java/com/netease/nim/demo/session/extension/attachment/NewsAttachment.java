/*
 * Wraps a news payload that arrives as a JSON string. The constructor decodes it with Gson into
 * the nested bean once, and each getter reads one field from that bean, so the values are fixed
 * after construction.
 */
package com.netease.nim.demo.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.attachment.CustomAttachment;

import java.io.Serializable;

public class NewsAttachment extends CustomAttachment {
    private final NewsBean newsBean;

    public NewsAttachment(String value) {
        super(102);
        Gson gson = new Gson();
        // Gson matches JSON keys to the bean field names exactly; an absent key leaves that field
        // null.
        newsBean = gson.fromJson(value, NewsBean.class);
    }

    public String getTitle() {
        return newsBean.title;
    }

    public String getSender() {
        return newsBean.sender;
    }

    public String getDate() {
        return newsBean.sendDate;
    }

    /**
     * Returns fileUrl, a separate field from the href returned by getHref.
     */
    public String getUrl() {
        return newsBean.fileUrl;
    }

    public String getHref() {
        return newsBean.href;
    }

    public String getMsgId() {
        return newsBean.messageId;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    static
    class NewsBean implements Serializable {
        public String title;
        public String sendDate;
        public String sender;
        public String fileUrl;
        public String href;
        public String type;
        public Object isSign;
        /**
         * Kept as a String here, so getMsgId returns text rather than a number.
         */
        public String messageId;
    }

}
