package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Простой селектор для получения идентификатора документа.
 */
private object DocumentIdSelector : (dto: EventDto) -> Long {

    /**
     * Throws if documentId is null, so records without a document must be filtered out first.
     */
    override fun invoke(dto: EventDto) = dto.documentId!!
}
