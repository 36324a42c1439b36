@file:JvmName("ValueIntColorResKt")

package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.utils.ColorParser

/**
 * Цвет, определяемый целочисленной константой.
 *
 * @param value константа цвета
 */
public fun ColorRes.Companion.valueInt(@ColorInt value: Int): ColorRes = ValueIntColorRes(value)

/**
 * Цвет, определяемый в строке по одной из доступных нотаций.
 * Описание форматов - см. [ru.gardetra.sbis.design.theme.utils.ColorParser]
 *
 * @param value константа цвета
 * @param context контекст с темой
 */
public fun ColorRes.Companion.valueRaw(context: Context, value: String): ColorRes =
    valueRawOrNull(context, value) ?: valueInt(0)

/**
 * Цвет, определяемый в строке по одной из доступных нотаций.
 * Описание форматов - см. [ru.gardetra.sbis.design.theme.utils.ColorParser]
 *
 * @param value константа цвета
 * @param context контекст с темой
 */
public fun ColorRes.Companion.valueRawOrNull(context: Context, value: String): ColorRes? {
    // Explicit notations are tried first, and only then is the string treated as a name resolved
    // through the context.
    val color = ColorParser.parse(value, false)
        ?: ColorParser.parseByName(context, value)
    // Null when neither parse succeeds; valueRaw then substitutes valueInt(0), which is fully
    // transparent.
    return color?.let { valueInt(it.toInt()) }
}
