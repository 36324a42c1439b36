/*
 * Takes the integer value out of a container.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.common.rx.RxContainer

/**
 * The !! operator throws NullPointerException when the value is null.
 */
internal object NonNullContainerValueMapper : (RxContainer<Int?>) -> Int by { it.value!! }
