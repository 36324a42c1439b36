/*
 * Holds one overtime participant linked to a document by docUuid, where uuid gets a fresh random
 * UUID on every construction and only docUuid, personUuid and fullName have no default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class OvertimeParticipant(
    val uuid: UUID = UUID.randomUUID(),
    val docUuid: UUID,
    val id: Long? = null,
    var personUuid: UUID,
    var fullName: String,
    var photoId: String? = null,
    var photoUrl: String? = null,
    var position: String? = null,
    var structDepartment: String? = null,
    var chainId: Long? = null,
    var orgId: Long? = null,
    var plannedTime: Long? = null,
    var onAccountOfTimeOff: Boolean = false,
    var label: Label? = null,
    var note: String = ""
)
