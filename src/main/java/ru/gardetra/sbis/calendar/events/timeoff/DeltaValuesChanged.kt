/*
 * Reports whether two delta containers hold different values, comparing the wrapped values with
 * equality rather than the containers.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Произошли ли изменения в значениях.
 */
internal object DeltaValuesChanged : (RxContainer<Long>, RxContainer<Long>) -> Boolean {

    override fun invoke(deltaRxContainer: RxContainer<Long>, oldDeltaRxContainer: RxContainer<Long>): Boolean {
        return deltaRxContainer.value != oldDeltaRxContainer.value
    }
}
