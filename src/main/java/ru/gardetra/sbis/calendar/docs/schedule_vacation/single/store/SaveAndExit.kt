/*
 * Saves the scheduled vacation and then moves the store to its next phase. For a request, the
 * addVacation flow goes through an error handler, which hides progress and publishes an Error
 * label. It also goes through a collector, which, for each emitted value, makes the screen
 * editable, hides progress, turns off back handling and changes the phase.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation.view.toExtDaysChosen

//region Save and exit

internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.saveAndExit(
    isDraft: Boolean,
    state: () -> ScheduleVacationSingleStore.State,
    startDatePicker: LocalDate,
    endDatePicker: LocalDate?
) {
    // A non-draft save with no current vacation sends nothing. It sets the same flags as the
    // success collector and goes straight to the phase change.
    if (!isDraft && state().currentVacation == null) {
        dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
        dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
        dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
        onChangePhase(state)
    } else {
        dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(true))
        repository.addVacation(
            personUUID = state().personUUID,
            start = startDatePicker,
            end = endDatePicker ?: startDatePicker,
            comment = state().comment,
            extDays = state().extDays.toExtDaysChosen(),
            ignoreRules = state().ignoreRules,
            chainId = state().currentChainId,
            fSaveAndExit = true
        )
            .catch(saveAndExitErrorHandler(state, this))
            .collect(saveAndExitCollector(this, state))
    }
}

/**
 * The state parameter is not read here; only the executor is used.
 */
private fun <T> saveAndExitErrorHandler(
    state: () -> ScheduleVacationSingleStore.State,
    executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
    executor.publishLabel(ScheduleVacationSingleStore.Label.Error(error))
}

private fun <T> saveAndExitCollector(
    executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    state: () -> ScheduleVacationSingleStore.State
): FlowCollector<T> = object : FlowCollector<T> {
    override suspend fun emit(value: T) {
        executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
        executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
        executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
        executor.onChangePhase(state)
    }
}
//endregion
