package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Элемент, который показывается на карте обычной View, привязанной к координате.
 *
 * @property geoPoint Координата элемента.
 * @property pinTransformation Трансформация View относительно координаты.
 */
interface ViewPinItem {
    val geoPoint: SabyMapGeoPoint
    val pinTransformation: PinTransformation
}
