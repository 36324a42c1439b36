package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Фильтрация доступных параметров (табов) при создании события/мероприятия для заданного профиля ([personUuid]).
 */
interface CreationParamsFilterUseCase {
    /**
     * Emits only the types that appear both in the profile's creation rules and in enabled.
     */
    operator fun invoke(personUuid: UUID, enabled: List<EventType>): Observable<List<EventType>>
}
