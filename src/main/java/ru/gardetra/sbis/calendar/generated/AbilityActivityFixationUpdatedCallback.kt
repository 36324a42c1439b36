package ru.gardetra.sbis.calendar.generated

/**
 * Callbacks for AbilityActivityFixationUpdated.
 *
 * Available this abilities or not.
 */
abstract class AbilityActivityFixationUpdatedCallback constructor(
    /**
     * Event name.
     */
    val name: String = ""
) {
    /**
     * Returns the same value as the name property, which is empty when not given.
     */
    fun name(): String {
        return name
    }

    /**
     * Result of event.
     */
    abstract fun onEvent(value: Boolean)

    companion object
}
