package ru.gardetra.sbis.calendar.ui.calendar.main

/** Объединить доступность статуса и доступность трекинга активности */
internal class CombineWithTrackingAvailability(
    private val isTrackingActivityAvailable: Boolean
) : (Boolean) -> Boolean {

    /**
     * Both must be true; tracking availability is fixed at construction.
     */
    override fun invoke(isStatusAvailable: Boolean): Boolean {
        return isStatusAvailable && isTrackingActivityAvailable
    }
}
