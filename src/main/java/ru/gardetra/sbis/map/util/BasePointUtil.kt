/*
 * Converts between two forms of a point list. One form has a single entry per coordinate, where
 * points at the same spot are merged into a MultiplePoint. The other is a flat list of Point
 * entries, one per attribute set. The merge uses exact coordinate equality. The flattening
 * reverses it, although the order of the entries may differ.
 */
package ru.gardetra.sbis.map.util

import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes

internal object BasePointUtil {

    /**
     * Each incoming point is checked against the entries kept so far. For input A(c1), B(c2),
     * C(c1) the result is [B, MultiplePoint(c1, [A attrs, C attrs])]. A merged entry is removed
     * and re-appended, so it moves to the end of the list.
     */
    internal fun toPointListWithUniqueCoordinates(pointList: List<SbisMapBasePoint>): List<SbisMapBasePoint> {
        val pointBasePointList = mutableListOf<SbisMapBasePoint>()
        for (basePoint in pointList) {
            // Despite its name, index holds the earlier entry with an equal coordinate, or null
            // when this coordinate is new.
            val index = pointBasePointList.firstOrNull() { it.coordinate == basePoint.coordinate }
            if (index == null) {
                pointBasePointList.add(basePoint)
            } else {
                // The earlier attributes go first and the new ones after, so the attribute order
                // follows the input order.
                val newPointAttrs = mutableListOf<SbisMapPointAttributes>()
                if (index is SbisMapBasePoint.Point) {
                    newPointAttrs.add(index.attributes)
                } else if (index is SbisMapBasePoint.MultiplePoint) {
                    newPointAttrs.addAll(index.pointsAttributes)
                }
                if (basePoint is SbisMapBasePoint.Point) {
                    newPointAttrs.add(basePoint.attributes)
                } else if (basePoint is SbisMapBasePoint.MultiplePoint) {
                    newPointAttrs.addAll(basePoint.pointsAttributes)
                }
                pointBasePointList.remove(index)
                pointBasePointList.add(
                    SbisMapBasePoint.MultiplePoint(
                        basePoint.coordinate,
                        newPointAttrs
                    )
                )
            }
        }

        return pointBasePointList
    }

    /**
     * Each MultiplePoint becomes one Point per attribute entry, all sharing its coordinate. A
     * MultiplePoint with an empty attribute list yields nothing, and any other subtype is skipped.
     */
    internal fun toSimplePointList(pointList: List<SbisMapBasePoint>): List<SbisMapBasePoint.Point> {
        val simplePointList = mutableListOf<SbisMapBasePoint.Point>()
        for (basePoint in pointList) {
            if (basePoint is SbisMapBasePoint.Point) {
                simplePointList.add(basePoint)
            } else if (basePoint is SbisMapBasePoint.MultiplePoint) {
                basePoint.pointsAttributes.forEach {
                    simplePointList.add(SbisMapBasePoint.Point(basePoint.coordinate, it))
                }
            }
        }

        return simplePointList
    }
}
