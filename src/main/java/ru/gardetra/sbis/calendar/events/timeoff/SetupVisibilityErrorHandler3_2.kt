/*
 * Shared stateless function object that ignores every Throwable passed to it.
 */
package ru.gardetra.sbis.calendar.events.timeoff

internal object SetupVisibilityErrorHandler3_2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Unit
}
