package ru.gardetra.sbis.saby_map.plugins.api.plugins

import androidx.annotation.ColorInt

/**
 * Конфигурация отображением маршрута
 */
sealed class SabyMapRouteRenderConfig {

    /**
     * Однотонная
     *
     * @property color цвет маршрута
     * @property lineWidth толщина линии
     */
    data class Color(@ColorInt val color: Int, val lineWidth: Float) : SabyMapRouteRenderConfig()

    /**
     * Пунктирная
     *
     * @property color цвет маршрута
     * @property lineWidth толщина линии
     */
    data class DashColor(@ColorInt val color: Int, val lineWidth: Float) : SabyMapRouteRenderConfig()
}
