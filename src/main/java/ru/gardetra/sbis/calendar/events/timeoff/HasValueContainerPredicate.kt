/*
 * Tests whether an integer container currently holds a value.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Only null counts as empty, so a value of 0 passes.
 */
internal object HasValueContainerPredicate : (RxContainer<Int?>) -> Boolean by { it.value != null }
