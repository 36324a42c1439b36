/*
 * Base class for handlers of linked-document refreshes: subclasses implement onEvent, which
 * receives a LinkedDocumentEventPayload, and may supply a name.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload

@Keep
public abstract class DataRefreshedMobileLinkedDocumentCallback(name: String = "") {
    val name: String
    fun name(): String { return name }

    init {
        this.name = name
    }

    abstract fun onEvent(param: LinkedDocumentEventPayload)
}
