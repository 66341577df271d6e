package com.ralravel.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Mobile signal strength as five rising bars; a level in percent (0..100) fills one bar per 20 %.
 */
class SignalStrengthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    private var level = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setSignalLevel(level: Int) {
        this.level = level.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val slot = w / BARS
        for (i in 0 until BARS) {
            // Integer division: level / 20 bars light, so 39 lights one bar and only 100 lights
            // all five.
            paint.color = if (i < level / 20) Color.WHITE else Color.argb(80, 255, 255, 255)
            val left = paddingLeft + i * slot
            // Bar i is (i + 1) / 5 of the height with all bottoms aligned, and fills the middle
            // two thirds of its slot.
            canvas.drawRect(left + slot / 6, paddingTop + h * (BARS - 1 - i) / BARS, left + slot * 5 / 6, paddingTop + h, paint)
        }
    }

    companion object {
        private const val BARS = 5
    }
}
