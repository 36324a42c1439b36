/*
 * Error callback that logs each throwable through Timber at debug level without rethrowing.
 */
package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

internal object VacationCardDebugLogger13
    : Function1<Throwable, Unit> by ({ Timber.d(it) })
