/*
 * Error callback that discards the throwable; nothing is logged or rethrown.
 */
package ru.gardetra.sbis.calendar.events.vacation

internal object VacationCardIgnoredError17
    : Function1<Throwable, Unit> by ({ /*ignored*/ })
