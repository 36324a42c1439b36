package ru.gardetra.sbis.saby_maps.impl.sabymap

/**
 * Отступы (в пикселях), которые занимает метка или группа меток вокруг своей координаты.
 */
data class PointsPadding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
