// Stand-in for the Android support library (pre-androidx) type that SmartRefreshLayout 2.0.5 was compiled against:
// hands the calls to its androidx successor (not the real library).
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
