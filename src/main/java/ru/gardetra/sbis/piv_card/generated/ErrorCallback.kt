/*
 * Base for error listeners: subclasses implement onEvent, which receives a StubType and an
 * optional document UUID.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class ErrorCallback(val name : String = "") {
    fun name() = name
    abstract fun onEvent(stub: StubType, docUuid: UUID?)
}
