package ru.gardetra.sbis.cadres.generated

/**
 * Base class for refresh listeners: subclasses implement onEvent, which receives a
 * RefreshedMethodEnum value; name defaults to empty.
 */
public abstract class DataRefreshedCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    public abstract fun onEvent(method: RefreshedMethodEnum)

    public companion object
}
