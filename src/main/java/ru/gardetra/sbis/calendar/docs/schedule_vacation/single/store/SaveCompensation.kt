/*
 * Saves a compensation after filling its types, dates and description from the store state. On
 * success it clears the draft and changes the phase; on failure it publishes an Error label.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.catch

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.CompensationTypeDto

//region Save compensation

internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.saveCompensation(
    getState: () -> ScheduleVacationSingleStore.State,
) {
    val state = getState()
    val compensation =
        state.draftCompensation?.copy() ?: state.currentCompensation?.copy() ?: return
    compensation.chosenCompensationTypes =
        ArrayList(
            state.compensationCategories?.map { CompensationTypeDto(it) }
                ?: ArrayList()
        )
    // An id of -1 marks a new compensation. Its id becomes null, and its days default to 0. An
    // existing one keeps its own days and description where the state has none.
    if (compensation.compensationId == -1L) {
        compensation.compensationId = null
        compensation.startDate = LocalDate(state.doc?.dateEnd)
        compensation.daysCnt = state.daysCnt?.toFloat() ?: 0f
        compensation.compDescription = state.comment
    } else {
        compensation.daysCnt = state.daysCnt?.toFloat() ?: compensation.daysCnt
        compensation.compDescription = state.comment ?: compensation.compDescription
    }
    repository.saveCompensation(compensation, getState().docUuid)
        .catch {
            publishLabel(ScheduleVacationSingleStore.Label.Error(it))
        }
        .collect {
            dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ClearDraftCompensation)
            onChangePhase(getState)
        }
}
//endregion
