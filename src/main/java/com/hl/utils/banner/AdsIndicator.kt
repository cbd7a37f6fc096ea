/*
 * Measures and draws a row of rounded bars for a banner's pages. The page count, widths, spacing,
 * colours, radius and current page all come from the indicator's config. With one page or none it
 * takes no space and draws nothing.
 */
package com.hl.utils.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * A banner indicator of short rounded bars in a row, the current page's bar wider and in the
 * selected colour.
 */
class AdsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            setMeasuredDimension(0, 0)
            return
        }
        // With 3 pages, selectedWidth 20, normalWidth 8 and space 6, the width is 20 + 8·2 + 6·2 =
        // 48 pixels. The height is at least 1.
        val width = config.selectedWidth + config.normalWidth * (count - 1) + config.indicatorSpace * (count - 1)
        setMeasuredDimension(width, maxOf(config.height, 1))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return
        val radius = config.radius.toFloat()
        var left = 0f
        for (i in 0 until count) {
            val selected = i == config.currentPosition
            val width = if (selected) config.selectedWidth else config.normalWidth
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            rect.set(left, 0f, left + width, measuredHeight.toFloat())
            canvas.drawRoundRect(rect, radius, radius, mPaint)
            // Each bar starts where the previous one ended plus the spacing, which matches the
            // width measured above.
            left += width + config.indicatorSpace
        }
    }
}
