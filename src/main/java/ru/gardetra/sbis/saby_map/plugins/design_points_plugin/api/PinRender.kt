package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import android.graphics.Bitmap
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Интерфейс обработчика отрисовки конфигов пинов
 */
interface PinRender {

    /**
     * Создание конфига пина
     *
     * @param config Конфигурация тождетса будущего пина
     */
    fun createPointConfig(
        context: SabyMapsViewPluginContext,
        config: MapDesignPointConfig,
    ) : SabyMapPinConfig

    /**
     * Создание конфига пина
     *
     * @param config Конфигурация тождетса будущего пина
     *
     * @return Созданный конфиг пина
     */
    fun createPointConfigWithBitmap(
        context: SabyMapsViewPluginContext,
        config: MapDesignPointConfig,
        bitmap: Bitmap
    ) : SabyMapPinConfig

    /**
     * Обработчик вызова функции onCreate на Плагине
     */
    fun onCreate(context: SabyMapsPluginContext)

    /**
     * Обработчик вызов функции onDestroy на Плагине
     */
    fun onDestroy()
}
