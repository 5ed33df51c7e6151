// Stand-in for the zhpan IndicatorView library (not served by Maven): only the members this app calls.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** A row of page dots; the selected page's dot is filled white, the others half-transparent. */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var pageSize = 0
    private var selected = 0

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    /** Follows [pager]'s page changes; the dot count is its adapter's item count now. */
    fun setupWithViewPager(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = this@IndicatorView.onPageSelected(position)
        })
        selected = pager.currentItem
        setPageSize(pager.adapter?.itemCount ?: 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = paddingLeft + paddingRight + (pageSize * 2 * radius + (pageSize - 1).coerceAtLeast(0) * gap).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until pageSize) {
            paint.color = if (i == selected) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + gap), cy, radius, paint)
        }
    }
}
