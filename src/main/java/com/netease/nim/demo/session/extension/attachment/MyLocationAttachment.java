/*
 * Carries a shared location, made of longitude, latitude, title, detail text and a snapshot image
 * address, as a custom attachment. It is filled either from values or from a JSON string read by
 * fromJson. packData writes the same five keys plus the inherited type, so fromJson on packed
 * output restores the same values. The setters let callers adjust a field before packing.
 */
package com.netease.nim.demo.session.extension.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.attachment.CustomAttachment;

/**
 * lng 经度
 * lat 纬度
 * LocationTitle 地点名称
 * LocationSubTitle 地点细节
 * LocationImg 地点快照图地址
 */

public class MyLocationAttachment extends CustomAttachment {

    private static final String KEY_LONGITUDE = "lng";
    private static final String KEY_LATITUDE = "lat";
    private static final String KEY_TITLE = "LocationTitle";
    private static final String KEY_SUB_TITLE = "LocationSubTitle";
    private static final String KEY_IMG = "LocationImg";

    private static final String KEY_TYPE = "type";//用于标示自定义消息类型

    private double lng;//经度
    private double lat;//纬度
    private String LocationTitle;
    private String LocationSubTitle;
    private String LocationImg;


    /**
     * Latitude comes before longitude in this parameter list, while the keys and packData list
     * longitude first; new MyLocationAttachment(30.2, 120.1, ...) stores lat 30.2 and lng 120.1.
     */
    public MyLocationAttachment(double lat, double lng, String locationTitle, String locationSubTitle, String locationImg) {
        super(105);
        this.lat = lat;
        this.lng = lng;
        this.LocationTitle = locationTitle;
        this.LocationSubTitle = locationSubTitle;
        this.LocationImg = locationImg;
    }

    public MyLocationAttachment(String data) {
        super(105);
        fromJson(data);
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getLocationTitle() {
        return LocationTitle;
    }

    public void setLocationTitle(String locationTitle) {
        this.LocationTitle = locationTitle;
    }

    public String getLocationSubTitle() {
        return LocationSubTitle;
    }

    public void setLocationSubTitle(String locationSubTitle) {
        this.LocationSubTitle = locationSubTitle;
    }

    public String getLocationImg() {
        return LocationImg;
    }

    public void setLocationImg(String locationImg) {
        this.LocationImg = locationImg;
    }

    private void fromJson(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        // getDoubleValue returns 0 for an absent or null key, so a missing coordinate becomes 0.0
        // rather than an error; a numeric string such as "30.2" is converted to 30.2.
        this.lng = jsonObject.getDoubleValue(KEY_LONGITUDE);
        this.lat = jsonObject.getDoubleValue(KEY_LATITUDE);
        // getString returns null for an absent key, so missing text fields stay null.
        this.LocationTitle = jsonObject.getString(KEY_TITLE);
        this.LocationSubTitle = jsonObject.getString(KEY_SUB_TITLE);
        this.LocationImg = jsonObject.getString(KEY_IMG);

    }

    @Override
    protected JSONObject packData() {
        JSONObject cardJson = new JSONObject();
        // Any exception from put is printed and swallowed, so an object is always returned,
        // possibly without the later keys.
        try {
            cardJson.put(KEY_TYPE, type);
            // The coordinates are stored as numbers, not strings, and fromJson reads them back
            // with getDoubleValue.
            cardJson.put(KEY_LONGITUDE, lng);
            cardJson.put(KEY_LATITUDE, lat);
            cardJson.put(KEY_TITLE, LocationTitle);
            cardJson.put(KEY_SUB_TITLE, LocationSubTitle);
            cardJson.put(KEY_IMG, LocationImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardJson;
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
