package ru.gardetra.sbis.design.counters.sbiscounter

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Неакцентный (информационный) стиль счётчика.
 */
object InfoSbisCounterStyle : SbisCounterStyle(TextColor.CONTRAST, StyleColor.UNACCENTED)
