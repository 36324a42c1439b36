package ru.gardetra.sbis.videocall.ui.views.central_panel.drawer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.videocall.R

/**
 * Базовый класс для отрисовки [состояния](PanelCallState) участника на карточке участника.
 *
 * @property context ui context
 */
abstract class PanelStateDrawer(
    val context: Context
) {

    /**
     * These bounds clamp the stroke width computed in getStrokeWidth().
     */
    private val minStrokeWidth = context.resources.getDimension(R.dimen.videocall_call_on_hold_stroke_width_min)
    private val maxStrokeWidth = context.resources.getDimension(R.dimen.video_calls_call_on_hold_stroke_width)

    /**
     * colorStroke() is open and runs here, while the base class is being built, so an override
     * sees subclass properties not yet initialized.
     */
    private val paintRing: Paint = Paint().apply {
        color = colorStroke()
        style = Paint.Style.STROKE
        isAntiAlias = true
        isDither = true
    }
    val paintFiller: Paint = Paint().apply {
        color = colorStroke()
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
        isDither = true
    }

    /**
     * Функция отрисовки состояния.
     *
     * @param canvas холст для отрисовки.
     * @param width ширина/высота квадратной области состояния.
     */
    abstract fun drawState(canvas: Canvas?, width: Int)

    @ColorInt
    open fun colorStroke(): Int =
        ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_colorAttention)

    /**
     * Функция отрисовки кольца с заданной шириной обводки и заполнения.
     *
     * @param canvas холст для отрисовки.
     * @param width ширина/высота квадратной области состояния.
     * @param center координата центра кольца по обеим осям.
     */
    fun drawRing(canvas: Canvas?, width: Int, center: Float) {
        // The stroke is 3% of width, clamped to the two dimens: width 200 gives 6 px before
        // clamping.
        val strokeWidth = getStrokeWidth(width)
        paintRing.strokeWidth = strokeWidth
        // The filler gets the same width, so strokes drawn with it after drawRing match the ring.
        paintFiller.strokeWidth = strokeWidth
        // The stroke straddles the circle path, so subtracting half of it keeps the ring inside
        // the square; width / 2 is integer division.
        canvas?.drawCircle(center, center, width / 2 - strokeWidth / 2, paintRing)
    }

    @Px
    private fun getStrokeWidth(width: Int) =
        (width * STROKE_TO_WIDTH_RATIO).coerceIn(minStrokeWidth, maxStrokeWidth)

    private companion object {
        /** Отношение ширины обводки к ширине вью. */
        const val STROKE_TO_WIDTH_RATIO = 0.03f
    }
}
