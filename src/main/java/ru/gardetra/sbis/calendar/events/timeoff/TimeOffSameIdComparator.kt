/*
 * Predicate that returns true when the values held by two RxContainer instances are equal.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.RxContainer

internal object TimeOffSameIdComparator : (RxContainer<Long>, RxContainer<Long>) -> Boolean {
    override fun invoke(t1: RxContainer<Long>, t2: RxContainer<Long>): Boolean {
        return t1.value == t2.value
    }
}
