/*
 * Singleton callable receiving a Throwable; its body performs no action and returns Unit.
 */
package ru.gardetra.sbis.calendar.events.timeoff

internal object SetupVisibilityErrorHandler2_8 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
