package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfigSelector
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPoint
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Объект, ответственный за изменение состояния точки. Нужен для того,
 * чтобы обновить внешний вид с учетом текущего состояния.
 */
internal class SetPointStateUpdate(
    private val impl: MapSelectablePointsWithRoutesPluginImpl,
    private val mapPoint: MapPoint,
    private val state: MapDesignPointState,
    private val forMap: SabyMapsViewPluginContext
) {

    /**
     * Обновляет точку на карте.
     */
    fun update() {
        // Получаем конфигурацию для точки
        val pointConfigSelector = impl.pointsConfig[mapPoint.id] as? MapDesignPointConfigSelector
            ?: return

        // A state with no entry in the selector's map falls back to its default config, so every
        // state still gets drawn. The pin is updated with this config before any image loading is
        // launched for it.
        val config = pointConfigSelector.states[state] ?: pointConfigSelector.default

        // Дополняем ее картинкой из интернета, если переданный url нужно загрузить
        val mapPointConfig = impl.urlImageLoadingHelper.createPinConfig(forMap, config)

        // Обновляем точку на карте с новой конфигурацией
        impl.clusteredPointsPlugin.updatePoint(mapPoint.id, mapPoint.geoPoint, mapPointConfig)

        // Пытаемся загрузить картинку из сети
        impl.launchUrlImageLoadingIfNeeded(forMap, mapPoint.id, mapPoint.geoPoint, config)
    }
}
