/*
 * Turns the repository's one-time list call and its refresh events into a single flow of map
 * activities for a person and day. The refresh subscription is made before the first list is
 * fetched, so a refresh that fires during that fetch still reaches the flow. The first list is
 * sent right away, and later results come from refresh events whose filter date matches. Each raw
 * result goes through the mapper, which keeps only its data list, and all of the work runs on the
 * IO dispatcher.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store.domain

import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.calendar.generated.MapCallbackParameter
import ru.gardetra.sbis.calendar.generated.MapController
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.crud.map_controller.CalendarMapRepository
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult
import java.util.UUID

class LoadMarkersUseCaseImpl(
        private val repository: CalendarMapRepository,
        private val mapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>>
): LoadMarkersUseCase {

    override fun loadData(personUuid: UUID, date: LocalDate): Flow<List<ActivityOnMap>> {
        return callbackFlow {
            val subscription =
                    repository.subscribeDataRefreshedEvent(object : MapController.DataRefreshedCallback() {
                        override fun onEvent(param: MapCallbackParameter) {
                            val mapFilter = param.mapFilter
                            // Events for other days are skipped. The check compares java.util.Date
                            // values, and Joda's toDate() turns the LocalDate into the start of
                            // that day in the default time zone.
                            if (mapFilter.date == date.toDate()) {
                                val refreshedData = repository.refresh(mapFilter)
                                // trySendBlocking blocks the callback's thread while the channel
                                // buffer is full. Its result is ignored, so a value sent after the
                                // channel closes is dropped.
                                trySendBlocking(refreshedData)
                            }
                        }
                    })
            val filter = MapFilter(personUuid, date.toDate())
            // If the first fetch throws, awaitClose is never reached, so the subscription has to
            // be disabled here before the error is rethrown.
            try {
                trySend(repository.list(filter))
            } catch (e: Throwable) {
                subscription.disable()
                throw e
            }
            // Keeps the flow open until the collector cancels, then disables the subscription so
            // no more refresh callbacks arrive.
            awaitClose { subscription.disable() }
        }.map { mapper.apply(it).dataList }.flowOn(Dispatchers.IO)
    }
}
