package ru.gardetra.sbis.saby_maps.api.model.map

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Запрос на обновление камеры карты.
 *
 * @property animated Обновить с анимацией.
 */
sealed class CameraUpdateRequest(open val animated: Boolean) {

    /** Переместить камеру в точку [point] с зумом [zoom] (null - текущий). */
    data class MoveTo(
        val point: SabyMapGeoPoint,
        val zoom: Double? = null,
        override val animated: Boolean = false
    ) : CameraUpdateRequest(animated)

    /** Показать все точки [points]. */
    data class FitWithPoints(
        val points: List<SabyMapGeoPoint>,
        override val animated: Boolean = false
    ) : CameraUpdateRequest(animated)

    /** Повернуть камеру на азимут [bearing]. */
    data class SetBearing(
        val bearing: Double,
        override val animated: Boolean = false
    ) : CameraUpdateRequest(animated)

    /** Увеличить зум. */
    data class ZoomPlus(override val animated: Boolean = true) : CameraUpdateRequest(animated)

    /** Уменьшить зум. */
    data class ZoomMinus(override val animated: Boolean = true) : CameraUpdateRequest(animated)
}
