package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.AgreedVacationIntervalsInfo

/**
 * Интерфейс для получения утверждённых интервалов на отпуск
 */
interface GetPlanningVacationUseCase {
    /**
     * Returns a Flow of agreed vacation intervals for a person and year; chainId may be null.
     */
    operator fun invoke(
        personUuid: UUID,
        chainId: Long?,
        year: Date
    ): Flow<AgreedVacationIntervalsInfo>
}
