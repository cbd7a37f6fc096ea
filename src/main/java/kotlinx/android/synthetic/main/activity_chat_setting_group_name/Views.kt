// Stand-in for the views that the kotlinx.android.synthetic plugin generated for activity_chat_setting_group_name (the plugin
// can't be had): each property finds its view by id in the layout activity_chat_setting_group_name.
package kotlinx.android.synthetic.main.activity_chat_setting_group_name

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.prirevio.im.R

val Activity.group_name_activity_image: ImageView get() = requireViewById(R.id.group_name_activity_image)
val Activity.group_name_activity_input: EditText get() = requireViewById(R.id.group_name_activity_input)
val Activity.group_name_activity_input_clear: ImageView get() = requireViewById(R.id.group_name_activity_input_clear)
val Activity.group_name_activity_sure: TextView get() = requireViewById(R.id.group_name_activity_sure)
