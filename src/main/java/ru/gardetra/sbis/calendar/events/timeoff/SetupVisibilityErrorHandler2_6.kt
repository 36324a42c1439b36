/*
 * Stateless singleton function that takes a Throwable and does nothing with it.
 */
package ru.gardetra.sbis.calendar.events.timeoff

internal object SetupVisibilityErrorHandler2_6 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
