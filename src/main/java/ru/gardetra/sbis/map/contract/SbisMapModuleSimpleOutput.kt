/*
 * Implements every SbisMapModuleOutput callback as a no-op: the notification methods have empty
 * bodies and each method that returns a Boolean gives false. Being open, it lets a caller subclass
 * it and override only the events it cares about instead of implementing the whole interface.
 */
package ru.gardetra.sbis.map.contract

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery

open class SbisMapModuleSimpleOutput: SbisMapModuleOutput {
    override fun onMapReady() {

    }

    override fun onDrawRoute(info: SbisMapRouteInfo) {

    }

    override fun onHideRoute(info: SbisMapRouteInfo) {

    }

    /**
     * False is what the interface documents for a tap whose behaviour is left unchanged; the other
     * Boolean handlers below return false the same way.
     */
    override fun handleMapTap(coordinate: SbisMapCoordinate) = false

    override fun handleCurrentLocationButtonTap() = false

    override fun handlePointTap(point: SbisMapBasePoint) = false

    override fun handleClusterTap(points: List<SbisMapBasePoint>) = false

    override fun onSelectPoint(point: SbisMapBasePoint) {

    }

    override fun onDeselectPoint(point: SbisMapBasePoint) {

    }

    override fun onMapPositionChanged(isUserInteraction: Boolean, reason: SbisMapPositionChangeReason) {

    }

    override fun showRouteFetchingError(error: SbisMapRouteFetchingError, route: SbisMapRouteQuery) = false
}
