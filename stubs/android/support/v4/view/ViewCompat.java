// Stand-in for the Android support library (pre-androidx) type that SmartRefreshLayout 2.0.5 was compiled against:
// hands the calls to its androidx successor (not the real library).
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return view.isNestedScrollingEnabled();
    }
}
