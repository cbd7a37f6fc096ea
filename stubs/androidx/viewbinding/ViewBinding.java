// Stand-in for androidx.viewbinding (ViewBinding): the interface that generated binding classes implement (not the real library).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
