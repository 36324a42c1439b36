/*
 * Stores a schedule-changes result in the state, then requests extra days using the updated state.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStore.State
import ru.gardetra.sbis.calendar.events.plan_vacation.store.PlanVacationCardStoreFactory.Message
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult

private fun PlanVacationCardStoreFactory.ExecutorImpl.handleScheduleChangesResult(
        result: HasScheduleChangesResult,
        getState: () -> State
) {
    // This is dispatched before getExtDays, so the state read through getState can already reflect
    // this result.
    dispatch(Message.ScheduleChangesResult(result))
    getExtDays(getState)
}
