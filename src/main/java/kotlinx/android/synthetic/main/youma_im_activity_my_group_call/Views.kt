// Stand-in for the views that the kotlinx.android.synthetic plugin generated for youma_im_activity_my_group_call (the plugin
// can't be had): each property finds its view by id in the layout prirevio_im_activity_my_group_call, which the importing screen really inflates.
package kotlinx.android.synthetic.main.youma_im_activity_my_group_call

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hl.uikit.UIKitToolbar
import com.prirevio.im.R

val Activity.ivAccept: ImageView get() = requireViewById(R.id.ivAccept)
val Activity.ivRejectOrHandUp: ImageView get() = requireViewById(R.id.ivRejectOrHandUp)
val Activity.rvMemberLayout: LinearLayout get() = requireViewById(R.id.rvMemberLayout)
val Activity.rvMemberList: RecyclerView get() = requireViewById(R.id.rvMemberList)
val Activity.status_view: View get() = requireViewById(R.id.status_view)
val Activity.tv_mute_audio: TextView get() = requireViewById(R.id.tv_mute_audio)
val Activity.tv_mute_speaker: TextView get() = requireViewById(R.id.tv_mute_speaker)
val Activity.tv_mute_video: TextView get() = requireViewById(R.id.tv_mute_video)
val Activity.tv_mute_video_space: Space get() = requireViewById(R.id.tv_mute_video_space)
val Activity.uikit_toolbar: UIKitToolbar get() = requireViewById(R.id.uikit_toolbar)
