/*
 * Exception for a missing document: an SbisException carrying the four error fields plus the
 * document's UUID, which toString appends after the parent's text.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class DocumentNotFound(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String, val docUuid: UUID) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " DocumentNotFound{docUuid=${docUuid}}"
    }
}
