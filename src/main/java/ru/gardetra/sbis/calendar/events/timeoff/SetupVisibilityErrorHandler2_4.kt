/*
 * Stateless singleton function that accepts any Throwable and ignores it, returning Unit.
 */
package ru.gardetra.sbis.calendar.events.timeoff

internal object SetupVisibilityErrorHandler2_4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
