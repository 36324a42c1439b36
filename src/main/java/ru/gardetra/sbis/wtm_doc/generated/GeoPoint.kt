/*
 * Pairs an optional coordinate with an optional address; both start null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class GeoPoint(
    var geoCoord: GeoCoordinate? = null,
    var address: String? = null
)
