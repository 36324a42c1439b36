package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
abstract class SupportedDocumentTypesUpdatedCallback(
    val name: String = ""
) {
    /**
     * Returns the same value as the name property.
     */
    fun name(): String = name

    /**
     * Вызывается при обновлении поддерживаемых типов документов.
     */
    abstract fun onEvent(): Unit
}
