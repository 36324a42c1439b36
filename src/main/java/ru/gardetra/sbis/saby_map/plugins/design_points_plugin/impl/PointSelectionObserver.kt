/*
 * Publishes a user-chosen point to the plugin's selection flow, flagged as not programmatic.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint

internal class PointSelectionObserver(private val plugin: MapSelectablePointsWithRoutesPluginImpl) {

    suspend fun execute(point: MapPoint) = with(plugin) {
        selectedPointFlow.emit(MapSelectablePointsWithRoutesPluginImpl.PointSelection(point, false))
    }
}
