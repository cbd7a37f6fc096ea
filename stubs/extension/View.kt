// Stand-in for the `extension` package's View helper (visibleOrGone), whose library isn't in the tree (not the real library).
package extension

import android.view.View

/** VISIBLE when [visible], otherwise GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
