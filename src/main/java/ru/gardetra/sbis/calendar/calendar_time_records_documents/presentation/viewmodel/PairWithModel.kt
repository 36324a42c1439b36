package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Связывает запрошенную модель с полученным событием
 */
internal class PairWithModel(private val model: DurvViewModel) : (EventDto) -> Pair<DurvViewModel, EventDto>{
    /**
     * The model is captured once, so every event passed through this mapper is paired with the
     * same instance, with the model first in the pair.
     */
    override fun invoke(dto: EventDto): Pair<DurvViewModel, EventDto> {
        return Pair(model, dto)
    }
}
