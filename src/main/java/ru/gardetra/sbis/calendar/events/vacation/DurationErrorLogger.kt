/*
 * Error callback that passes each throwable to Timber at warning level.
 */
package ru.gardetra.sbis.calendar.events.vacation

import timber.log.Timber

/**
    * [Function1], выполняющий логирование ошибки.
    */
internal object DurationErrorLogger
    : Function1<Throwable, Unit> by ({
        Timber.w(it)
    })
