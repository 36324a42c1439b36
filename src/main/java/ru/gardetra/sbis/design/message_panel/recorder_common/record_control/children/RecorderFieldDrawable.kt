package ru.gardetra.sbis.design.message_panel.recorder_common.record_control.children

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import ru.gardetra.sbis.design.utils.dpToPx

/** Радиус тени поля в dp. */
private const val SHADOW_RADIUS_DP = 4

/** Цвет тени поля. */
private const val SHADOW_COLOR = 0x33000000

/**
 * Фон поля записи: скруглённая плашка, которая раскрывается от свёрнутого вида (отступы
 * [collapsedPaddingStart] и [collapsedPaddingEnd]) до своих границ.
 */
internal class RecorderFieldDrawable(context: Context) : Drawable() {

    private val shadowRadius = dpToPx(context, SHADOW_RADIUS_DP).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }
    private val rect = RectF()
    private var expandFraction = 0f

    /**
     * Отступ начала поля в свёрнутом виде.
     */
    var collapsedPaddingStart: Float = 0f

    /**
     * Отступ конца поля в свёрнутом виде.
     */
    var collapsedPaddingEnd: Float = 0f

    /**
     * Рисовать ли тень под полем.
     */
    var showShadow: Boolean = false
        set(value) {
            field = value
            if (value) {
                paint.setShadowLayer(shadowRadius, 0f, 0f, SHADOW_COLOR)
            } else {
                paint.clearShadowLayer()
            }
            invalidateSelf()
        }

    /**
     * Доля раскрытия поля: 0 – свёрнуто, 1 – раскрыто на все границы.
     */
    fun setExpandFraction(fraction: Float) {
        expandFraction = fraction.coerceIn(0f, 1f)
        invalidateSelf()
    }

    /**
     * Свернуть поле.
     */
    fun clear() {
        setExpandFraction(0f)
    }

    override fun draw(canvas: Canvas) {
        val collapse = 1f - expandFraction
        rect.set(
            bounds.left + collapsedPaddingStart * collapse,
            bounds.top.toFloat(),
            bounds.right - collapsedPaddingEnd * collapse,
            bounds.bottom.toFloat()
        )
        if (rect.width() <= 0f) return
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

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
