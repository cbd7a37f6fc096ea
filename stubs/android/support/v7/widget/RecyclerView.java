// Stand-in for the Android support library (pre-androidx) type that SmartRefreshLayout 2.0.5 was compiled against: it only
// tests views against it; no view of this app is one (not the real library).
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
