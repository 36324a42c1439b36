package ru.gardetra.sbis.smartbuffer.generated

/** Callback for {@link DataRefreshedEvent}. */
abstract class DataRefreshedCallback(val name: String = "") {

    /** Event handler. */
    abstract fun onEvent(values: kotlin.collections.HashMap<String, String>)

    /** Name of callback. */
    fun name(): String
    {
        // Returns the value passed to the constructor, the same as the name property.
        return this.name
    }

    companion object {
    }
}
