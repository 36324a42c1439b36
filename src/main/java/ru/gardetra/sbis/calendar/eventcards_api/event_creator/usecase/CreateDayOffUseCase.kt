package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.ScheduleChangeCode
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud

/**
 * Use case для создания выходного дня.
 */
class CreateDayOffUseCase @Inject constructor(
    private val crud: CalendarEventsCrud
) {

    /**
     * Вызов use case.
     *
     * @param personUuid UUID пользователя, который создает событие.
     * @param date дата.
     * @param chainId идентификатор группы.
     *
     * @return Статус для изменения графика.
     */
    suspend operator fun invoke(personUuid: UUID, date: LocalDate, chainId: Long?): ScheduleChangeCode =
        withContext(Dispatchers.IO) {
            // The repository call blocks, so it runs on the IO dispatcher. Joda's toDate() turns
            // the date into midnight of that day in the device's default time zone.
            crud.repository.setDayOff(personUuid, date.toDate(), chainId)
        }
}
