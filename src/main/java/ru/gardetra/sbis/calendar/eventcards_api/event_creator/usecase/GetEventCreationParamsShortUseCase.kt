package ru.gardetra.sbis.calendar.eventcards_api.event_creator.usecase

import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud

/**
 * Обработчик для получения регламентов создания события.
 */
class GetEventCreationParamsShortUseCase @Inject constructor(private val crud: CalendarEventsCrud) {

    /**
     * Вызов use-case
     *
     * @param personUuid UUID пользователя.
     * @param date дата, отображаемая на экране календаря.
     * @param chainId в случае создания смены графика нужно передать id цепочки.
     */
    operator fun invoke(personUuid: UUID, date: Date, chainId: Long?): Flow<List<EventRegulations>> =
        callbackFlow<List<EventRegulations>> {
            // Subscribe before the initial request so that an update raised while the request runs
            // is not lost.
            val subscription = crud
                .repository
                .eventCreationRegulationsUpdated()
                .subscribe(object : EventController.EventCreationRegulationsUpdatedCallback() {

                    // Only the first update is delivered. close() then ends the flow, and
                    // awaitClose disables the subscription.
                    override fun onEvent(eventsRegulations: ArrayList<EventRegulations>) {
                        trySendBlocking(eventsRegulations)
                        close()
                    }
                })

            // This is the initial list, fetched blocking on the IO dispatcher set by flowOn. If an
            // update already arrived and closed the flow during the request, it is dropped.
            val list = crud.repository.getEventAndScheduleShiftCreationRegulations(personUuid, date, chainId)
            trySend(list)
            // Runs when the collector cancels or after close(), so the subscription never outlives
            // the flow.
            awaitClose { subscription.disable() }
        }.flowOn(Dispatchers.IO)
}
