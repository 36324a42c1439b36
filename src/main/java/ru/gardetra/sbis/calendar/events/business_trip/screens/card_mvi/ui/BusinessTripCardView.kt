package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.view.MviView

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.add_fields.decl.AddFieldsScrollEvent
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtPlusItemUi
import ru.gardetra.sbis.calendar.events.business_trip.data.items.DestinationsAdapterItemNew
import ru.gardetra.sbis.calendar.events.business_trip.data.items.ParticipantsAdapterItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemClickListener
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * The card screen's view contract. Through MVIKotlin's MviView it renders a Model and sends out
 * Event values. It also extends MenuItemClickListener, so the same object both draws the state and
 * takes popup menu clicks.
 */
internal interface BusinessTripCardView : MviView<BusinessTripCardView.Model, BusinessTripCardView.Event>,
    MenuItemClickListener {

    /**
     * Called directly as a one-off command rather than carried in Model, so the scroll target
     * never becomes part of the rendered state and is not replayed on the next render.
     */
    fun scrollToAdditionalField(event: AddFieldsScrollEvent)
    /**
     * These lifecycle calls arrive at the view from outside, while the OnPause and OnResume events
     * travel the other way, from the view to its observers.
     */
    fun onPause()
    fun onResume()

    /**
     * A complete snapshot of the screen, which each render replaces as a whole. As a data class it
     * compares by field values, so two snapshots with identical contents are equal. Nullable
     * strings such as title or resultFieldText may be absent. businessTripDates holds two pairs,
     * each a nullable LocalDate with its own Boolean flag. The expense total arrives as a raw
     * Double in expensesSumValue, with no formatting applied.
     */
    data class Model(
        val isLoading: Boolean,
        val isShowStubView: Boolean,
        val creationSyncError: String?,
        val iconMoreVisible: Boolean,
        val isCancelled: Boolean,
        val correctionReason: String?,
        val correctionReasonClickable: Boolean,
        val applyButtonVisible: Boolean,
        val revertButtonVisible: Boolean,
        val toolbarProgressVisible: Boolean,
        val title: String?,
        val participants: List<ParticipantsAdapterItem>,
        val destinationsGrouped: List<DestinationsAdapterItemNew>,
        val expenseGrouped: List<BTExpenseGrouped>,
        val addBeginPointButtonVisible: Boolean,
        val addDestinationButtonVisible: Boolean,
        val addEntityButtonVisible: Boolean,
        val areDatesEditable: Boolean,
        val quickAddExpenseListVisible: Boolean,
        val quickAddExpenseItems: List<BtPlusItemUi>,
        val expensesSumRootVisible: Boolean,
        val expensesSumValue: Double,
        val addAttachmentButtonVisible: Boolean,
        val panelBottomPadding: Int,
        val businessTripDates: Pair<Pair<LocalDate?, Boolean>, Pair<LocalDate?, Boolean>>,
        val additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>>,
        val linkedDocs: List<Item<out Any, out RecyclerView.ViewHolder>>,
        val attachedDocs: List<UUID>,
        val month: LocalDate?,
        val monthColoringData: Map<LocalDate, Day>,
        val isSwipeBackLocked: Boolean,
        val isResultFieldVisible: Boolean,
        val resultFieldText: String?,
        val tripPurposeDocumentSummaryVisible: Boolean,
        val tripPurposeDocumentSummaryClickable: Boolean,
        val tripPurposeDocumentSummaryText: String?,
    )

    /**
     * Every action the view can report. Because the interface is sealed, a when over Event must
     * handle each case or fall back to else. Actions with no payload are data objects, and the
     * rest carry the ids or DTOs the handler needs.
     */
    sealed interface Event {
        data object OnPause : Event
        data object OnResume : Event
        data object NavigateBackClick : Event
        data object SaveButtonClick : Event
        data object AddAttachmentButtonClick : Event
        data object MovablePanelStateChanged : Event
        data object DateInMovablePanelClicked : Event
        data object DeleteDialogClickYes : Event
        data object CloseDialogClickYes : Event
        // The @IdRes id tells the handler which view on screen was pressed.
        data class  MenuButtonClick(@IdRes val anchorId: Int) : Event
        data class  AddEntityButtonClick(@IdRes val anchorId: Int) : Event
        data class  DestinationItemRemoveClick(val destinationUUID: UUID) : Event
        data class  DestinationItemClick(val destination: BtDestinationDtoUi) : Event
        // beforeDestinationUUID is nullable, so handlers must accept a move that names no other
        // destination.
        data class  DestinationItemMoved(val movedDestinationUUID: UUID, val beforeDestinationUUID: UUID?) : Event
        // The flag separates adding a begin point from adding a plain destination, matching the
        // two visibility switches addBeginPointButtonVisible and addDestinationButtonVisible in
        // Model.
        data class  QuickAddDestinationClick(val isBeginPoint: Boolean) : Event
        data class  ParticipantItemRemoveClick(val participantUUID: UUID) : Event
        data class  ParticipantItemClick(val participant: BtParticipantDtoUi) : Event
        data class  ParticipantPositionClick(val participant: BtParticipantDtoUi) : Event
        // Either date may be null, so a picked range can leave one end unset.
        data class  YearPickerDatesClick(val startDate: LocalDate?, val endDate: LocalDate?) : Event
        data class  MonthForLoadChanged(val month: LocalDate) : Event
        data class  ParticipantPurposeDescriptionChanged(val participant: BtParticipantDtoUi, val purpose: String) : Event
        data class  ExpenseSelectedFromList(val expense: ExpenseItemDto) : Event
        data class  QuickAddExpenseItemClick(val expense: BtPlusItemUi) : Event
        data class  ExpenseGroupedItemClick(val expense: BTExpenseGrouped) : Event
        data class  ExpenseGroupedItemRemoveClick(val expense: BTExpenseGrouped) : Event
        data class  AttachedDocClicked(val uuid: UUID) : Event
        data class  ResultChanged(val result: String) : Event
        // Both the id and the text are nullable, so handlers must cope with a selection that
        // carries neither.
        data class  PredefinedPurposeSelected(val predefinedPurposeId: Long?, val purpose: String?) : Event
        data object CorrectionReasonClicked : Event
        // This event carries the whole chosen menu item rather than an id, so the handler reads
        // what it needs from the BaseMenuItem itself.
        data class  CorrectionRegulationSelected(val item: BaseMenuItem) : Event
        data object RevertPeriodCorrectionClicked : Event
        data object CreateCorrectionSuccessful : Event
        data object ResultFieldClick : Event
        data object TripPurposeDocumentSummaryClick : Event
        data object QuickAddParticipantClick : Event
    }
}
