package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

/**
 * Обертка для коллектора, пересылающего в верхний поток атрибуты точки активности в момент ее
 * выбора пользователем
 *
 * @see [PointSelectionFlow]
 */
internal class PointSelectionCollector(
    private val collector: FlowCollector<ActivityOnMap>
) : FlowCollector<MapPoint?> {

    /**
     * Null points, points without properties, and values under "ActivityOnMap" of another type are
     * skipped silently, so deselection never reaches downstream.
     */
    override suspend fun emit(value: MapPoint?) {
        value?.properties?.get("ActivityOnMap")
            ?.let { it as? ActivityOnMap }
            ?.let { collector.emit(it) }
    }
}
