package ru.gardetra.sbis.employees.generated

/**
 * Callback receiving [PersonCardEventData]
 * @param name name of the callback
 */
public abstract class DataRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Implemented by callers, this receives PersonCardEventData for each event.
     */
    public abstract fun onEvent(eventData: PersonCardEventData)

    companion object
}
