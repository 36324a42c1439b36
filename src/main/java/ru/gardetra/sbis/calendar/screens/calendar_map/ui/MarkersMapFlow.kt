package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Поток, предназначенный для проецирования потока пар "видимость слоя" - "список маркеров" на cписок
 * маркеров.
 *
 * @param source поток, являющийся источником данных
 */
internal class MarkersMapFlow(private val source: Flow<Pair<Boolean, List<ActivityOnMap>>>) :
    Flow<List<ActivityOnMap>> {

    /**
     * Each call subscribes to source anew; only the list goes on, and the visibility flag is
     * discarded here.
     */
    override suspend fun collect(collector: FlowCollector<List<ActivityOnMap>>) {
        source.collect(MarkersMapCollector(collector))
    }
}
