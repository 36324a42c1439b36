/*
 * A line drawn on a static map snapshot through the listed geo points, styled by its config.
 */
package ru.gardetra.sbis.saby_maps.api.model.snapshot

import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig

public data class SnapshotLine(
    val points: List<SabyMapGeoPoint>,
    val config: SabyMapLineConfig,
)
