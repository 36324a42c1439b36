package ru.gardetra.sbis.cadres.generated

/**
 * Base class for error listeners: subclasses implement onEvent to receive ErrorInformation; name
 * defaults to empty.
 */
public abstract class DataErrorCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    public abstract fun onEvent(information: ErrorInformation)

    public companion object
}
