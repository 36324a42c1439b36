package ru.gardetra.sbis.saby_maps.impl.ui

/**
 * Зарезервированные отступы карты.
 */
internal data class MapReservedInsets(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
