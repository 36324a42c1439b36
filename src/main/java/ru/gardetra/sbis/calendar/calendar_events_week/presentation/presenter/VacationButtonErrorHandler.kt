package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

/**
 * This is an empty handler function that doesn't actually do anything when receiving an error.
 */
internal object VacationButtonErrorHandler : (Throwable) -> Unit {
    /**
     * Errors routed here are swallowed and never logged.
     */
    override fun invoke(throwable: Throwable) {
        // Do nothing
    }
}
