package com.ralravel.android.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A battery outline filled to the charge level: in the charging color while charging, in the
 * critical color at or below the critical level when not charging, else in the normal color.
 */
class BatteryMeterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    private var chargeLevel = 0
    private var charging = false
    private var criticalChargeLevel = 0
    private var chargingColor = Color.GREEN
    private var criticalColor = Color.RED
    private val normalColor = Color.WHITE
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /**
     * Clamped so the fill never runs past the outline: 130 draws full and -5 draws empty.
     */
    fun setChargeLevel(level: Int) { chargeLevel = level.coerceIn(0, 100); invalidate() }

    fun setCharging(isCharging: Boolean) { charging = isCharging; invalidate() }

    /**
     * Not clamped. With the default 0, only level 0 shows the critical color when not charging.
     */
    fun setCriticalChargeLevel(level: Int) { criticalChargeLevel = level; invalidate() }

    fun setChargingColor(color: Int) { chargingColor = color; invalidate() }

    fun setCriticalColor(color: Int) { criticalColor = color; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        // Nothing is drawn until the view has room inside its padding.
        if (w <= 0 || h <= 0) return
        // The stroke is a tenth of the height and the nub a twelfth of the width. For example,
        // 120x60 gives a 6 px stroke and a 10 px nub.
        val stroke = h / 10
        val nub = w / 12
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        paint.color = normalColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        // A stroke is centered on the rectangle's edge, so insetting by half a stroke keeps the
        // outline inside the padding box.
        rect.set(left + stroke / 2, top + stroke / 2, left + w - nub - stroke / 2, top + h - stroke / 2)
        canvas.drawRect(rect, paint)
        paint.style = Paint.Style.FILL
        canvas.drawRect(left + w - nub, top + h / 3, left + w, top + h * 2 / 3, paint)
        // Charging wins over the critical level.
        paint.color = when {
            charging -> chargingColor
            chargeLevel <= criticalChargeLevel -> criticalColor
            else -> normalColor
        }
        // The fill sits a full stroke in from the outline's center line. With 120x60 the rect is
        // 104 wide and inner is 92, so 50 % fills 46 px.
        val inner = rect.width() - stroke * 2
        canvas.drawRect(rect.left + stroke, rect.top + stroke, rect.left + stroke + inner * chargeLevel / 100, rect.bottom - stroke, paint)
    }
}
