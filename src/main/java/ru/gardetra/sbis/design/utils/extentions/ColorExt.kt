package ru.gardetra.sbis.design.utils.extentions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import kotlin.math.roundToInt

/** Цвет с прозрачностью [alpha] (0..1). */
@ColorInt
fun Int.setAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    Color.argb((alpha.coerceIn(0f, 1f) * 255).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))

/** Разобрать строку цвета (`#RRGGBB`, `#AARRGGBB`), либо null, если строка не является цветом. */
@ColorInt
fun String.parseColor(): Int? = runCatching { Color.parseColor(trim()) }.getOrNull()
