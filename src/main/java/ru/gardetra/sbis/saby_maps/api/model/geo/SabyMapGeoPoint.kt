package ru.gardetra.sbis.saby_maps.api.model.geo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Географическая точка.
 *
 * @property lat Широта.
 * @property lon Долгота.
 */
@Parcelize
data class SabyMapGeoPoint(val lat: Double = 0.0, val lon: Double = 0.0) : Parcelable {

    companion object {

        /** Точка по умолчанию (координаты не заданы). */
        val Default = SabyMapGeoPoint()
    }
}
