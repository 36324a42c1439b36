/*
 * Identifies one person within one document; only the revision and chain ids may be left null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class VacationScheduleEmployeeFilter(
    var docRevisionId: Long? = null,
    var docUuid: UUID,
    var personUuid: UUID,
    var chainId: Long? = null
)
