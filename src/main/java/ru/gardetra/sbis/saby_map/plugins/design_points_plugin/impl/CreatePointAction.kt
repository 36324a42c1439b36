/*
 * Creates one map point: registers its config selector under the point id, builds a pin from the
 * selector's default config, adds the point to the clustered layer, then starts image loading if
 * needed.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Action for creating and setup new point.
 */
internal class CreatePointAction(
    private val plugin: MapSelectablePointsWithRoutesPluginImpl,
    private val id: String,
    private val configSelector: MapDesignPointConfigSelector,
    private val forMap: SabyMapsViewPluginContext,
    private val geoPoint: SabyMapGeoPoint,
    private val userData: Map<String, Any>,
) {

    fun execute() {
        // The selector is stored before the point is added, so it is already registered under this
        // id; a repeated id replaces the earlier selector.
        plugin.pointsConfig[id] = configSelector
        val pinConfig: SabyMapPinConfig =
            plugin.urlImageLoadingHelper.createPinConfig(
                forMap,
                configSelector.default
            )
        plugin.clusteredPointsPlugin.createPoint(
            id,
            geoPoint,
            pinConfig,
            userData,
        )

        // This uses the same id, position and default config that the initial pin was built from.
        plugin.launchUrlImageLoadingIfNeeded(forMap, id, geoPoint, configSelector.default)
    }
}
