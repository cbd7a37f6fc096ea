// Stand-in for AMap location (com.amap.api.location): no AMap service here. A position comes from the platform
// LocationManager's last known fix, or else from the setting "amap.location" (system property or environment variable
// AMAP_LOCATION, as "lat,lng[,province,city,district,address]"); with neither, the listener gets error 12
// (not the real library).
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = locate();
            if (listener != null) listener.onLocationChanged(location);
            if (started && !option.isOnceLocation() && option.getInterval() > 0) {
                handler.postDelayed(this, option.getInterval());
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @SuppressLint("MissingPermission")
    AMapLocation locate() {
        AMapLocation result = new AMapLocation("lbs");
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            if (lm != null) {
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            }
            if (best != null) {
                result.set(best);
                result.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
                return result;
            }
        } catch (SecurityException ignored) {
            // no permission: fall back to the setting
        }
        String setting = System.getProperty("amap.location", System.getenv("AMAP_LOCATION"));
        if (setting != null && !setting.trim().isEmpty()) {
            String[] parts = setting.split(",");
            try {
                result.setLatitude(Double.parseDouble(parts[0].trim()));
                result.setLongitude(Double.parseDouble(parts[1].trim()));
                result.setTime(System.currentTimeMillis());
                if (parts.length > 2) result.setProvince(parts[2].trim());
                if (parts.length > 3) result.setCity(parts[3].trim());
                if (parts.length > 4) result.setDistrict(parts[4].trim());
                result.setAddress(parts.length > 5 ? parts[5].trim()
                        : result.getProvince() + result.getCity() + result.getDistrict());
                return result;
            } catch (RuntimeException e) {
                result.setErrorInfo("bad amap.location setting: " + setting);
            }
        } else {
            result.setErrorInfo("no position available");
        }
        result.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        return result;
    }
}
