/*
 * Declares the suspending load of informer activity items for one marker, day, person and activity
 * type.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.generated.ActivityItemDto

/**
 * Юзкейс для загрузки данных информера.
 */
internal interface LoadInformerDataUseCase {
    /**
     * Returns a plain list, so callers need no null checks.
     */
    suspend operator fun invoke(
        markerUuid: UUID,
        date: LocalDate,
        personUuid: UUID,
        activityType: ActivityTypeForFilter
    ): List<ActivityItemDto>
}
