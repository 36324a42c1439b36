/*
 * Contract for loading a person's activity items for one day, limited by an activity type filter
 * and returned as a stream.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain

import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayPagedListResult2
import java.util.UUID

/**
 * Results arrive as a Flow of pairs, so one call may emit several times, and the paged result in
 * each pair may be null.
 */
internal interface LoadDayActivityUseCase {

    /**
     * Загружает список элементов для конкретного дня
     */
    operator fun invoke(
        personUuid: UUID,
        date: LocalDate,
        activityFilter: ActivityTypeForFilter,
    ): Flow<Pair<ActivityDayPagedListResult2?, Boolean>>
}
