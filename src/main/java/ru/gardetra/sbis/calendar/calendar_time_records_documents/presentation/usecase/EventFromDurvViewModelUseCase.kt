package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * UseCase загрузки [EventDto] из [DurvViewModel].
 */
internal interface EventFromDurvViewModelUseCase {

    /**
     * Получить [EventDto] для события, отображаемого на [DurvViewModel].
     */
    operator fun invoke(durvViewModel: DurvViewModel): Single<EventDto>
}
