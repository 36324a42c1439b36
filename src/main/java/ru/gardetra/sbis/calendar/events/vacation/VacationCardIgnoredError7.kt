package ru.gardetra.sbis.calendar.events.vacation

import kotlin.jvm.functions.Function1

/**
 * The throwable is dropped silently; no log entry and no rethrow.
 */
internal object VacationCardIgnoredError7
    : Function1<Throwable, Unit> by ({ /*ignored*/ })
