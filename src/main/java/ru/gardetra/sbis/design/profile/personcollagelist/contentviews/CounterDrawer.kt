/*
 * Paints a dimmed rectangle with a white "+N" label centred in it. Callers set count and bounds
 * and then call draw.
 */
package ru.gardetra.sbis.design.profile.personcollagelist.contentviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.design.TypefaceManager

/**
 * Отрисовщик счётчика "+N" поверх фото последнего элемента коллажа.
 */
class CounterDrawer(context: Context) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = TypefaceManager.getRobotoRegularFont(context)
    }
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.setAlphaComponent(Color.BLACK, DIM_ALPHA)
    }

    /** Количество скрытых элементов; при 0 счётчик не рисуется. */
    var count: Int = 0

    /** Область счётчика. */
    val bounds = Rect()

    /** Нарисовать счётчик. */
    fun draw(canvas: Canvas) {
        // A zero or negative count and empty bounds draw nothing, so leaving count at 0 hides the
        // counter.
        if (count <= 0 || bounds.isEmpty) return
        canvas.drawRect(bounds, dimPaint)
        textPaint.textSize = bounds.height() * TEXT_SIZE_RATIO
        // ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically. The text is 35% of the height, so 40 px bounds give 14 px text.
        val y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText("+$count", bounds.exactCenterX(), y, textPaint)
    }

    private companion object {
        /**
         * About half of the 0–255 alpha range, so the photo stays partly visible under the
         * counter.
         */
        const val DIM_ALPHA = 128
        const val TEXT_SIZE_RATIO = 0.35f
    }
}
