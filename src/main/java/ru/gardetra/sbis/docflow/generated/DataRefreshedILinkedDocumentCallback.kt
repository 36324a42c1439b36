/*
 * Base for linked-document event handlers: subclasses implement onEvent for each payload and may
 * carry a name.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

// noinspection ALL
@Keep
abstract class DataRefreshedILinkedDocumentCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(param: LinkedDocumentEventPayload)
}
