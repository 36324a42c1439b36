/*
 * Unwraps the container's Int, throwing NullPointerException when the value is null.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.common.rx.RxContainer

internal object ValueExtractor
    : Function1<RxContainer<Int>, Int> by ({ it.value!! })
