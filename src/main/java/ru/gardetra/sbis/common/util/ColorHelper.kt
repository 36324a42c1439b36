package ru.gardetra.sbis.common.util

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Разбор цветов из строк сервиса.
 */
object ColorHelper {

    /**
     * Цвет из строки вида "#RRGGBB", "#AARRGGBB", "RRGGBB" или "rgb(r, g, b)"; нераспознанная строка - прозрачный.
     */
    @JvmStatic
    @ColorInt
    fun parse(color: String): Int {
        val value = color.trim()
        RGB.matchEntire(value)?.let { match ->
            val (r, g, b) = match.destructured
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }
        return try {
            Color.parseColor(if (value.startsWith("#")) value else "#$value")
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }
    }

    private val RGB = Regex("""rgba?\(\s*(\d{1,3})\s*,\s*(\d{1,3})\s*,\s*(\d{1,3})\s*(?:,\s*[\d.]+\s*)?\)""")
}
