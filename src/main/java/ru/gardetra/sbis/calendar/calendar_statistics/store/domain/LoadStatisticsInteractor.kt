package ru.gardetra.sbis.calendar.calendar_statistics.store.domain

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_statistics.data.mappers.StatisticsPagedListResult

/**
 * Интерфейс интерактора загрузки статистики.
 *
 * @param personUuid - Идентификатор сотрудника, для которого загружается график.
 * @param dateStart - Дата начала нагрузки статистики.
 * @param dateEnd - Дата окончания нагрузки статистики.
 * @param precision - Тип статистики.
 * @param onlyActivityViableEvents - Признак включения в выборку мероприятий, которые показываются во вкладке "События".
 */
interface LoadStatisticsInteractor {

    /**
     * Each call returns a Flow of paged statistics results for one employee and one date range.
     */
    fun refreshData(
        personUuid: UUID,
        dateStart: LocalDate,
        dateEnd: LocalDate,
        precision: Int,
        onlyActivityViableEvents: Boolean
    ) : Flow<StatisticsPagedListResult>

    /**
     * The subscription controls are suspending, so they must be called from a coroutine.
     */
    suspend fun suspendSubscription()

    suspend fun resumeSubscription()

    suspend fun disposeSubscription()
}
