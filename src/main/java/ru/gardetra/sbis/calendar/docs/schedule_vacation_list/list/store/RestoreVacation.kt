/*
 * Asks the restore use case to restore the backing document of a vacation schedule, and logs any
 * failure as a warning instead of propagating it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.VacationScheduleDtoUi
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ExecutorImpl

import timber.log.Timber

internal suspend fun ExecutorImpl.restoreVacation(vacScheduleDto: VacationScheduleDtoUi) {
    try {
        // A missing rpDocument throws here and lands in the catch below, so the use case is not
        // called.
        vacScheduleDto
            .rpDocument!!
            .doc
            .let {
                restoreScheduleVacationUseCase.invoke(document = it)
            }
    } catch (e: Exception) {
        Timber.w(e)
    }
}
