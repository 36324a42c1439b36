package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SelectablePoint

/**
 * Маппер универсальных точек активности, описанных моделью [ActivityOnMap], в точки, которые
 * используются UI-компонентами карты
 */
interface MarkersUiMapper {
    /**
     * PointSelectionCollector recognises a selection only if the point's properties hold this
     * activity under "ActivityOnMap".
     */
    fun map(activityOnMap: ActivityOnMap): SelectablePoint
}
