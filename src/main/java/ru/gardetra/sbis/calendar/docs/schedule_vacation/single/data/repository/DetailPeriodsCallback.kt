package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.VacationPeriodsUpdatedCallback
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/**
 * Коллбэк обновления периодов отпусков: отправляет результат, если он относится к заданному промежутку,
 * и закрывает канал.
 * @see ScheduleVacationSingleRepositorySbis.getDetail
 *
 * @param start дата начала промежутка
 * @param end дата конца промежутка
 * @param scope куда отправлять ответ
 */
class DetailPeriodsCallback(
    private val start: LocalDate,
    private val end: LocalDate,
    private val scope: ProducerScope<VacationPreviewResult?>
) : VacationPeriodsUpdatedCallback() {
    /**
     * Events for any other period are ignored and leave the channel open, so several callbacks can
     * share one event source while each waits for its own dates.
     */
    override fun onEvent(result: VacationPreviewResult) {
        if (start == LocalDate(result.dateStart) && end == LocalDate(result.dateEnd)) {
            // Sending before closing lets the collector receive the result first and then see
            // normal completion.
            scope.trySendBlocking(result)
            scope.close()
        }
    }
}
