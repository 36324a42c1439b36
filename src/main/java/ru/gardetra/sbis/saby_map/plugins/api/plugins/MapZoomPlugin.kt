package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin

/**
 * Плагин для зума карт
 */
interface MapZoomPlugin: SabyMapsPlugin {
    /**
     * Функция для уменьшения зума на шаг
     */
    fun zoomMinus()

    /**
     * Функция для увеличения зума на шаг
     */
    fun zoomPlus()

    /**
     * Устанавливает максимальный зум
     */
    fun setMaxZoom(minZoom: Double)

    /**
     * Устанавливает минимальный зум
     */
    fun setMinZoom(minZoom: Double)
}
