package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/**
 * Поток, пересылающий вверх по потоку атрибуты выбранной пользователем точки карты.
 *
 * @param source поток, являющийся источником точки выбранной на карте
 */
internal class PointSelectionFlow(
    private val source: Flow<MapPoint?>
) : Flow<ActivityOnMap> {

    /**
     * Each call starts a separate collection of source; because null points are dropped, this flow
     * emits on selection only, never on clearing.
     */
    override suspend fun collect(collector: FlowCollector<ActivityOnMap>) {
        source.collect(PointSelectionCollector(collector))
    }
}
