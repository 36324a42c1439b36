package ru.gardetra.sbis.calendar.events.util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import ru.gardetra.sbis.calendar.design.R
import kotlin.math.roundToInt

object Utils {
    /**
     * Метод для конвертации процентных единиц процентной насыщенности (alpha) в int-значение с применением округления.
     */
    fun calculatePaintAlpha(alpha: Int) = (alpha.toFloat() / 100 * 255).roundToInt()

    /**
     * Метод для создания цвета нажатой ячейки на основе цвета события
     */
    fun colorizeClickedEvent(color: Int, context: Context) =
        when (color) {
            -1 -> ContextCompat.getColor(context, R.color.calendar_design_empty_space_clicked)
            else -> {
                val hsl = FloatArray(3)
                ColorUtils.colorToHSL(color, hsl)
                // HSL lightness is a 0..1 fraction, so this lightens the color by three percentage
                // points.
                hsl[2] += CLICKED_EVENT_LIGHTNESS_DELTA
                // The alpha of the input color is dropped: the pressed color is always opaque.
                ColorUtils.HSLToColor(hsl)
            }
        }

    /**
     * Метод для создания цвета границы события на основе его цвета
     */
    fun colorizeEventBorder(color: Int) =
        ColorUtils.setAlphaComponent(
            ru.gardetra.sbis.calendar.util.Utils.colorizeEventMark(color),
            calculatePaintAlpha(EVENT_BORDER_ALPHA_VALUE)
        )

    private const val CLICKED_EVENT_LIGHTNESS_DELTA = 0.03F
    /**
     * A percentage: calculatePaintAlpha turns 20 into 20 / 100 * 255 = 51.
     */
    private const val EVENT_BORDER_ALPHA_VALUE = 20
}
