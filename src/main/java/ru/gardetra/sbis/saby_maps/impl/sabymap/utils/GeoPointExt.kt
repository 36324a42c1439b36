package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

import org.maplibre.android.geometry.LatLng
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Точка в координатах MapLibre.
 */
internal fun SabyMapGeoPoint.toLatLon(): LatLng = LatLng(lat, lon)
