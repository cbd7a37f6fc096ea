// Stand-in for the Android support library (pre-androidx) type that SmartRefreshLayout 2.0.5 was compiled against:
// hands the calls to its androidx successor (not the real library).
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
