package ru.gardetra.sbis.calendar.generated

/**
 * Implement onEvent to receive the action, its event and optional text. The name defaults to
 * empty.
 */
abstract class VacationActionCompleteCallback(
    /** Name of the callback. */
    val name: String = ""
) {
    companion object {
    }

    /** Callback trigger handler. */
    abstract fun onEvent(action: EventAction, eventDto: EventDto, text: String?)

    /** Returns name of the callback.
     * The name is specified in constructor and can be empty.
     */
    fun name(): String
    {
        return name
    }
}
