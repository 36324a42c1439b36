package ru.gardetra.sbis.saby_maps.api.model.snapshot

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig

/**
 * Пин для нанесения на статический снимок карты.
 *
 * @property point Геоточка, в которой нужно отобразить иконку
 * @property config Конфигурация иконки.
 */
public data class SnapshotPin(
    val point: SabyMapGeoPoint,
    val config: SabyMapPinConfig,
)
