package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Callback события о том, что карточка шаблона была просмотрена.
 */
@Keep
abstract class DocumentTemplateReadCallback (name: String = "") {

    /**
     * Receives the template's kindId, not a document UUID; name defaults to empty and never
     * changes.
     */
    abstract fun onEvent(kindId: Long)

    val name: String

    fun name(): String = name

    init {

        this.name = name 
    }
}
