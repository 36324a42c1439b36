package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * @see CreationParamsUseCase
 *
 * Использует родителя для загрузки правил создания нового события для заданного профиля
 * и оставляет только те типы событий, которые есть в [enabled].
 */
internal class CreationParamsFilterUseCaseImpl(
    private val createParamsUseCase: CreationParamsUseCase
) : CreationParamsFilterUseCase {
    /**
     * The result follows the key order of the HashMap, not the order of enabled. An empty enabled
     * list gives an empty result.
     */
    override fun invoke(personUuid: UUID, enabled: List<EventType>): Observable<List<EventType>> =
        createParamsUseCase(personUuid).map { it.keys.filter(enabled::contains) }
}
