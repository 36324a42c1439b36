package ru.gardetra.sbis.calendar.generated

/**
 * Abstract callback class for event subscribers.
 */
abstract class ServiceAccessErrorCallback(
    val name: String = ""
) {
    /**
     * Returns the constructor's name, or an empty string by default.
     */
    fun name(): String {
        return name
    }

    // Invoked on event notification.
    abstract fun onEvent(status: ServiceAccessErrorStatus)

    companion object
}
