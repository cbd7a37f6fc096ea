// Stand-in for the views that the kotlinx.android.synthetic plugin generated for youma_im_fragment_select_organization (the plugin
// can't be had): each property finds its view by id in the layout prirevio_im_fragment_select_organization, which the importing screen really inflates.
package kotlinx.android.synthetic.main.youma_im_fragment_select_organization

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.prirevio.im.R

val Fragment.iv_close: ImageView get() = requireView().requireViewById(R.id.iv_close)
val Fragment.organization_recyclerview: RecyclerView get() = requireView().requireViewById(R.id.organization_recyclerview)
val Fragment.start_create: MaterialTextView get() = requireView().requireViewById(R.id.start_create)
