package ru.gardetra.sbis.map_utils.api

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.map_utils.impl.cluster.CourierClusterRenderPluginImpl
import ru.gardetra.sbis.map_utils.utils.defaultColorInfoExtractor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapCameraPositionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapClusterRenderPlugin
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

val DEFAULT_CLUSTER_BORDER_COLOR = SbisColor.Res(R.color.text_color_gray)
val DEFAULT_CLUSTER_FILL_COLOR = SbisColor.Res(R.color.text_color_white)
/**
 * A theme attribute, unlike the fill and border defaults, which are fixed color resources.
 */
val DEFAULT_CLUSTER_COUNTER_COLOR = SbisColor.Attr(R.attr.textColor)

/**
 * Фабрика для создания плагина рендеринга кластеров на [SabyMap].
 */
object CourierClusterRenderPluginFactory {

    /**
     * Создает плагин рендеринга кластеров на [SabyMap]
     *
     * @param [cameraPositionPlugin] плагин управления камерой на карте
     * @param [colorInfoExtractor] функция, которая извлекает цвет из сущности (точки) [SabyMapPoint]
     * @param [clusterConfig] конфигурация кластера
     */
    fun createMapClusterRenderPlugin(
        cameraPositionPlugin: MapCameraPositionPlugin,
        colorInfoExtractor: (SabyMapPoint) -> (SbisColor?) = ::defaultColorInfoExtractor,
        clusterConfig: ClusterConfig = ClusterConfig(
            fillColor = DEFAULT_CLUSTER_FILL_COLOR,
            counterColor = DEFAULT_CLUSTER_COUNTER_COLOR
        )
    ): MapClusterRenderPlugin {
        // The implementation takes the config before the extractor, unlike this method's parameter
        // order. With all defaults, point colors come from defaultColorInfoExtractor.
        return CourierClusterRenderPluginImpl(
            cameraPositionPlugin,
            clusterConfig,
            colorInfoExtractor
        )
    }
}
