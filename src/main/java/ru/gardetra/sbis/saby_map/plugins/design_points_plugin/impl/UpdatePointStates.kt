package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.ExternalPoints
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateDefaultKey
import ru.gardetra.sbis.saby_map.plugins.api.plugins.mapDesignPointStateSelectedKey
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsWithRoutesPluginImpl.PointSelection

/**
 * Обновляет состояние точек на карте относительно текущей выбранной точки.
 * Предыдущую точку сбрасываем в состояние по умолчанию и очищаем маршрут.
 * Текущую точку устанавливаем в выбранное состояние и публикуем её.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.updatePointStates(
    selection: Pair<PointSelection?, PointSelection?>,
) {
    val (selected, previous) = selection
    // The previous point is reset before the selected one is marked, so if both are the same point
    // it ends selected.
    previous?.point?.let { point ->
        setPointState(
            point,
            mapDesignPointStateDefaultKey
        )
        clearRoute()
    }
    selected?.point?.let { point ->
        externalPointsRequest = ExternalPoints.Single(point.geoPoint)
        setPointState(
            point,
            mapDesignPointStateSelectedKey
        )
    }
    // This is emitted even when selected is null, so collectors also see deselection.
    _pointSelectedFlow.emit(selected?.point)
}
