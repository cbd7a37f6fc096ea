// Stand-in for AMap location (com.amap.api.location): receives positions (not the real library).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
