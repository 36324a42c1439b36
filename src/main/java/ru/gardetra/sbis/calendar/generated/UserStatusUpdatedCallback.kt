package ru.gardetra.sbis.calendar.generated

/**
 * Subclass this and implement onEvent. The name defaults to an empty string when none is given.
 */
abstract class UserStatusUpdatedCallback(
    /** Name of the callback. */
    val name: String = ""
) {
    companion object {
    }

    /** Callback trigger handler. */
    abstract fun onEvent()

    /** Returns name of the callback.
     * The name is specified in constructor and can be empty.
     */
    fun name(): String
    {
        return name
    }
}
