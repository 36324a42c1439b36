/*
 * Holds a business trip document's fields, participants, destinations, expenses and sync state as
 * a mutable Parcelable object that can be passed between Android components. Derived values are
 * recomputed from the participant list on every read.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.SyncStatus

/**
 * Parcelize generates parceling from the constructor properties only, so any field that must
 * survive parceling has to be declared here.
 */
@Parcelize
data class BusinessTripDtoUi(
    var docUuid: UUID,
    var docId: Long?,
    var docTypeString: String,
    var dateStart: Date?,
    var dateEnd: Date?,
    var isCanceled: Boolean?,
    var reason: String?,
    var summaryPlacement: SummaryPlacement,
    var predefinedPurpose: String?,
    var purpose: String?,
    var result: String?,
    var participants: ArrayList<BtParticipantDtoUi>,
    var destinations: ArrayList<BtDestinationDtoUi>,
    var expenses: ArrayList<BtExpenseDtoUi>,
    var rpDocument: RpDocument?,
    var linkedCorrections: ArrayList<UUID>,
    var isPurposeFromList: Boolean,
    var predefinedPurposeList: HashMap<Long, String>,
    var needBeginPoint: Boolean,
    var needDestination: Boolean,
    var needTravelAllowanceApproval : Boolean,
    var syncStatus: SyncStatus,
    var syncCode: SyncErrorCode,
    var syncErrorUserMessage: String?,
) : Parcelable {

    /**
     * Concatenates each participant's report ids in list order and keeps duplicates. For example,
     * participants with [1, 2] and [2] give [1, 2, 2].
     */
    val expenseReportsIds: List<Long>
        get() = participants.map(BtParticipantDtoUi::expenseReportIds).flatten()

    // Maps each expense report id to the participant it belongs to; later participants win on duplicates
    val expenseReportsIdsGroupedMap: Map<Long, BtParticipantDtoUi>
        get() = participants
            .flatMap { p -> (p.expenseReportIds).map { it.toLong() to p } }
            .associate { it }


    /**
     * True only for SERVER_ERROR with code NONE. Any other status or code gives false.
     */
    fun hasErrorToEdit() =
        this.syncStatus == SyncStatus.SERVER_ERROR && this.syncCode == SyncErrorCode.NONE

    /**
     * False when rpDocument or its doc is null, or when the state is anything but CONFIRM.
     */
    fun isDocumentConfirmed() = this.rpDocument?.doc?.docState == DocState.CONFIRM

}
