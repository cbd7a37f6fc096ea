/*
 * A RecyclerView subclass that also implements View.OnTouchListener. Its onTouch returns true, so
 * every touch event passed to it is reported as consumed.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecycleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs), View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
