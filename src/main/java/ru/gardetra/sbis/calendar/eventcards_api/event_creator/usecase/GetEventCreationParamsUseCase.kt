package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud

/**
 * Use case для получения доступных типов события для первого экрана после создания события.
 */
class GetEventCreationParamsUseCase @Inject constructor(
    private val eventsCrud: CalendarEventsCrud
) {

    /**
     * Вызов use-case.
     *
     * @param personUuid идентификатор пользователя, для которого создается событие.
     */
    operator fun invoke(personUuid: UUID): Flow<List<@JvmSuppressWildcards EventRegulations>> {
        val observable = eventsCrud.commandWrapper.eventCreationRegulationsForFirstScreen(personUuid)
        // Only the map's values are kept, and their order follows the map's iteration. A new list
        // is emitted each time the observable emits.
        return observable.map { it.values.toList() }.asFlow()
    }
}
