// Stand-in for the views that the kotlinx.android.synthetic plugin generated for youma_im_activity_user_detail (the plugin
// can't be had): each property finds its view by id in the layout prirevio_im_activity_user_detail, which the importing screen really inflates.
package kotlinx.android.synthetic.main.youma_im_activity_user_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.hl.uikit.UIKitToolbar
import com.hl.uikit.image.UIKitRoundImageView
import com.prirevio.im.R

val Activity.add_friend: MaterialButton get() = requireViewById(R.id.add_friend)
val Activity.delete_friend: MaterialButton get() = requireViewById(R.id.delete_friend)
val Activity.iv_gender: ImageView get() = requireViewById(R.id.iv_gender)
val Activity.iv_head: UIKitRoundImageView get() = requireViewById(R.id.iv_head)
val Activity.ll_call: MaterialButton get() = requireViewById(R.id.ll_call)
val Activity.ll_msg: MaterialButton get() = requireViewById(R.id.ll_msg)
val Activity.ll_video: MaterialButton get() = requireViewById(R.id.ll_video)
val Activity.ll_voice: MaterialButton get() = requireViewById(R.id.ll_voice)
val Activity.tv_company: TextView get() = requireViewById(R.id.tv_company)
val Activity.tv_email: TextView get() = requireViewById(R.id.tv_email)
val Activity.tv_job: TextView get() = requireViewById(R.id.tv_job)
val Activity.tv_name: TextView get() = requireViewById(R.id.tv_name)
val Activity.tv_phone: TextView get() = requireViewById(R.id.tv_phone)
val Activity.tv_user_organ: TextView get() = requireViewById(R.id.tv_user_organ)
val Activity.uikit_toolbar: UIKitToolbar get() = requireViewById(R.id.uikit_toolbar)
