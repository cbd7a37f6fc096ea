// Stand-in for the views that the kotlinx.android.synthetic plugin generated for fragment_message (the plugin
// can't be had): each property finds its view by id in the layout fragment_message.
package kotlinx.android.synthetic.main.fragment_message

import android.view.View
import androidx.fragment.app.Fragment
import com.hl.uikit.UIKitToolbar
import com.prirevio.hy.R

val Fragment.status_view: View get() = requireView().requireViewById(R.id.status_view)
val Fragment.uikit_toolbar: UIKitToolbar get() = requireView().requireViewById(R.id.uikit_toolbar)
