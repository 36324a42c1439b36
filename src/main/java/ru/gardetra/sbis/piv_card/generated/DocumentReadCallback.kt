package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback события о том, что карточка документа была просмотрена.
 */
@Keep
abstract class DocumentReadCallback (name: String = "") {

    /**
     * Receives only the UUID of the viewed document; name is fixed at construction and is empty by
     * default.
     */
    abstract fun onEvent(docUuid: UUID)

    val name: String

    fun name(): String = name

    init {

        this.name = name 
    }
}
