/*
 * Passes the user's confirmation choice, true or false, to the executor's continueOperation along
 * with a state getter, so state is read when it is needed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal fun continueIntentOperation(executor: ExecutorImpl, getState: () -> State, confirmed: Boolean) {
    executor.continueOperation(getState, confirmed)
}
