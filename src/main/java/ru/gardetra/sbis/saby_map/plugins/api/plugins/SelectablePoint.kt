package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Модель выделяемой точки на карте.
 *
 * @property id идентификатор.
 * @property geoPoint геопозиция.
 * @property configSelector функция возвращения дизайна точки по признаку её выбора.
 * @property userData дополнительные данные точки.
 */
data class SelectablePoint(
    val id: String,
    val geoPoint: SabyMapGeoPoint,
    val configSelector: MapDesignPointConfigSelector,
    val userData: Map<String, Any> = emptyMap()
)
