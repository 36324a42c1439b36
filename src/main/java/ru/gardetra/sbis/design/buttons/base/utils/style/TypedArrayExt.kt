package ru.gardetra.sbis.design.buttons.base.utils.style

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/**
 * Прочитать значение перечисления по его порядковому номеру в атрибуте [index].
 * Если атрибут не задан или номер вне [values], возвращается [default].
 */
inline fun <reified E : Enum<E>> TypedArray.loadEnum(
    @StyleableRes index: Int,
    default: E,
    vararg values: E = enumValues<E>()
): E = values.getOrNull(getInt(index, -1)) ?: default
