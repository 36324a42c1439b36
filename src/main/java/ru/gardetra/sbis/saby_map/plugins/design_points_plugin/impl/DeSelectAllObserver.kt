/*
 * Reacts to a map geo point by clearing all selection through the plugin; the point itself is
 * ignored.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal class DeSelectAllObserver(private val plugin: MapSelectablePointsWithRoutesPluginImpl) {

    fun execute(point: SabyMapGeoPoint) = with(plugin) {
        deSelectAllPoints()
    }
}
