package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Конфигурация анимации маршрута.
 *
 * @property duration длительность анимации, мс
 */
data class SabyMapRouteAnimationConfig(val duration: Long = 1000L)
