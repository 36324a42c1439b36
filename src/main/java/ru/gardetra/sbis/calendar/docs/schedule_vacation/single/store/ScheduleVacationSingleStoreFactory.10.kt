package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationListItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationStatus
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Intent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.wtm_doc.generated.CompensationCheckRightsDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationDto
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypesByChainId

private typealias State = ScheduleVacationSingleStore.State

internal class ScheduleVacationSingleStoreFactory(
    private val storeFactory: StoreFactory,
    private val disableAnimation: () -> Boolean,
    private val animationSize: Long,
    private val arguments: ScheduleVacationSingleFragment.Arguments,
    private val scheduleVacationSingleComp: ScheduleVacationSingleComp,
    private val notificationsProvider: NotificationsUtils,
    private val versionTimeoutProvider: () -> Long,
) {

    sealed interface Message {
        data class CopyScheduleTo(val chainId: Long): Message

        data class AvatarStub(val stub: InitialsStubData?): Message

        data class CanCreateCompensation(val value: List<CompensationCheckRightsDto>): Message

        data class CanCreateVacation(val value: Boolean): Message

        data class CurrentCompensation(val compensation: CompensationDto?): Message

        data class CompensationCategoriesAvailable(
            val list: List<CompensationTypesByChainId>

        ): Message

        data object AddComplete : Message

        object ClearDraftCompensation : Message

        data class CompensationsCategories(
            val list: List<Long>?,

        ): Message

        data class Comment(val comment: String?) : Message

        data class DaysCompensation(
            val compensationId: Long,
            val days: Int

        ) : Message

        data object ClearDetail : Message

        data object ClearDraft : Message

        data class ButtonDotVisible(val visible: Boolean) : Message
    }

    @ExperimentalCoroutinesApi
    class ExecutorImpl(
        private var responseAddRemove: ScheduleVacationResponseDto? = null,
        private var job: Job? = null
    ) : CoroutineExecutor<Intent, Unit, State, Message, Label>() {

        private var jobUpdateList: Job? = null

        private fun openCalendar(
            getState: () -> ScheduleVacationSingleStore.State,
            vacationUuid: UUID,
            isCalendarOpen: Boolean
        ) {
            if (isCalendarOpen) {
                // Reads state at call time, so when it runs as the callback of addVacation it sees
                // the state after the save.
                fun openCalendarComplete() {
                    // Focus is withheld for excluded vacations, and for read-only items unless the
                    // whole schedule is being edited; an item missing from the list still gets
                    // focus.
                    val disableFocus = getState().listItems.find { item -> item.uuid == vacationUuid }?.let { item ->
                        (item is ScheduleVacationListItem.Vacation &&
                                item.model.status == ScheduleVacationSingleVacationStatus.Excluded) ||
                                (!getState().isFullScheduleEditing && !item.isEditable)
                    } ?: false
                    if (!disableFocus) {
                        publish(ScheduleVacationSingleStore.Label.FocusToEdit)
                    }
                    dispatch(Message.OpenCalendar(vacationUuid))
                    publish(ScheduleVacationSingleStore.Label.ScrollToBottomItem(vacationUuid))
                }
                // Opening an item other than the current or draft vacation may first save the
                // current one; reopening the current or draft item only switches the calendar,
                // without saving or focusing.
                if (vacationUuid != getState().currentVacation?.uuid &&
                    vacationUuid != getState().draftVacation?.uuid) {
                    // Unsaved edits of the current vacation are saved before another item's calendar is opened
                    val hasNewData = getState().currentVacation
                        ?.let { currentVacation ->
                            getState().vacations?.firstOrNull { it.uuid == currentVacation.uuid }
                                ?.let { oldCurrentVacation ->
                                    val datesEquals =
                                        oldCurrentVacation.startDate != getState().startDatePicker ||
                                                oldCurrentVacation.endDate != getState().endDatePicker
                                    // Only compares whether each comment is empty, so rewording a
                                    // non-empty comment does not count as new data.
                                    val commentsEquals = (oldCurrentVacation.comment.isNullOrEmpty() !=
                                            getState().comment.isNullOrEmpty())
                                    return@let (datesEquals || commentsEquals)
                                }
                        } ?: false
                    // A draft with a start date already picked also needs saving before the
                    // switch.
                    val firstDate =
                        getState().draftVacation?.startDate != null
                    // Opens at once when there is nothing to save, when this item's calendar is
                    // already open, or when the schedule is not editable.
                    if (!hasNewData && !firstDate ||
                        vacationUuid == getState().itemOpenCalendar || !getState().isEditable) {
                        openCalendarComplete()
                    } else {
                        addVacation(getState) { openCalendarComplete() }
                    }
                } else {
                    dispatch(Message.OpenCalendar(vacationUuid))
                    publish(Label.ScrollToBottomItem(vacationUuid))
                }
            } else {
                // Closing clears the open calendar with null, and still publishes FocusToEdit.
                publish(Label.FocusToEdit)
                dispatch(Message.OpenCalendar(null))
            }
        }
    }
}
