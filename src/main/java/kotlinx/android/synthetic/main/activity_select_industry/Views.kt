// Stand-in for the views that the kotlinx.android.synthetic plugin generated for activity_select_industry (the plugin
// can't be had): each property finds its view by id in the layout activity_select_industry.
package kotlinx.android.synthetic.main.activity_select_industry

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.hy.R

val Activity.current_select_industry: TextView get() = requireViewById(R.id.current_select_industry)
val Activity.industry_sure: TextView get() = requireViewById(R.id.industry_sure)
val Activity.level1_recycler_view: RecyclerView get() = requireViewById(R.id.level1_recycler_view)
val Activity.level1_recycler_view_parent: LinearLayout get() = requireViewById(R.id.level1_recycler_view_parent)
val Activity.level2_recycler_view: RecyclerView get() = requireViewById(R.id.level2_recycler_view)
val Activity.search_delete: ImageView get() = requireViewById(R.id.search_delete)
val Activity.search_input: EditText get() = requireViewById(R.id.search_input)
