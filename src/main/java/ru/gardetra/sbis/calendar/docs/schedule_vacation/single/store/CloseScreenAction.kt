/*
 * Asks the screen to close by publishing a new CloseScreen label through the executor; the label's
 * subscribers perform the close.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.CloseScreen
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal fun closeScreenAction(executor: ExecutorImpl) {
    executor.publishLabel(CloseScreen())
}
