package ru.gardetra.sbis.map.entity

/**
 * Дата класс для конфигурации карты
 * @param pathToMapboxConfig путь кофигурационного файла mapbox
 * @param minZoom минимальный зум на карте
 * @param maxZoom максимальный зум на карте
 */
data class SbisMapConfigData(
    val pathToMapboxConfig: String,
    val minZoom: Double,
    val maxZoom: Double
)
