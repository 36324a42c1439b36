/*
 * Builds a smaller map plugin set than PointsAndRoutesOnPointSelect. A route plugin fed by a route
 * source is wrapped by a single-route plugin that uses the stored car and walk colours and width,
 * and a design-points plugin is given only the points plugin. There is no selection plugin and no
 * selectable-points wrapper, and the clustered-points plugin is created inline without being
 * passed to any other plugin. The three constructor values are all the factory keeps and parcels.
 */
package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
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
data class PointsAndSingleRoutesOnPointSelect(
    val routeColorCar: SbisColor,
    val routeColorWalk: SbisColor,
    val routeWidth: Float
) : SabyMapsFragmentFactory.SabyMapsPluginFactory, Parcelable {

    /**
     * Each call creates new plugins. pointsPlugin is held in a variable because the design-points
     * plugin built in the list must get the same instance that is returned beside it.
     */
    override fun create(): List<SabyMapsPlugin> {
        val pointsPlugin = CommonPluginsFactory.createMapPointsPlugin()

        val routePlugin = SabyMapRoutingPluginsFactory
            .createSabyMapRoutePlugin(SabyMapRouteSourceFactory.createSabyMapRouteSource())

        val userLocationPlugin = SabyMapCurrentLocationPluginFactory
            .create()

        val extPlugin = SabyMapRoutingPluginsFactory
            .createSabyMapExternalPlugin()

        val singleRoutePlugin = SabyMapRoutingPluginsFactory.createSabyMapSingleRoutePlugin(
            routingPlugin = routePlugin,
            configSelector = DefaultRouteTypeSelector(
                routeColorCar = routeColorCar,
                routeColorWalk = routeColorWalk,
                routeWidth = routeWidth,
            ),
            uiMode = UIMode.COMPACT
        )

        // routePlugin appears here and also inside singleRoutePlugin, so both entries refer to one
        // route plugin object.
        return listOf(
            CommonPluginsFactory.createMapCameraPositionPlugin(),
            CommonPluginsFactory.createMapVisibleInsetPlugin(),
            pointsPlugin,
            extPlugin,
            routePlugin,
            singleRoutePlugin,
            CommonPluginsFactory.createMapClusteredPointsPlugin(),
            MapDesignPointsPluginFactory.createMapDesignPointsPlugin(pointsPlugin = pointsPlugin),
            userLocationPlugin
        )
    }
}
