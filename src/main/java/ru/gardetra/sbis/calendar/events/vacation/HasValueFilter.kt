/*
 * Predicate that passes only containers holding a non-null value, the one case where
 * ValueExtractor cannot throw.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.common.rx.RxContainer

internal object HasValueFilter
    : Function1<RxContainer<Int>, Boolean> by ({
        it.value != null
    })
