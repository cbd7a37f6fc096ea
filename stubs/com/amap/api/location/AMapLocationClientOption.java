// Stand-in for AMap location (com.amap.api.location): location request settings (not the real library).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean wifiActiveScan = true;
    private boolean mockEnable;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }
    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setNeedAddress(boolean value) { needAddress = value; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setOnceLocation(boolean value) { onceLocation = value; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setWifiActiveScan(boolean value) { wifiActiveScan = value; return this; }
    public boolean isWifiActiveScan() { return wifiActiveScan; }
    public AMapLocationClientOption setMockEnable(boolean value) { mockEnable = value; return this; }
    public boolean isMockEnable() { return mockEnable; }
    public AMapLocationClientOption setInterval(long millis) { interval = millis; return this; }
    public long getInterval() { return interval; }
}
