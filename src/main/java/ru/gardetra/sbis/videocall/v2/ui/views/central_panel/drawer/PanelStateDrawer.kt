package ru.gardetra.sbis.videocall.v2.ui.views.central_panel.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.videocall.R

/**
 * Базовый класс отрисовщика состояния пользовательской панели.
 */
internal abstract class PanelStateDrawer constructor(val context: Context) {

    /**
     * Called from the base class property initializers, before any subclass property is set, so an
     * override must not read subclass state.
     */
    open fun colorStroke(): Int {
        return ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_colorAttention)
    }

    /**
     * Отрисовать заданное состояние на холсте.
     *
     * @param canvas холст для отрисовки.
     * @param width ширина холста.
     */
    abstract fun drawState(canvas: Canvas?, width: Int)

    private val minStrokeWidth = context.resources.getDimension(R.dimen.videocall_call_on_hold_stroke_width_min)
    private val maxStrokeWidth = context.resources.getDimension(R.dimen.video_calls_call_on_hold_stroke_width)

    private val paintRing = Paint().apply {
        color = colorStroke()
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
    }

    val paintFiller = Paint().apply {
        color = colorStroke()
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
    }

    /**
     * Получить ширину штриха для заданной ширины холста.
     *
     * @param width ширина холста.
     */
    private fun strokeWidthFor(width: Int): Float {
        // For width 200: 200 * 0.03 = 6, then clamped. coerceIn throws if the minimum dimension
        // exceeds the maximum.
        return (width * STROKE_TO_WIDTH_RATIO).coerceIn(minStrokeWidth, maxStrokeWidth)
    }

    /**
     * Отрисовать кольцо на холсте.
     *
     * @param canvas холст для отрисовки.
     * @param width ширина холста.
     * @param center центр окружности, по которой проходит кольцо.
     */
    fun drawRing(canvas: Canvas?, width: Int, center: Float) {
        val strokeWidth = strokeWidthFor(width)
        paintRing.strokeWidth = strokeWidth
        // The filler paint gets the same width here, so drawRing must run before any filler
        // drawing.
        paintFiller.strokeWidth = strokeWidth

        // The radius is inset by half the stroke so the ring stays inside the canvas. For width
        // 200 and stroke 6 the radius is 97.
        val radius = width / 2 - strokeWidth / 2
        canvas?.drawCircle(center, center, radius, paintRing)
    }

    private companion object {

        /**
         * Отношение ширины штриха к ширине всего холста.
         */
        const val STROKE_TO_WIDTH_RATIO = 0.03F
    }

}
