/*
 * Keeps one list of map points and answers queries over it: a camera position that fits the
 * filtered points, how many filtered points lie inside given bounds, and one merged point for a
 * coordinate. setCurrentPointList must be called first; until then every query returns null or
 * zero. The list is replaced only when the new one differs by equality, and the caller is told
 * whether it changed.
 */
package ru.gardetra.sbis.map.presenter

import com.mapbox.mapboxsdk.geometry.LatLngBounds

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.util.CameraUtil
import ru.gardetra.sbis.map.util.mappers.toLatLng

/**
 * Обработчик действий с внутренними точками карты
 */
internal class CurrentOriginPointListActionHandler :
    CurrentOriginPointListAction {

    /**
     * Null until the first set; every query treats null as having no points.
     */
    private var currentOriginPointList: List<SbisMapBasePoint>? = null

    override fun calculateVisiblePosition(filter: (SbisMapBasePoint) -> Boolean): SbisMapPosition? {
        val coordinatesToZoom =
            currentOriginPointList?.filter(filter)?.map { it.coordinate }
        // Null both when no list is set and when no point passes the filter.
        return if (coordinatesToZoom.isNullOrEmpty()) {
            null
        } else if (coordinatesToZoom.size == 1) {
            // One coordinate cannot define a region, so the camera centres on it at a fixed zoom.
            SbisMapPosition.Point(coordinatesToZoom.first(), SbisMapZoomLevel.BIG_CITY)
        } else {
            // Two or more coordinates give a region covering them all; the !! throws if CameraUtil
            // returns null.
            CameraUtil.toSbisMapPositionMapRegion(coordinatesToZoom)!!
        }
    }

    override fun countVisiblePoints(
        bounds: LatLngBounds,
        filter: (SbisMapBasePoint) -> Boolean
    ): Int {
        // Zero when no list has been set.
        return currentOriginPointList?.filter(filter)?.map { it.coordinate.toLatLng() }
            ?.filter { bounds.contains(it) }?.size ?: 0
    }

    override fun getPoint(coordinate: SbisMapCoordinate): SbisMapBasePoint? {
        currentOriginPointList ?: return null
        val attributes = arrayListOf<SbisMapPointAttributes>()
        // Every point at exactly this coordinate contributes: a Point adds its one attribute set,
        // a MultiplePoint adds all of its own.
        currentOriginPointList!!.filter { it.coordinate == coordinate }.forEach { point ->
            when (point) {
                is SbisMapBasePoint.Point -> attributes.add(point.attributes)
                is SbisMapBasePoint.MultiplePoint -> attributes.addAll(
                    point.pointsAttributes
                )
            }
        }
        // Example: two Points at the same coordinate give two attribute sets and so one
        // MultiplePoint; a single Point is returned as a Point.
        return when (attributes.size) {
            0 -> null
            1 -> SbisMapBasePoint.Point(coordinate, attributes.first())
            else -> SbisMapBasePoint.MultiplePoint(coordinate, attributes)
        }
    }

    override fun setCurrentPointList(currentOriginPointList: List<SbisMapBasePoint>): Boolean {
        // Compared with equals, so an equal new list keeps the old reference and the result is
        // false.
        val isListChanged = this.currentOriginPointList != currentOriginPointList
        if (isListChanged) {
            this.currentOriginPointList = currentOriginPointList
        }
        return isListChanged
    }
}
