/*
 * Generic extensions that run or apply a handler only when a map point is of the reified subtype,
 * and otherwise return the point unchanged.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.points

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

inline fun <reified P : SabyMapPoint> SabyMapPoint.handlePoint(handler: P.() -> Unit): SabyMapPoint = apply {
    if (this is P) {
        handler(this)
    }
}

inline fun <reified P : SabyMapPoint> SabyMapPoint.mapPoint(mapper: P.() -> SabyMapPoint): SabyMapPoint {
    return if (this is P) mapper(this) else this
}
