/*
 * Exposes the repository's document time tracking flag as a cold Flow. Each collection reads the
 * flag once on the IO dispatcher and then completes, so later changes are not reported.
 */
package ru.gardetra.sbis.calendar.usecase_calendar_settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository

/** Реализация [DocumentTimeTrackingAvailabilityUseCase] . */
class DocumentTimeTrackingAvailabilityUseCaseImpl(
    private val repository: CalendarSettingsRepository
) : DocumentTimeTrackingAvailabilityUseCase {

    override fun invokeFlow(): Flow<Boolean> {
        return flow {
            emit(repository.isDocumentTimeTrackingEnabled())
        }.flowOn(Dispatchers.IO)
    }
}
