/*
 * Base class for LinkAddedEvent subscribers: subclasses receive a LinkStatusEventPayload in
 * onEvent, and name() returns the name given at construction.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.LinkStatusEventPayload

@Keep
abstract class LinkAddedCallback(
        val name: String = ""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(params: LinkStatusEventPayload)
}
