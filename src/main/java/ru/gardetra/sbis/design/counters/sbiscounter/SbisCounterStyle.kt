package ru.gardetra.sbis.design.counters.sbiscounter

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Стиль счётчика: цвет текста и цвет подложки.
 */
sealed class SbisCounterStyle(
    val textColor: SbisColor,
    val backgroundColor: SbisColor
)
