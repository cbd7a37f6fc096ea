/*
 * Carries a contact card, made of user id, name, organisation and head image URL, as a custom
 * attachment. It is filled either from four values or from a JSON string read by fromJson with
 * fastjson. packData writes the same four keys plus the inherited type, so fromJson on packed
 * output restores the same values. The setters let callers change a field before packing.
 */
package com.netease.nim.demo.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.attachment.CustomAttachment;

public class CardAttachment extends CustomAttachment {

    private static final String KEY_ID = "userId";
    private static final String KEY_NAME = "userName";
    private static final String KEY_ORG = "userOrg";
    private static final String KEY_TYPE = "type";//用于标示自定义消息类型
    private static final String KEY_IMG_URL = "headImgUrl";


    private String userId;
    private String userName;
    private String userOrg;
    private String headImgUrl;

    /**
     * Used when composing a card locally; values are stored as given, and null is allowed and is
     * passed on to packData unchanged.
     */
    public CardAttachment(String userId, String userName, String userOrg, String headImgUrl) {
        super(104);
        this.userId = userId;
        this.userName = userName;
        this.userOrg = userOrg;
        this.headImgUrl = headImgUrl;
    }

    public CardAttachment(String data) {
        super(104);
        fromJson(data);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserOrg() {
        return userOrg;
    }

    public void setUserOrg(String userOrg) {
        this.userOrg = userOrg;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String url) {
        this.headImgUrl = url;
    }

    private void fromJson(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        // fastjson getString returns null for an absent key, so a missing field stays null instead
        // of failing the parse; a non-string value is converted to its text form.
        this.userId = jsonObject.getString(KEY_ID);
        this.userName = jsonObject.getString(KEY_NAME);
        this.userOrg = jsonObject.getString(KEY_ORG);
        this.headImgUrl = jsonObject.getString(KEY_IMG_URL);
    }


    @Override
    protected JSONObject packData() {
        JSONObject cardJson = new JSONObject();
        // Any exception from put is printed and swallowed, so the caller always gets an object
        // back, possibly missing later keys.
        try {
            // The type is written under its own key alongside the card fields; fromJson ignores
            // this key, so reading a packed card back does not change the type.
            cardJson.put(KEY_TYPE, type);
            cardJson.put(KEY_ID, userId);
            cardJson.put(KEY_NAME, userName);
            cardJson.put(KEY_ORG, userOrg);
            cardJson.put(KEY_IMG_URL, headImgUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardJson;
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
