package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import ru.gardetra.sbis.quadkey.generated.GeoPoint
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/** Преобразование GeoPoint в SabyMapGeoPoint. */
fun GeoPoint.toSabyMapGeoPoint(): SabyMapGeoPoint = SabyMapGeoPoint(lat, lon)
