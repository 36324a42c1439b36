package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Тип маршрута.
 */
enum class RouteType {
    /** На автомобиле. */
    CAR,

    /** Пешком. */
    WALK
}
