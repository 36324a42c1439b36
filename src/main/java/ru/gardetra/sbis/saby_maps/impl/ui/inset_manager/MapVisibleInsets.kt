package ru.gardetra.sbis.saby_maps.impl.ui.inset_manager

/**
 * Отступы видимой области карты (visible insets).
 */
internal data class MapVisibleInsets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
