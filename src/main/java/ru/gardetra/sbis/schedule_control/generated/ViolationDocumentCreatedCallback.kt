package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

@Keep
abstract class ViolationDocumentCreatedCallback constructor(val name: String = "") {

    /**
     * Receives the Violation whose document was created; name() returns the constructor argument.
     */
    abstract fun onEvent(violation: Violation)

    fun name(): String = name

}
