@file:JvmName("TextColorExtKt")

package ru.gardetra.sbis.edo.common

import android.content.Context

import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Метод получения цвета для текста по его типу. Возвращает дефолтный цвет в случае невозможности распарсить переданный цвет
 * @param name названия цвета
 * @param context [Context]
 * @param defaultColor дефолтный цвет
 */
fun getSbisTextColorByNameSafely(name: String, context: Context, defaultColor: TextColor = TextColor.DEFAULT): SbisColor {
    // The name is upper-cased, so the lookup ignores case. An unknown name makes valueOf throw,
    // and then the default color is used. The default's own lookup is not guarded.
    return try {
        SbisColor.Int(TextColor.valueOf(name.uppercase()).getValue(context))
    } catch (e: Exception) {
        SbisColor.Int(defaultColor.getValue(context))
    }
}

/**
 * Метод получения цвета для текста по его типу. Возвращает [TextColor.DEFAULT] в случае невозможности распарсить переданный цвет
 * @param name названия цвета
 */
fun getTextColorByNameSafely(name: String): TextColor {
    return try {
        TextColor.valueOf(name.uppercase())
    } catch (e: Exception) {
        TextColor.DEFAULT
    }
}
