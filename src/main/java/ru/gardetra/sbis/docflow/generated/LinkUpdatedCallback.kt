/*
 * Base for receivers of link status payloads: subclasses implement onEvent, and name() returns the
 * constructor's name, empty by default.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class LinkUpdatedCallback(
    name: String = ""
) {
    val name: String
    init {
        this.name = name
    }

    fun name() = name
    abstract fun onEvent(params: LinkStatusEventPayload)

}
