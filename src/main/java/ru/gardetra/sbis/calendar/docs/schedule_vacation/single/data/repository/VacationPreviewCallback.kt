/*
 * Waits for the vacation preview whose dates match the requested period, sends it once and closes
 * the producer.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Коллбек для превью.
 *
 * @param start начало периода отпуска
 * @param end конец периода отпуска
 */
class VacationPreviewCallback(private val start: LocalDate,
                              private val end: LocalDate,
                              private val scope: ProducerScope<VacationPreviewResult>) : VacationController.VacationPreviewUpdatedCallback() {

    override fun onEvent(result: VacationPreviewResult) {
        // Both result dates become Joda LocalDate values, so only the calendar day counts;
        // previews for other periods are ignored and the channel stays open.
        if (start == LocalDate(result.dateStart) && end == LocalDate(result.dateEnd)) {
            scope.trySendBlocking(result)
            scope.close()
        }
    }
}
