/*
 * Builds a set of map plugins and wires several of them into each other before returning all of
 * them. The points, clustering, selection, single-route, current-location and external plugins are
 * passed into one design-points plugin, and a selectable-points plugin then wraps that with
 * unselectedBehavior. The single-route plugin wraps a route plugin fed by a route source and uses
 * the car and walk colours and the width stored here. Only these four values are kept and
 * parcelled; every plugin is created anew inside create.
 */
package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.map_utils.api.CourierClusterRenderPluginFactory
import ru.gardetra.sbis.map_utils.api.SelectablePointsPluginConfig
import ru.gardetra.sbis.map_utils.api.SelectablePointsPluginFactory
import ru.gardetra.sbis.map_utils.api.UnselectedPointsBehavior
import ru.gardetra.sbis.saby_map.plugins.api.CommonPluginsFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapCurrentLocationPluginFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRouteSourceFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapRoutingPluginsFactory
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DefaultRouteTypeSelector
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.MapDesignPointsPluginFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

@Parcelize
data class PointsAndRoutesOnPointSelect(
    val routeColorCar: SbisColor,
    val routeColorWalk: SbisColor,
    val routeWidth: Float,
    val unselectedBehavior: UnselectedPointsBehavior = UnselectedPointsBehavior.UNCHANGED,
): SabyMapsFragmentFactory.SabyMapsPluginFactory, Parcelable {

    /**
     * Nothing is cached, so each call returns fresh instances. Plugins that need each other are
     * linked here, and those same objects are then returned, so the list and the wrappers share
     * them.
     */
    override fun create(): List<SabyMapsPlugin> {
        val pointsPlugin = CommonPluginsFactory.createMapPointsPlugin()
        val clusteredPoints = CommonPluginsFactory.createMapClusteredPointsPlugin()
        val selectionPlugin = CommonPluginsFactory.createMapPointSelectionPlugin(null)

        // This one routePlugin instance is wrapped by singleRoutePlugin below and is also returned
        // on its own in the list.
        val routePlugin = SabyMapRoutingPluginsFactory
            .createSabyMapRoutePlugin(SabyMapRouteSourceFactory.createSabyMapRouteSource())

        val userLocationPlugin = SabyMapCurrentLocationPluginFactory
            .create()

        val extPlugin = SabyMapRoutingPluginsFactory
            .createSabyMapExternalPlugin()

        // The car and walk colours go in separately, while routeWidth is a single value given for
        // both.
        val singleRoutePlugin = SabyMapRoutingPluginsFactory.createSabyMapSingleRoutePlugin(
            routingPlugin = routePlugin,
            configSelector = DefaultRouteTypeSelector(
                routeColorCar = routeColorCar,
                routeColorWalk = routeColorWalk,
                routeWidth = routeWidth,
            ),
            uiMode = UIMode.COMPACT,
        )

        val cameraPlugin = CommonPluginsFactory.createMapCameraPositionPlugin()
        val innerPointPlugin = MapDesignPointsPluginFactory.createMapDesignPointsWithRoutesPlugin(
            pointsPlugin = pointsPlugin,
            clusteredPointsPlugin = clusteredPoints,
            mapPointSelectionPlugin = selectionPlugin,
            routingPlugin = singleRoutePlugin,
            currentLocationPlugin = userLocationPlugin,
            externalPlugin = extPlugin,
        )

        // When the caller omits unselectedBehavior, the constructor default UNCHANGED is what
        // reaches this config.
        val selectablePointsPlugin = SelectablePointsPluginFactory.create(
            mapPlugin = innerPointPlugin,
            config = SelectablePointsPluginConfig(unselectedBehavior = unselectedBehavior)
        )

        // cameraPlugin is kept in a variable because the cluster render plugin takes it as an
        // argument. The visible-inset and cluster render plugins are built inline because nothing
        // else references them.
        return listOf(
            cameraPlugin,
            CommonPluginsFactory.createMapVisibleInsetPlugin(),
            pointsPlugin,
            routePlugin,
            selectionPlugin,
            singleRoutePlugin,
            clusteredPoints,
            CourierClusterRenderPluginFactory.createMapClusterRenderPlugin(cameraPlugin),
            innerPointPlugin,
            userLocationPlugin,
            extPlugin,
            selectablePointsPlugin,
        )
    }
}
