package ru.gardetra.sbis.calendar.usecase.data_loading

import kotlinx.coroutines.flow.Flow

/**
 * UseCase подписки на события DataLoadingIndicatorController
 */
interface DataLoadingIndicatorUseCase {
    /**
     * Each value is the isStart flag of a controller event.
     */
    operator fun invoke(): Flow<Boolean>
}
