// Stand-in for the views that the kotlinx.android.synthetic plugin generated for activity_user_search (the plugin
// can't be had): each property finds its view by id in the layout activity_user_search.
package kotlinx.android.synthetic.main.activity_user_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.prirevio.im.R

val Activity.et_search: EditText get() = requireViewById(R.id.et_search)
val Activity.iv_close: ImageView get() = requireViewById(R.id.iv_close)
val Activity.recyclerview: RecyclerView get() = requireViewById(R.id.recyclerview)
val Activity.uikit_toolbar: UIKitToolbar get() = requireViewById(R.id.uikit_toolbar)
