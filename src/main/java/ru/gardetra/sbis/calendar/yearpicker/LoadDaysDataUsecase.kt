package ru.gardetra.sbis.calendar.yearpicker

import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import java.util.Date
import java.util.UUID

/** Получение данных по дням (праздникам) */
interface LoadDaysDataUsecase {

    /** Подписка на обновление данных. */
    suspend fun subscribeDataRefreshed(personUUID: UUID): Flow<Map<LocalDate, Day>>

    /** Запросить обновление данных */
    suspend fun refresh(firstDate: Date, lastDate: Date, profileUUID: UUID): Map<LocalDate, Day>

    suspend fun resumeSubscription()

    suspend fun suspendSubscription()

    /**
     * Called from the view model's onCleared. The view model never calls resumeSubscription or
     * suspendSubscription.
     */
    suspend fun disposeSubscription()

    /** Загрузить данные за период */
    suspend fun list(firstDate: Date, lastDate: Date, profileUUID: UUID): Map<LocalDate, Day>
}
