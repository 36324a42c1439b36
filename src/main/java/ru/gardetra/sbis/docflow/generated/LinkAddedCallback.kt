/*
 * Listener base for link-added events: an optional name plus an onEvent taking
 * LinkStatusEventPayload.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class LinkAddedCallback constructor(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: ru.gardetra.sbis.docflow.generated.LinkStatusEventPayload)
}
