/*
 * Base for listeners of certificate-request events: subclasses implement onEvent, getting an event
 * name and a message.
 */
package ru.gardetra.sbis.certificate_request.generated

import androidx.annotation.Keep

@Keep
abstract class OnCertReqEventCallback (
        _name: String = "") {
    val name = _name
        get() = field
    fun name() = name

    abstract fun onEvent(
            certReqEvent: String,
            eventMessage: String
    )
}
