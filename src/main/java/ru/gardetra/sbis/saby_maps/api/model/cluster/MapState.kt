package ru.gardetra.sbis.saby_maps.api.model.cluster

/**
 * Состояние карты, по которому точки собираются в кластеры.
 *
 * @property zoom Зум камеры.
 */
data class MapState(val zoom: Double)
