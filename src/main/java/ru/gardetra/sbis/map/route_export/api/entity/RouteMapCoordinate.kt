package ru.gardetra.sbis.map.route_export.api.entity

/**
 * Точка маршрута для экспорта во внешнее приложение карт.
 */
data class RouteMapCoordinate(
    val latitude: Double,
    val longitude: Double
)
