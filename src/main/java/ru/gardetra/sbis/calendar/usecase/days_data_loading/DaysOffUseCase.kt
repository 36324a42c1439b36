package ru.gardetra.sbis.calendar.usecase.days_data_loading

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Бизнес-логика для получения дней выходных
 * @see DaysOffUseCaseImpl
 */
interface DaysOffUseCase {

    /** Получить нерабочие дни, начиная с [dateFrom] до [dateTo] */
    suspend operator fun invoke(dateFrom: Date, dateTo: Date, calendarUuid: UUID? = null): List<Date>

    /** Запустить подписку на нерабочие дни для события dataRefreshed */
    fun invokeSubscribe(personalCalendarUuid: UUID?): Flow<List<Date>>

    /**
     * Получить нерабочие дни, начиная с [dateFrom] до [dateTo] с возможностью оповещения по откликам сервисов клиента.
     * Подписка будет работать, пока Flow активен.
     */
    suspend fun invokeWithCallback(dateFrom: Date, dateTo: Date): Flow<List<Date>>

}
