// Stand-in for the Android support library (pre-androidx) type that SmartRefreshLayout 2.0.5 was compiled against: it only
// tests views against it; no view of this app is one (not the real library).
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
