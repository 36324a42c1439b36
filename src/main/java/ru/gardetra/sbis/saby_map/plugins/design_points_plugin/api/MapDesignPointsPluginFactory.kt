package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import ru.gardetra.sbis.map_utils.api.ClusterConfig
import ru.gardetra.sbis.map_utils.impl.cluster.CourierClusterRenderPluginImpl
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapClusterRenderPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapSelectablePointsPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapExternalPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsPluginImpl
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsWithRoutesPluginImpl
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render.FrescoUrlImageLoader
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.pin_render.PinRenderImpl

/**
 * Фабрика дизайнерских плагинов работы с точками.
 */
object MapDesignPointsPluginFactory {

    /**
     * Дизайнерский плагин создания кластеров.
     *
     * @param cameraPositionPlugin Плагин управления камерой.
     * @param clusterConfig Конфигурация кластера.
     */
    fun createMapClusterRenderPlugin(
        cameraPositionPlugin: MapCameraPositionPlugin,
        clusterConfig: ClusterConfig =
            ClusterConfig(
                fillColor = DEFAULT_CLUSTER_FILL_COLOR,
                counterColor = DEFAULT_CLUSTER_COUNTER_COLOR,
            )
    ): MapClusterRenderPlugin =
        // The cluster border takes the design border colour whatever points the cluster holds.
        CourierClusterRenderPluginImpl(
            cameraPositionPlugin = cameraPositionPlugin,
            clusterConfig = clusterConfig,
            colorInfoExtractor = { DEFAULT_CLUSTER_BORDER_COLOR },
        )


    /**
     * Дизайнерский плагин работы с точками.
     *
     * @param pointsPlugin Плагин работы с точками.
     * @param pinRender Обработчик отрисовки пинов
     * @param urlImageLoader Загрузчик картинок.
     */
    fun createMapDesignPointsPlugin(
        pointsPlugin: MapPointsPlugin,
        pinRender: PinRender = PinRenderImpl(),
        urlImageLoader: UrlImageLoader = FrescoUrlImageLoader(),
    ): MapSelectablePointsPlugin {
        // The default `pinRender` and `urlImageLoader` are new instances on every call, so plugins
        // built with the defaults share no render or loader state. Passing one instance to several
        // plugins makes them share it.
        return MapSelectablePointsPluginImpl(
            pointsPlugin = pointsPlugin,
            pinRender = pinRender,
            urlImageLoader = urlImageLoader,
        )
    }

    /**
     * Дизайнерский плагин работы с точками.
     *
     * @param pointsPlugin Плагин работы с точками.
     * @param pinRender Обработчик отрисовки пинов
     * @param urlImageLoader Загрузчик картинок.
     */
    fun createMapDesignPointsWithRoutesPlugin(
        pointsPlugin: MapPointsPlugin,
        clusteredPointsPlugin: MapPointsPlugin,
        mapPointSelectionPlugin: MapPointSelectionPlugin,
        routingPlugin: SabyMapSingleRoutePlugin,
        currentLocationPlugin: SabyMapCurrentLocationPlugin,
        externalPlugin: SabyMapExternalPlugin,
        pinRender: PinRender = PinRenderImpl(),
        urlImageLoader: UrlImageLoader = FrescoUrlImageLoader(),
        needToCreateRouteInfo: Boolean = false
    ): MapSelectablePointsPlugin {
        // `needToCreateRouteInfo` defaults to false. Both points plugins and all the routing-related plugins go straight to the
        // implementation, which alone decides how they are used.
        return MapSelectablePointsWithRoutesPluginImpl(
            pointsPlugin = pointsPlugin,
            clusteredPointsPlugin = clusteredPointsPlugin,
            mapPointSelectionPlugin = mapPointSelectionPlugin,
            currentLocationPlugin = currentLocationPlugin,
            routeExternalPlugin = externalPlugin,
            routingPlugin = routingPlugin,
            pinRender = pinRender,
            urlImageLoader = urlImageLoader,
            needToCreateRouteInfo = needToCreateRouteInfo
        )
    }
}
