/*
 * Draws a white, round-capped arc starting at the top and running clockwise, with a sweep of
 * progress × 360°, inside the view's padded bounds; setting progress clamps it to [0, 1] and
 * redraws.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.children

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.utils.dpToPx

/** Толщина линии прогресса в dp. */
private const val PROGRESS_STROKE_WIDTH_DP = 3

/** Угол начала дуги прогресса: сверху. */
private const val PROGRESS_START_ANGLE = -90f

/**
 * Круговой индикатор длительности записи видео поверх превью камеры.
 */
internal class RoundProgressView(context: Context) : View(context) {

    /**
     * Stroke-only paint, so only the ring is drawn and the middle stays open over the camera
     * preview.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = dpToPx(context, PROGRESS_STROKE_WIDTH_DP).toFloat()
        color = Color.WHITE
    }
    private val arcRect = RectF()

    /**
     * Доля записанного времени от максимальной длительности.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var progress: Float = 0f
        set(value) {
            // Out-of-range values are clamped: 1.2 becomes 1 and -0.1 becomes 0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn at zero progress.
        if (progress == 0f) return
        // The stroke is centred on the arc path, so insetting by half its width keeps the whole
        // ring inside the padded bounds.
        val inset = paint.strokeWidth / 2
        arcRect.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        // Example: progress 0.25 sweeps 90°, from the top (-90°) to the right-hand side.
        canvas.drawArc(arcRect, PROGRESS_START_ANGLE, progress * 360f, false, paint)
    }
}
