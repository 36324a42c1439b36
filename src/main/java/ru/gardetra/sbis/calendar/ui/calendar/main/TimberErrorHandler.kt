/*
 * Error callback that logs each throwable, null included, as a Timber warning.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

object TimberErrorHandler : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        Timber.w(p1)
    }
}
