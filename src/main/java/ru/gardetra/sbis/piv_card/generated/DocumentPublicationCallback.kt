/*
 * Abstract callback receiving a document UUID, a completion flag and an optional error message;
 * its name is fixed when constructed.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback события об опубликованности документа.
 */
@Keep
abstract class DocumentPublicationCallback (name: String = "") {

    abstract fun onEvent(docUuid: UUID, isCompleted: Boolean, errorMsg: String?)

    val name: String

    fun name(): String = name

    init {

        this.name = name 
    }
}
