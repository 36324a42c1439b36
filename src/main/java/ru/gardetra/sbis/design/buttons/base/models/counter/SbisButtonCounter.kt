package ru.gardetra.sbis.design.buttons.base.models.counter

import ru.gardetra.sbis.design.counters.sbiscounter.PrimarySbisCounterStyle
import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounterStyle

/**
 * Счётчик на кнопке. Нулевое значение не отображается.
 *
 * @property counter значение счётчика.
 * @property style стиль счётчика.
 */
data class SbisButtonCounter(
    val counter: Int,
    val style: SbisCounterStyle = PrimarySbisCounterStyle
)
