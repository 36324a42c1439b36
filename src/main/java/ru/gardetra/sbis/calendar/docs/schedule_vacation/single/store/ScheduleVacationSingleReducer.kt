/*
 * Turns each store message into a new State by copying the current one and changing only the
 * fields that message carries. No branch reads anything outside the message, the current state and
 * the factory's draft constants. The only exception is DraftCompensation, which stamps the current
 * date. Some branches reset groups of fields together: ClearDetail drops the detail and both
 * picker dates, AddComplete drops the draft and the open calendar item and turns needSave off, and
 * ClearDraftCompensation drops the compensation draft, its categories and the day count.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import com.arkivanov.mvikotlin.core.store.Reducer
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.VacationList
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.wtm_doc.generated.CompensationDto

/**
 * Folds the factory's public [ScheduleVacationSingleStoreFactory.Message] set into [State]; the
 * store that create() builds uses it.
 */
internal class ScheduleVacationSingleReducer : Reducer<State, ScheduleVacationSingleStoreFactory.Message> {
    /**
     * The when has no else branch, so every Message subtype must be handled here.
     * CanCreateCompensation keeps only granted entries and collapses them to a set of chainIds, so
     * duplicates merge and an all-denied list gives an empty set. Draft builds a new draft with
     * the fixed draft uuid and id. It keeps the previous draft's chainId and extDays, for example
     * chainId 7 stays 7, and falls back to singleChainId when there was no draft. DraftPosition
     * changes nothing while draftVacation is null. Detail and VacationInfo both write balance, so
     * the later message wins.
     */
    override fun State.reduce(msg: ScheduleVacationSingleStoreFactory.Message): State =
        when (msg) {
            is ScheduleVacationSingleStoreFactory.Message.Selected -> copy(currentVacation = msg.vacation)
            is ScheduleVacationSingleStoreFactory.Message.Comment -> copy(comment = msg.comment)
            is ScheduleVacationSingleStoreFactory.Message.Editable -> copy(isEditable = msg.available)
            is ScheduleVacationSingleStoreFactory.Message.ClearDraft -> copy(draftVacation = null)
            is ScheduleVacationSingleStoreFactory.Message.OpenCalendar -> copy(itemOpenCalendar = msg.itemOpenCalendar)
            is ScheduleVacationSingleStoreFactory.Message.PickerPeriod -> copy(
                startDatePicker = msg.startDatePicker,
                endDatePicker = msg.endDatePicker
            )
            is ScheduleVacationSingleStoreFactory.Message.ClearDetail -> copy(
                currentDetail = null,
                startDatePicker = null,
                endDatePicker = null
            )
            is ScheduleVacationSingleStoreFactory.Message.CopyScheduleTo -> copy(copyScheduleTo = msg.chainId)
            is ScheduleVacationSingleStoreFactory.Message.AvatarStub -> copy(photoStub = msg.stub)
            is ScheduleVacationSingleStoreFactory.Message.CanCreateCompensation -> copy(
                canCreateCompensation = msg.value.filter { it.granted }.map { it.chainId }.toSet()
            )
            is ScheduleVacationSingleStoreFactory.Message.CanCreateVacation -> copy(canCreateVacation = msg.value)
            is ScheduleVacationSingleStoreFactory.Message.CurrentCompensation -> copy(currentCompensation = msg.compensation)
            is ScheduleVacationSingleStoreFactory.Message.CompensationCategoriesAvailable -> copy(
                compensationCategoriesAvailable = msg.list
            )
            is ScheduleVacationSingleStoreFactory.Message.AddComplete -> copy(
                draftVacation = null,
                itemOpenCalendar = null,
                needSave = false
            )
            is ScheduleVacationSingleStoreFactory.Message.ClearDraftCompensation -> copy(
                draftCompensation = null,
                compensationCategories = null,
                daysCnt = null
            )
            is ScheduleVacationSingleStoreFactory.Message.CompensationsCategories -> copy(compensationCategories = msg.list)
            is ScheduleVacationSingleStoreFactory.Message.DaysCompensation -> copy(daysCnt = msg.days)
            is ScheduleVacationSingleStoreFactory.Message.ButtonDotVisible -> copy(buttonDotVisible = msg.visible)
            is ScheduleVacationSingleStoreFactory.Message.Detail -> copy(balance = msg.days, currentDetail = msg.detail)
            is ScheduleVacationSingleStoreFactory.Message.Doc -> copy(doc = msg.value)
            is ScheduleVacationSingleStoreFactory.Message.Draft -> copy(
                draftVacation = ScheduleVacationSingleVacation(
                    uuid = ScheduleVacationSingleStoreFactory.DRAFT_VACATION_UUID,
                    workId = ScheduleVacationSingleStoreFactory.DRAFT_VACATION_ID,
                    chainId = draftVacation?.chainId ?: singleChainId,
                    startDate = msg.start,
                    endDate = msg.end,
                    list = VacationList.NEW,
                    extDays = draftVacation?.extDays
                )
            )
            is ScheduleVacationSingleStoreFactory.Message.Penalties -> copy(penalties = msg.value)
            is ScheduleVacationSingleStoreFactory.Message.Intersection -> copy(intersection = msg.value)
            is ScheduleVacationSingleStoreFactory.Message.NeedSave -> copy(needSave = msg.value)
            is ScheduleVacationSingleStoreFactory.Message.LoginUser -> copy(loginUserUuid = msg.uuid)
            is ScheduleVacationSingleStoreFactory.Message.IgnoreRules -> copy(ignoreRules = msg.value)
            is ScheduleVacationSingleStoreFactory.Message.DraftPosition -> copy(
                draftVacation = draftVacation?.copy(chainId = msg.chainId)
            )
            is ScheduleVacationSingleStoreFactory.Message.DraftCompensation -> copy(
                draftCompensation = CompensationDto(
                    personUuid = personUUID,
                    chainId = msg.chainId,
                    compensationId = ScheduleVacationSingleStoreFactory.DRAFT_COMPENSATION_ID,
                    startDate = LocalDate()
                )
            )
            is ScheduleVacationSingleStoreFactory.Message.DeleteVacation -> copy(
                toDelete = if (msg.workId != null && msg.chainId != null && msg.date != null) {
                    // A pending deletion is recorded only when workId, chainId and date are all
                    // present. For example, workId 5, chainId 2 and some date give Triple(5, 2,
                    // date).
                    Triple(msg.workId, msg.chainId, msg.date)
                } else {
                    // If any of the three parts is missing, the pending deletion is cleared rather
                    // than left at its earlier value. For example, workId 5 with a null chainId
                    // sets toDelete to null.
                    null
                }
            )
            is ScheduleVacationSingleStoreFactory.Message.HandleBackClick -> copy(handleBackClick = msg.handle)
            is ScheduleVacationSingleStoreFactory.Message.ExtDaysTree -> copy(extDaysTree = msg.list)
            is ScheduleVacationSingleStoreFactory.Message.ExtDays -> copy(extDays = msg.list)
            is ScheduleVacationSingleStoreFactory.Message.VacationInfo -> copy(balance = msg.vacationInfo.remainingDays?.toInt())
            is ScheduleVacationSingleStoreFactory.Message.TimeLine -> copy(messagesCounter = msg.messagesCounter)
            is ScheduleVacationSingleStoreFactory.Message.Verified -> copy(buttonVerified = msg.state)
            is ScheduleVacationSingleStoreFactory.Message.Vacations -> copy(periods = msg.vacs)
            is ScheduleVacationSingleStoreFactory.Message.PlanToChoose -> copy(plans = msg.plans)
            is ScheduleVacationSingleStoreFactory.Message.ProgressVisible -> copy(progressVisible = msg.visible)
            is ScheduleVacationSingleStoreFactory.Message.Positions -> copy(positionsTotal = msg.positions)
            is ScheduleVacationSingleStoreFactory.Message.UseCase -> copy(useCase = msg.ruleCase)
            is ScheduleVacationSingleStoreFactory.Message.PersonData -> copy(name = msg.name, photo = msg.photo)
            is ScheduleVacationSingleStoreFactory.Message.VisibleBlockEditDate -> copy(isVisibleBlockEditDate = msg.isVisible)
        }
}
