/*
 * Drawable that shows a running record timer as minutes and seconds and redraws itself once a
 * second. start records the uptime and schedules a tick that invalidates and reschedules itself
 * while running. draw reads durationSeconds and formats it, and clear cancels the tick so the
 * timer shows zero. Ticks go through scheduleSelf, so they run only while the drawable has a
 * callback attached.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.record_control.children

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import java.util.Locale
import kotlin.math.ceil
import ru.gardetra.sbis.design.utils.dpToPx

/** Размер текста таймера в dp. */
private const val TIMER_TEXT_SIZE_DP = 15

/** Период обновления таймера. */
private const val TICK_PERIOD_MS = 1000L

/** Самое длинное значение таймера для расчёта ширины. */
private const val WIDEST_TIME = "00:00"

/**
 * Таймер записи: показывает прошедшее с [start] время в формате "м:сс".
 */
internal class RecordTimeDrawable(context: Context) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(context, TIMER_TEXT_SIZE_DP).toFloat()
        color = Color.GRAY
    }
    private var startTime = 0L
    private var isRunning = false
    /**
     * Each tick redraws and queues the next one; scheduleTick ends the chain once isRunning is
     * false.
     */
    private val tick = Runnable {
        invalidateSelf()
        scheduleTick()
    }

    /**
     * Смещение таймера по горизонтали относительно его границ.
     */
    var translationX: Float = 0f
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * Длительность записи в секундах.
     */
    val durationSeconds: Int
        get() = if (isRunning) ((SystemClock.uptimeMillis() - startTime) / TICK_PERIOD_MS).toInt() else 0

    /**
     * Запустить отсчёт с нуля.
     */
    fun start() {
        // Cancels any pending tick first so that a restart does not leave two chains running.
        unscheduleSelf(tick)
        startTime = SystemClock.uptimeMillis()
        isRunning = true
        invalidateSelf()
        scheduleTick()
    }

    /**
     * Остановить отсчёт и сбросить таймер.
     */
    fun clear() {
        unscheduleSelf(tick)
        isRunning = false
        invalidateSelf()
    }

    private fun scheduleTick() {
        if (isRunning) scheduleSelf(tick, SystemClock.uptimeMillis() + TICK_PERIOD_MS)
    }

    override fun draw(canvas: Canvas) {
        val seconds = durationSeconds
        // Whole seconds are split into minutes and zero-padded seconds: 125 s gives 2:05, and 2500
        // ms elapsed floors to 2 s, shown as 0:02. Locale.ROOT keeps the digits ASCII.
        val text = String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60)
        // Placing the baseline one descent above the bottom keeps descenders inside the bounds.
        val baseline = bounds.bottom - paint.descent()
        canvas.drawText(text, bounds.left + translationX, baseline, paint)
    }

    /**
     * Width is measured on a fixed sample, so the size does not change as the digits tick.
     */
    override fun getIntrinsicWidth(): Int = ceil(paint.measureText(WIDEST_TIME)).toInt()

    override fun getIntrinsicHeight(): Int = ceil(paint.descent() - paint.ascent()).toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun getAlpha(): Int = paint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getColorFilter(): ColorFilter? = paint.colorFilter

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
