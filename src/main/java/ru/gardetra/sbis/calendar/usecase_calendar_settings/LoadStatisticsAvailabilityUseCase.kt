package ru.gardetra.sbis.calendar.usecase_calendar_settings

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/** Сценарий для получения доступности компонента статистики. */
interface LoadStatisticsAvailabilityUseCase {

    /** @return доступность компонента статистики. */
    operator fun invoke(): Observable<Boolean>

    /** @return [Flow], позволяющий публиковать изменения доступности. */
    fun invokeSuspend(): Flow<Boolean>
}
