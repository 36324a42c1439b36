/*
 * Builds the plugin set for a calendar map screen, as a parcelable factory that a maps fragment
 * can store and call later. Some plugin instances are shared: the clustered points plugin is
 * handed to the design points plugin, and the camera position plugin is handed to the cluster
 * render plugin. Both shared plugins also appear in the returned list themselves. The current
 * location plugin is kept but shows no button.
 */
package ru.gardetra.sbis.calendar.calendar_map.presentation

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.CommonPluginsFactory
import ru.gardetra.sbis.saby_map.plugins.api.SabyMapCurrentLocationPluginFactory
import ru.gardetra.sbis.map_utils.api.ClusterConfig
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.MapDesignPointsPluginFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Parcelable with no fields, so a restored instance yields the same configuration.
 */
@Parcelize
internal class CalendarMapPluginFactory : SabyMapsFragmentFactory.SabyMapsPluginFactory {

    /**
     * Each call creates fresh plugin instances, so separate lists never share plugin state.
     */
    override fun create(): List<SabyMapsPlugin> {
        val clusteredPointsPlugin = CommonPluginsFactory.createMapClusteredPointsPlugin()
        // The design points plugin is built on the clustered points plugin created just above, and
        // that same instance goes into the list.
        val designPointsPlugin = MapDesignPointsPluginFactory.createMapDesignPointsPlugin(clusteredPointsPlugin)
        // Current location tracking stays, but the on-map button for it is hidden.
        val currentLocationPlugin = SabyMapCurrentLocationPluginFactory.create().apply { isCurrentLocationButtonDisplayed = false }
        val pointSelectionPlugin = CommonPluginsFactory.createMapPointSelectionPlugin(null)
        // Kept in a variable because the cluster render plugin below needs this same instance.
        val cameraPositionPlugin = CommonPluginsFactory.createMapCameraPositionPlugin()
        // Cluster markers take their fill and counter colors from theme attributes, so they follow
        // the active theme.
        return listOf(
            cameraPositionPlugin,
            CommonPluginsFactory.createMapVisibleInsetPlugin(),
            currentLocationPlugin,
            CommonPluginsFactory.createMapZoomPlugin(),
            CommonPluginsFactory.createMapStatePlugin(),
            clusteredPointsPlugin,
            MapDesignPointsPluginFactory.createMapClusterRenderPlugin(
                cameraPositionPlugin,
                ClusterConfig(
                    fillColor = SbisColor.Attr(R.attr.readonlyIconColor),
                    counterColor = SbisColor.Attr(R.attr.textColor)
                )
            ),
            designPointsPlugin,
            pointSelectionPlugin
        )
    }
}
