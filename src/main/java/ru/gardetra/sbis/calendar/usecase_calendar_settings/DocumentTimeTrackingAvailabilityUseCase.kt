package ru.gardetra.sbis.calendar.usecase_calendar_settings

import kotlinx.coroutines.flow.Flow

/** UseCase получения доступности компонента учета рабочего времени. **/
interface DocumentTimeTrackingAvailabilityUseCase {
    /** @return Flow с резильтатом */
    fun invokeFlow(): Flow<Boolean>
}
