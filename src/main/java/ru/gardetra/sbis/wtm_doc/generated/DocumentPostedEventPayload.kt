/*
 * Bundles a posted document's type, UUID and operation; docUuid has no default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocumentPostedEventPayload(

    var docType: String = "",

    var docUuid: UUID,

    var operation: String = ""
)
