/*
 * Process-wide wrapper around the AMap location client that keeps delivering fixes, forwards each
 * one to a single observer and remembers the latest longitude and latitude. Callers get the
 * singleton, call init to build the client and its options, optionally call setObserver, then call
 * start. stop destroys the client and nulls it, so init must run again before the next start.
 * onLocationChanged splits results by error code: zero goes to onSuccess and updates the stored
 * coordinates, and any other code goes to onFailed.
 */
package com.prirevio.hy.app.main.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.prirevio.hy.common.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 高德定位服务
 */

public class LocationService implements AMapLocationListener {

    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Only one observer is held; setObserver replaces any previous one, and a null observer is
     * tolerated by the callback.
     */
    private OnLocationResultObserver observer;
    private double mLongitude;
    private double mLatitude;

    private LocationService() {
    }

    private static LocationService service;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public synchronized static LocationService getInstance() {
        if (service == null) {
            service = new LocationService();
        }
        return service;
    }

    /**
     * Builds a fresh client and option set bound to the application context, so they do not depend
     * on any Activity's lifetime.
     */
    public LocationService init() {
        mLocationClient = new AMapLocationClient(MyApplication.getInstance());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);

        mLocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
/**
 * 设置是否返回地址信息（默认返回地址信息）
 */
        mLocationOption.setNeedAddress(true);//逆地址是否返回详细的地址信息
/**
 * 设置是否只定位一次,默认为false
 */
        mLocationOption.setOnceLocation(false);
/**
 * 设置是否强制刷新WIFI，默认为强制刷新
 */
        mLocationOption.setWifiActiveScan(true);
/**
 * 设置是否允许模拟位置,默认为false，不允许模拟位置
 */
        mLocationOption.setMockEnable(false);
//        定位间隔,2秒
        mLocationOption.setInterval(2000);
        // Applies the configured options: high accuracy, continuous updates every 2000 ms, address
        // lookup, active WiFi scans and no mock locations.
        mLocationClient.setLocationOption(mLocationOption);
        return this;
    }

    public LocationService setObserver(OnLocationResultObserver observer) {
        this.observer = observer;
        return this;
    }

    /**
     * Requires init first: before init or after stop, mLocationClient is null and this call throws
     * NullPointerException.
     */
    public LocationService start() {
        mLocationClient.startLocation();
        return this;
    }

    public LocationService stop() {
        // The null check lets stop run before init or twice in a row; the observer and the last
        // coordinates are kept.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationOption = null;
        mLocationClient = null;
        return this;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null results are ignored, and neither observer method is called.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // The observer is notified before mLongitude and mLatitude are updated, so calling
                // getLongitude inside onSuccess returns the previous fix.
                if (observer != null) {
                    observer.onSuccess(aMapLocation);
                }
                // Serializes the whole location object to JSON for the debug log, about every 2
                // seconds while running.
                XLog.d("高德定位成功:" + new Gson().toJson(aMapLocation));
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLongitude();//获取经度
                mLongitude = aMapLocation.getLongitude();
                aMapLocation.getLatitude();//获取纬度
                mLatitude = aMapLocation.getLatitude();
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码

            } else {
                // On failure the stored coordinates are left unchanged, so the getters keep
                // returning the last good fix.
                if (observer != null) {
                    observer.onFailed(aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                }
                XLog.e("高德定位失败:ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * Returns 0.0 until the first successful fix, as does getLatitude.
     */
    public double getLongitude() {
        return mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    /**
     * Callback pair fed by onLocationChanged; onFailed receives AMap's error code and message.
     */
    public interface OnLocationResultObserver {
        void onSuccess(AMapLocation aMapLocation);

        void onFailed(int code, String msg);
    }
}
