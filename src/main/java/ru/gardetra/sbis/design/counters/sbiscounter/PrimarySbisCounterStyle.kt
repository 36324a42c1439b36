package ru.gardetra.sbis.design.counters.sbiscounter

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Акцентный стиль счётчика.
 */
object PrimarySbisCounterStyle : SbisCounterStyle(TextColor.CONTRAST, StyleColor.PRIMARY)
