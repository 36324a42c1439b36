package ru.gardetra.sbis.edo.common

import java.util.Locale
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor

// Дополнительный сдвиг иконки вниз в долях размера текста
private const val ICON_EXTRA_SHIFT_EM = 0.01F

/**
 * Получить цвет иконки по имени или, если имени нет в перечислении, null.
 *
 *  @param name имя цвета
 */
fun getSbisIconColorByNameSafely(name: String): SbisColor.Icon? =
    try {
        // Uses Locale.ROOT so the enum lookup does not depend on the device locale, where case
        // rules for letters like "i" differ.
        SbisColor.Icon(IconColor.valueOf(name.uppercase(Locale.ROOT)))
    } catch (e: IllegalArgumentException){
        safeThrow(IllegalStateException("Unknown icon color name $name"))
        // Reached only if safeThrow does not throw.
        null
    }
