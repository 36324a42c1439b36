/*
 * Holds one call-history record: its id and time span, direction flags, call type and result, an
 * optional linked document, the callee list and the sync time. All fields are vars, so the
 * equality and hash that the data class generates change when any field changes.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class CallModel(
        var id: UUID,
        var start: Date,
        var end: Date,
        var isInner: Boolean = false,
        var isOutgoing: Boolean = false,
        var type: CallType = CallType.AUDIO,
        var result: CallResult = CallResult.UNKNOWN,
        var documentId: UUID? = null,
        var documentName: String = "",
        var documentType: DocumentType = DocumentType.DOCUMENT,
        var documentLink: String = "",
        var calleeNumber: Int = 0,
        var callee: ArrayList<ParticipantModel> = ArrayList(),
        var sync: Date? = null,
        var isParticipantsLoaded: Boolean = false,
        //Был ли при первой загрузке переговоров применен фильтр по умолчанию
        var isLoadedByDefaultFilter: Boolean = false
)
