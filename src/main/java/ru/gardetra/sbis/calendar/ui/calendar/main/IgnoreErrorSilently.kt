/*
 * Error consumer that discards every throwable without logging or rethrowing.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

internal object IgnoreErrorSilently : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // ignore
    }
}
