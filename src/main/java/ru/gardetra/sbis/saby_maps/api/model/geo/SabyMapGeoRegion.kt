package ru.gardetra.sbis.saby_maps.api.model.geo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Географический регион, который представлен точкой юго-запада и точкой северо-востока.
 *
 * @see SabyMapGeoPoint
 * @property southWest Точка юго-запада региона.
 * @property northEast Точка северо-востока региона.
 */
@Parcelize
data class SabyMapGeoRegion(val southWest: SabyMapGeoPoint, val northEast: SabyMapGeoPoint): Parcelable {

    /** @SelfDocumented */
    fun getCenter() = SabyMapGeoPoint(
        lat = (southWest.lat + northEast.lat) / 2,
        lon = (southWest.lon + northEast.lon) / 2)

    companion object {

        /**
         * Возвращает [SabyMapGeoRegion] который описывает прямоугольную область для переданного набора точек.
         *
         * @param points Список точек, для которых определяется регион.
         * @return [SabyMapGeoRegion], описывающий переданный набор точек, null если набор пуст.
         */
        fun fromPoints(points: List<SabyMapGeoPoint>): SabyMapGeoRegion? {
            // Needed because minOf and maxOf throw on an empty list. A single point gives a region
            // whose two corners are equal.
            if(points.isEmpty()) return null

            // Latitude and longitude minima are taken separately, so the corner need not be one of
            // the input points: (10, 50) and (20, 40) give southWest (10, 40) and northEast (20,
            // 50).
            val southWest = SabyMapGeoPoint(
                lat = points.minOf { it.lat },
                lon = points.minOf { it.lon }
            )

            val northEast = SabyMapGeoPoint(
                lat = points.maxOf { it.lat },
                lon = points.maxOf { it.lon }
            )

            return SabyMapGeoRegion(southWest, northEast)
        }
    }
}
