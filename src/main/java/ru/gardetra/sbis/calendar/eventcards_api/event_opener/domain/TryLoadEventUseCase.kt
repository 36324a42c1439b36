package ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain

import java.util.UUID
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Юзкейс загрузки события
 */
interface TryLoadEventUseCase {

    /**
     * Попытаться загрузить событие
     *
     * @return событие
     */
    suspend operator fun invoke(eventUuid: UUID): EventDto?
}
