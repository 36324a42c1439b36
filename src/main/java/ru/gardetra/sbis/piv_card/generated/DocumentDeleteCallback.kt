/*
 * Named base class; subclasses implement onEvent to receive a document UUID.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class DocumentDeleteCallback(val name: String = "") {

    fun name(): String = name

    abstract fun onEvent(docUuid: UUID)
}
