/*
 * Describes where the camera of a static map snapshot points: a center point with a zoom level, or
 * a geographic box given by its south-west and north-east corners.
 */
package ru.gardetra.sbis.saby_maps.api.model.snapshot

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Sealed, so a when over both cases can be exhaustive.
 */
public sealed class CameraTarget {
    /** Центр + зум, bearing — отдельный параметр запроса */
    public data class CenterZoom(
        val center: SabyMapGeoPoint,
        val zoom: Double,
    ) : CameraTarget()

    /** Геобокс: две вершины. */
    public data class Region(
        val southWest: SabyMapGeoPoint,
        val northEast: SabyMapGeoPoint,
    ) : CameraTarget()
}
