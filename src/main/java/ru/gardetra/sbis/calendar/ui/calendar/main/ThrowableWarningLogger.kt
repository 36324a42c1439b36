/*
 * Singleton callback that logs any throwable at warning level through Timber.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import timber.log.Timber

internal object ThrowableWarningLogger : (Throwable) -> Unit {

    override fun invoke(error: Throwable) = Timber.w(error)
}
