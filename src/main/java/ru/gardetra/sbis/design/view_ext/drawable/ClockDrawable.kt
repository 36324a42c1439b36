/*
 * Draws a circle with a fixed hour hand pointing up and a minute hand that turns once every two
 * seconds. Animation starts by itself from draw once a callback is attached. The ticker then
 * invalidates and reschedules itself about every 16 ms while running, and stop or becoming
 * invisible cancels it. An explicit size overrides the bounds and is also reported as the
 * intrinsic size.
 */
package ru.gardetra.sbis.design.view_ext.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * Анимированные часики: циферблат со стрелками, минутная стрелка которых вращается.
 * Анимация идёт, пока drawable видим и у него есть callback.
 */
class ClockDrawable(context: Context) : Drawable(), Animatable {

    private val density = context.resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = STROKE_WIDTH_DP * density
    }

    private var size = 0
    private var running = false
    private var startTime = 0L

    /**
     * Each tick asks for a redraw and queues the next tick only while running, so clearing the
     * flag ends the loop.
     */
    private val ticker = object : Runnable {
        override fun run() {
            invalidateSelf()
            if (running) scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_DELAY_MS)
        }
    }

    /** Установить размер часиков в пикселях. */
    fun setSize(size: Int) {
        this.size = size
        invalidateSelf()
    }

    /** Установить цвет часиков. */
    fun setColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // This also restarts after stop, so a drawable that is drawn again resumes with the minute
        // hand back at angle zero.
        if (callback != null && !running) start()
        val b = bounds
        val side = if (size > 0) size else minOf(b.width(), b.height())
        val cx = b.exactCenterX()
        val cy = b.exactCenterY()
        // Half the stroke width is subtracted so the outline stays inside the side. For example,
        // side 48 px at density 2 gives a stroke of 3 and a radius of 22.5.
        val radius = side / 2f - paint.strokeWidth / 2
        if (radius <= 0) return
        canvas.drawCircle(cx, cy, radius, paint)
        // Часовая стрелка смотрит вверх, минутная делает оборот за период.
        canvas.drawLine(cx, cy, cx, cy - radius * HOUR_HAND_RATIO, paint)
        // Elapsed time modulo the period maps to degrees, so 500 ms gives 500 * 360 / 2000 = 90.
        val angle = ((SystemClock.uptimeMillis() - startTime) % PERIOD_MS) * 360f / PERIOD_MS
        canvas.save()
        canvas.rotate(angle, cx, cy)
        canvas.drawLine(cx, cy, cx, cy - radius * MINUTE_HAND_RATIO, paint)
        canvas.restore()
    }

    override fun start() {
        if (running) return
        running = true
        startTime = SystemClock.uptimeMillis()
        scheduleSelf(ticker, startTime + FRAME_DELAY_MS)
    }

    override fun stop() {
        running = false
        unscheduleSelf(ticker)
    }

    override fun isRunning(): Boolean = running

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        if (!visible) stop()
        return super.setVisible(visible, restart)
    }

    /**
     * Returning -1 means there is no intrinsic size, so the bounds decide.
     */
    override fun getIntrinsicWidth(): Int = if (size > 0) size else -1

    override fun getIntrinsicHeight(): Int = if (size > 0) size else -1

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val STROKE_WIDTH_DP = 1.5f
        const val HOUR_HAND_RATIO = 0.45f
        const val MINUTE_HAND_RATIO = 0.7f
        const val PERIOD_MS = 2000L
        const val FRAME_DELAY_MS = 16L
    }
}
