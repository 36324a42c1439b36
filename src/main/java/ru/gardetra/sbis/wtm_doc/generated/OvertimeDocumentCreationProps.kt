/*
 * Mutable inputs for creating an overtime document: a required regulation UUID, plus optional
 * dates and person.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class OvertimeDocumentCreationProps (
    var regulationUuid: UUID,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var personUuid: UUID? = null
)
