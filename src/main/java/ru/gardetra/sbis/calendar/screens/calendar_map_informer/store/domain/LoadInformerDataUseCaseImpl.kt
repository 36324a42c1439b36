/*
 * Loads informer activity items by querying the activity repository on the IO dispatcher with a
 * one-day filter, then picking the list that matches the requested type.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.util.toControllerModel
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository

internal class LoadInformerDataUseCaseImpl(
    private val repository: CalendarActivityRepository
) : LoadInformerDataUseCase {

    override suspend fun invoke(
        markerUuid: UUID,
        date: LocalDate,
        personUuid: UUID,
        activityType: ActivityTypeForFilter
    ): List<ActivityItemDto> = withContext(Dispatchers.IO) {
        // Start and end are the same date, so the filter covers one day; only the first result
        // entry is read, and no entry gives null.
        val result = repository.list(
            ActivityFilter(
                personUuid,
                date.toDate(),
                date.toDate(),
                activityType.toControllerModel(),
                markerUuid
            )
        ).result.firstOrNull()?.activityLists

        // Each type reads its own list, and a null anywhere falls back to an empty list.
        when (activityType) {
            ActivityTypeForFilter.MAIN_ACTIVITY -> result?.mainActivity
            ActivityTypeForFilter.WORK_ACTIVITY -> result?.workActivity
            ActivityTypeForFilter.ALL_ACTIVITY -> result?.allActivity
        }?.activityItems ?: emptyList()

    }

}
