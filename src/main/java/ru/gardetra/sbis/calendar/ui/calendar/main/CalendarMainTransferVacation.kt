/*
 * Transfers a vacation on behalf of the calendar main fragment, suspending until the service's run
 * returns.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.events.vacation.helper.TransferVacationService

/**
 * Перенос отпуска. Если дата не задана, используется текущая.
 */
internal suspend fun CalendarMainFragment.transferVacation(
    docId: Long?,
    personUUID: UUID,
    id: Long,
    date: Date?
) {
    // A null date becomes the current moment at the time of the call.
    TransferVacationService(docId, personUUID, id, date ?: Date())
        .run(this)
}
