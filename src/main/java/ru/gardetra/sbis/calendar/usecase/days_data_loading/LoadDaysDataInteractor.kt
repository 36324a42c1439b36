/*
 * Declares how day groups are loaded for a person and a date range, with results published through
 * dataFlow. It also declares how the refresh subscription is paused, resumed and disposed.
 */
package ru.gardetra.sbis.calendar.usecase.days_data_loading

import java.util.HashMap
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.DaysCallbackParameter
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерактор для загрузки данных по дням
 */
interface LoadDaysDataInteractor {

    /**
     * Emitted values may be null instead of a ListResult.
     */
    val dataFlow: Flow<ListResult<GroupOfDays, HashMap<String, String>>?>

    suspend fun loadDaysData(
        dateFrom: LocalDate,
        dateTo: LocalDate,
        personUUID: UUID,
        eoFilter: String?,
        forceRange: Boolean
    )

    suspend fun suspendSubscription()

    suspend fun resumeSubscription()

    suspend fun disposeSubscription()

    fun subscribeDataPossiblyUpdatedEvent(): Flow<DaysCallbackParameter>
}
