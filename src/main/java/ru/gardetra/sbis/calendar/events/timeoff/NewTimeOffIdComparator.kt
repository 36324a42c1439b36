package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Wrapper around comparison lambda expression which compares the values held by two Container instances.
 */
private object NewTimeOffIdComparator {

    operator fun invoke(first: RxContainer<Long>, second: RxContainer<Long>): Boolean {
        // Compares the held values with ==, not the container instances.
        return first.value == second.value
    }
}
