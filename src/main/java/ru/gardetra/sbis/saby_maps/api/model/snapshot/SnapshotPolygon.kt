/*
 * A polygon drawn on a static map snapshot: outer points, inner hole rings (none by default) and a
 * style config.
 */
package ru.gardetra.sbis.saby_maps.api.model.snapshot

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig

public data class SnapshotPolygon(
    val points: List<SabyMapGeoPoint>,
    val holes: List<List<SabyMapGeoPoint>> = emptyList(),
    val config: SabyMapPolygonConfig,
)
