package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.generated.ScheduleChangeCode
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud

/**
 * Use case для добавления рабочего дня.
 */
class CreateWorkDayUseCase @Inject constructor(
    private val crud: CalendarEventsCrud
) {

    /**
     * Вызов use case.
     *
     * @param personUuid UUID.
     * @param startTime дата и время начала рабочего дня.
     * @param endTime дата и время конца рабочего дня.
     * @param chainId идентификатор группы.
     *
     * @return Статус для изменения графика.
     */
    suspend operator fun invoke(
        personUuid: UUID, startTime: LocalDateTime, endTime: LocalDateTime, chainId: Long?
    ): ScheduleChangeCode =
        withContext(Dispatchers.IO) {
            // The repository call blocks and runs on the IO dispatcher. Both times go through
            // toDate() in the device's default time zone, so the start and end are converted the
            // same way.
            crud.repository.setWorkday(personUuid, startTime.toDate(), endTime.toDate(), chainId)
        }
}
