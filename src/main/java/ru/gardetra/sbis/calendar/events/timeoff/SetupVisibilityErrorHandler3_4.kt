/*
 * Singleton function taking a Throwable, with an empty body returning Unit.
 */
package ru.gardetra.sbis.calendar.events.timeoff

internal object SetupVisibilityErrorHandler3_4 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
