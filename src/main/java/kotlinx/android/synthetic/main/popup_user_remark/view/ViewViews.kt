// Stand-in for the views that the kotlinx.android.synthetic plugin generated for popup_user_remark (the plugin
// can't be had): each property finds its view by id in the layout popup_user_remark.
package kotlinx.android.synthetic.main.popup_user_remark.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prirevio.im.R

val View.et_remark: EditText get() = requireViewById(R.id.et_remark)
val View.tv_cancel: TextView get() = requireViewById(R.id.tv_cancel)
val View.tv_confirm: TextView get() = requireViewById(R.id.tv_confirm)
