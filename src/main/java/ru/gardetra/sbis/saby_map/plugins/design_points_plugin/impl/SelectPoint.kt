/*
 * Suspends until a point with the given id shows up in clusteredPointsPlugin.pointsFlow, then
 * emits it to selectedPointFlow as a PointSelection with true.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsWithRoutesPluginImpl.PointSelection

/**
 * Запускает цепочку реагирования для выбора точки.
 *
 * @param pointId - идентификатор выбираемой точки
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.selectPoint(
    pointId: String,
) {
    clusteredPointsPlugin.pointsFlow.map {
        it.find { point -> point.id == pointId }
    }.filterNotNull().take(1).collectLatest {
        selectedPointFlow.emit(PointSelection(it, true))
    }
}
