package ru.gardetra.sbis.calendar.eventcards.interactor

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.data.Day

/**
 * Use-case для загрузки данных для набора дней в календаре.
 */
interface LoadDaysDataUsecase {

    /**
     * Подписка на обновление данных дней.
     */
    suspend fun subscribeDataRefreshed(): Flow<Map<LocalDate, Day>>

    /**
     * Получить данные дня.
     *
     * @param startDate начальная дата для загрузки записей.
     * @param endDate конечная дата для загрузки записей.
     * @param rpcId идентификатор операции.
     */
    suspend fun list(startDate: Date, endDate: Date, rpcId: UUID): Map<LocalDate, Day>

    /**
     * Обновить данные дня.
     *
     * @return загруженные данные.
     * @param startDate начальная дата для загрузки записей.
     * @param endDate конечная дата для загрузки записей.
     * @param rpcId идентификатор операции.
     */
    suspend fun refresh(startDate: Date, endDate: Date, rpcId: UUID): Map<LocalDate, Day>
}
