/*
 * Wraps a work notice payload that arrives as a JSON string. The constructor decodes it with Gson
 * into the nested bean once, and the getters return its title, href and messageId.
 */
package com.netease.nim.demo.session.extension.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.attachment.CustomAttachment;

import java.io.Serializable;

/**
 * 工作通知
 */
public class WorkNoticeAttachment extends CustomAttachment {
    private final WorkNoticeBean workNoticeBean;

    public WorkNoticeAttachment(String value) {
        super(101);
        Gson gson = new Gson();
        // Gson matches JSON keys to the bean field names exactly; an absent key leaves that field
        // null.
        workNoticeBean = gson.fromJson(value, WorkNoticeBean.class);
    }

    public String getTitle() {
        return workNoticeBean.title;
    }


    public String getHref() {
        return workNoticeBean.href;
    }

    public String getMsgId() {
        return workNoticeBean.messageId;
    }

    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    static
    class WorkNoticeBean implements Serializable {
        public String title;
        public String href;
        /**
         * Gson still decodes type even though no getter here returns it.
         */
        public String type;
        public String messageId;
    }
}
