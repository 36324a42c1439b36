/*
 * Listener base for linked-document updates: subclasses implement onEvent for each
 * LinkStatusEventPayload, and name() returns the constructor name, empty by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.LinkStatusEventPayload

/**
 * Колбек получения обновления связанного документа.
 */
@Keep
abstract class LinkUpdatedCallback(
        /** Возвращает имя слушателя. */
        val name: String = "") {
    fun name(): String {
        return name
    }

    @Keep
    abstract fun onEvent(
            params: LinkStatusEventPayload)
}
