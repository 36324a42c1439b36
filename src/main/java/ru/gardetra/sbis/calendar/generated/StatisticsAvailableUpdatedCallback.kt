package ru.gardetra.sbis.calendar.generated

/**
 * Abstract callback class for event subscribers.
 */
abstract class StatisticsAvailableUpdatedCallback(
    val name: String = ""
) {
    /**
     * Returns the constructor's name, or an empty string by default.
     */
    fun name(): String {
        return name
    }

    // Invoked on event notification, payload [newState] is a new state of statistics availability.
    abstract fun onEvent(newState: Boolean)

    companion object
}
