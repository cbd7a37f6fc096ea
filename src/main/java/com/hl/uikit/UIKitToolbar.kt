package com.hl.uikit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar

/**
 * The page title bar: a back arrow that goes back from the page, the title, and on the right a
 * text action, an icon action and any further icons. A right-hand view without an action of its
 * own runs the listener set by [setRightActionListener].
 */
open class UIKitToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    private val rightContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }
    private var rightText: TextView? = null
    private var rightIcon: ImageView? = null
    private var rightActionListener: ((View) -> Unit)? = null

    init {
        if (navigationIcon == null) {
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        }
        setNavigationOnClickListener { findActivity(getContext())?.onBackPressed() }
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        // a layout may give the right action (app:uikitRightIcon, app:uikitRightText); a click goes to the right-action listener
        for (i in 0 until (attrs?.attributeCount ?: 0)) when (attrs!!.getAttributeName(i)) {
            "uikitRightIcon" -> setRightActionIcon(attrs.getAttributeResourceValue(i, 0))
            "uikitRightText" -> setRightActionText(attrs.getAttributeValue(i))
        }
    }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun View.wire(action: ((View) -> Unit)?) {
        setOnClickListener { v -> (action ?: rightActionListener)?.invoke(v) }
    }

    /**
     * Shows [text] on the right; a click runs [action], or the right-action listener.
     */
    fun setRightActionText(text: String?, action: ((View) -> Unit)? = null) {
        val view = rightText ?: TextView(context).apply {
            setPadding(dp(12), 0, dp(12), 0)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            textSize = 15f
            rightContainer.addView(this, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
            rightText = this
        }
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.wire(action)
    }

    fun setRightActionTextColor(color: Int) {
        rightText?.setTextColor(color)
    }

    /**
     * Shows the icon [res] on the right, or removes it for null.
     */
    fun setRightActionIcon(@DrawableRes res: Int?, action: ((View) -> Unit)? = null) {
        if (res == null) {
            rightIcon?.let { rightContainer.removeView(it) }
            rightIcon = null
            return
        }
        val view = rightIcon ?: newIcon().also {
            rightContainer.addView(it)
            rightIcon = it
        }
        view.setImageResource(res)
        view.wire(action)
    }

    /**
     * Adds one more icon on the right.
     */
    fun addRightActionIcon(@DrawableRes res: Int, action: ((View) -> Unit)? = null) {
        val view = newIcon()
        view.setImageResource(res)
        view.wire(action)
        rightContainer.addView(view)
    }

    private fun newIcon(): ImageView = ImageView(context).apply {
        setPadding(dp(10), 0, dp(10), 0)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        layoutParams = LinearLayout.LayoutParams(dp(44), LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * The action of right-hand views that were given none.
     */
    fun setRightActionListener(listener: ((View) -> Unit)?) {
        rightActionListener = listener
    }
}
