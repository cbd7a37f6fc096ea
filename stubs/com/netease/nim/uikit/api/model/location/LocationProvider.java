// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

public interface LocationProvider {
    void openMap(Context context, double longitude, double latitude, String address);
}
