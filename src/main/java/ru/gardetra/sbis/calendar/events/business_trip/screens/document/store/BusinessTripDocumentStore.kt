/*
 * Defines the MVIKotlin store contract for a business-trip document screen. The view sends Intent
 * values in and renders the Parcelable State. Label values come out as one-off side effects such
 * as navigation, menus, informers and dialogs. Several intents have a matching label with the same
 * name, and the label often carries more data than the intent that leads to it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.HashMap
import java.util.UUID

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar_decl.calendar.events.OpenTypeBusinessTrip
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.wtm_doc.generated.BTDestinationGrouped
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult

internal interface BusinessTripDocumentStore :
    Store<BusinessTripDocumentStore.Intent, BusinessTripDocumentStore.State, BusinessTripDocumentStore.Label> {

    /**
     * Parcelize writes every field to the parcel except the two marked IgnoredOnParcel. After
     * restoration, businessTripDocumentData is EMPTY and destinationsGrouped is empty, while uuid,
     * docTypeString, the flags, result and expenseGrouped keep their saved values.
     */
    @Parcelize
    data class State(
        val uuid: UUID,
        val eventUuid: UUID? = null,
        val docTypeString: String,
        val isProgress: Boolean = false,
        val isShowStubView: Boolean = false,
        // Not written to the parcel; restored with the default value.
        @IgnoredOnParcel
        val businessTripDocumentData: BusinessTripDocumentData = BusinessTripDocumentData.EMPTY,
        val isMessagePanelVisible: Boolean = false,
        val isOperationButtonVisible: Boolean = false,
        val isAdditionalFieldsChanged: Boolean = false,
        val result: String? = null,
        // Not written to the parcel; restored with the default value.
        @IgnoredOnParcel
        val destinationsGrouped: List<BTDestinationGrouped> = emptyList(),
        val expenseGrouped: List<BTExpenseGrouped> = emptyList(),
    ) : Parcelable

    /**
     * These are the inputs the store accepts. Object intents carry no data. The data-class intents
     * carry only what the view knows, such as an anchor id, a visibility flag or a chosen
     * participant.
     */
    sealed interface Intent {
        data object NavigateBack : Intent
        data object ApplyAdditionalFieldsAndResult : Intent
        data class ChangeMessagePanelVisibility(val isVisible: Boolean) : Intent
        data class ChangeOperationButtonVisibility(val isVisible: Boolean) : Intent
        data class LoadData(val needChangeProgressBarState: Boolean) : Intent
        data object OpenDocumentInBrowser : Intent
        data class OpenCalendarBusinessTripCard(val openType: OpenTypeBusinessTrip) : Intent
        data object ReloadBusinessTripDocument : Intent
        data class ShowMenu(val anchorId: Int) : Intent
        data object ChangePhase : Intent
        data class ResultStringChanged(val result: String?) : Intent
        data class ResultRules(val value: Boolean): Intent
        data object CopyLinkDocumentToClipboard : Intent
        data object OpenReport: Intent
        data class AcceptParticipant(val participant: BtParticipantDtoUi) : Intent
        data object DeleteDocument : Intent
        data object StartAttachmentProcess : Intent
    }

    /**
     * In MVIKotlin, labels are emitted once to current subscribers and are not part of State. A
     * label sent while nothing is subscribed is not replayed when the state is restored.
     */
    sealed interface Label {
        data object CloseScreen : Label
        data class OpenDocument(val docRequest: OpenDocRequest) : Label
        data class OpenDocumentInBrowser(val url: String) : Label
        /**
         * The matching intent carries only openType, so eventType and uuid have to be supplied by
         * the store when it builds this label.
         */
        data class ShowCalendarBusinessTripCard(
            val eventType: String,
            val uuid: UUID,
            val openType: OpenTypeBusinessTrip,
        ) : Label
        data class ChangePhase(val passageConfig: PassageConfig) : Label
        /**
         * The ShowMenu intent carries only anchorId. The label adds the list of menu items to show
         * at that anchor.
         */
        data class ShowMenu(
            val anchorId: Int,
            val menuItems: List<BusinessTripMenuItem>,
        ) : Label
        data class ShowDialogRules(val rulesResult: CheckRulesResult): Label
        /**
         * Style defaults to ERROR and icon defaults to null, so a caller that passes only msg
         * shows an error informer with no icon.
         */
        data class ShowInformer(
            val msg: PlatformSbisString,
            val style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR,
            val icon: String? = null
        ) : Label
        data object LinkCopySuccessful : Label
        data object StartAttachmentProcess: Label
        data class ShowDestinationDetails(val destination: BtDestinationDtoUi) : Label
        data class OpenReportsSummary(val expenseReports: List<BusinessTripReportData>) : Label
        data class ShowTaskByUuid(val uuid: UUID) : Label
        /**
         * isDraftDoc is a private constructor property. It still takes part in equals, hashCode,
         * toString and copy, but code outside the class cannot read it. purposeList uses Long
         * keys, the same type as initialPredefinedPurposeId. Both initial values default to null.
         */
        data class ShowChoosePurposeScreen(
            val participant: BtParticipantDtoUi,
            val hasPredefinedPurpose: Boolean,
            val purposeList: HashMap<Long, String>,
            val onlyOwner: Boolean,
            val individualSummary: Boolean,
            private val isDraftDoc: Boolean,
            val initialPurpose: String? = null,
            val initialPredefinedPurposeId: Long? = null,
            val isEditMode: Boolean,
        ) : Label
    }
}
