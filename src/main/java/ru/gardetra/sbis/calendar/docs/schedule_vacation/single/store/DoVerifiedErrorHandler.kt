/*
 * Any failure from the verify operation reaches the UI unchanged, as an Error label published by
 * the executor.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.Error
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal fun doVerifiedErrorHandler(executor: ExecutorImpl, e: Throwable) {
    executor.publishLabel(Error(e))
}
