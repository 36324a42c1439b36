/*
 * Pairs a document UUID and type string with an error of type M.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocumentErrorPayload<M>(
    var docUuid: UUID,
    var docTypeString: String,
    var error: M
)
