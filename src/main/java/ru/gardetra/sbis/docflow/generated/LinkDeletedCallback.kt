/*
 * Listener base for link-deleted events: an optional name plus onEvent taking
 * LinkStatusEventPayload.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class LinkDeletedCallback constructor(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent(params: ru.gardetra.sbis.docflow.generated.LinkStatusEventPayload)
}
