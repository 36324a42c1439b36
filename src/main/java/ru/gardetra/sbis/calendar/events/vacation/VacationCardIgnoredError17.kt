package ru.gardetra.sbis.calendar.events.vacation

import kotlin.jvm.functions.Function1

/**
 * Swallows the throwable without logging, so these failures leave no trace.
 */
internal object VacationCardIgnoredError17
    : Function1<Throwable, Unit> by ({ /*ignored*/ })
