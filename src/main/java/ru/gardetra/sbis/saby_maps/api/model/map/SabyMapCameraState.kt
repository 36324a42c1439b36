package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Состояние камеры карты.
 *
 * @property point Центр камеры.
 * @property visibleRegionMin Юго-западная точка видимой области.
 * @property visibleRegionMax Северо-восточная точка видимой области.
 * @property zoom Зум.
 * @property azimuth Азимут (поворот) камеры.
 * @property type Тип состояния.
 * @property reason Причина движения.
 */
data class SabyMapCameraState(
    val point: SabyMapGeoPoint,
    val visibleRegionMin: SabyMapGeoPoint,
    val visibleRegionMax: SabyMapGeoPoint,
    val zoom: Double,
    val azimuth: Double,
    val type: CameraStateType,
    val reason: CameraMoveReason
)
