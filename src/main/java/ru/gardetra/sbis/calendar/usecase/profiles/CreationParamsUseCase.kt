/*
 * Declares a lookup that, for one profile UUID, emits a map from each event type to its rules for
 * creating an event.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Возвращает правила создания нового события для заданного профиля.
 */
interface CreationParamsUseCase {
    operator fun invoke(personUuid: UUID): Observable<HashMap<EventType, EventRegulations>>
}
