package ru.gardetra.sbis.saby_map.plugins.api.plugins

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Конфигурация анимации динамической точки.
 *
 * @property duration длительность анимации, мс
 * @property points путь, по которому движется точка
 */
data class MapDynamicPointAnimationConfig(
    val duration: Long,
    val points: List<SabyMapGeoPoint>
)
