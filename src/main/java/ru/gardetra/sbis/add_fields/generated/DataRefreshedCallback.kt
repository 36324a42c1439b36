/*
 * Base class for event handlers; subclasses implement onEvent, and name() returns the constructor
 * argument.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

/**
 * DataRefreshedEvent
 */
@Keep
abstract class DataRefreshedCallback(val name: String = "") {

    fun name(): String = name

    /**
     * event
     */
    abstract fun onEvent(payload: ComponentRefreshedPayload)

}
