/*
 * Tracks secondary routes by route query and hands map drawing and removal to the two injected
 * callbacks. A caller registers a drawing for a query and may attach a calculation job and a
 * drawing disposable, then passes the result to drawRoute. Each draw gets a fresh serial number
 * that names its source and layer, so registration and removeQuery can later remove that same
 * layer.
 */
package ru.gardetra.sbis.map.route_button

import com.mapbox.geojson.Point
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.structure.Layer
import ru.gardetra.sbis.map.structure.Source

class SecondaryRouteHandler(
    private val drawRoute: (SbisMapRouteInfo,
                                                           params: SbisMapSecondaryRouteDrawingParams, area: SbisMapArea?, points: List<Point>, sourceId: String, layerId: String) -> Unit,
    private val removeRoute: (SbisMapRouteInfo, sourceId: String, layerId: String) -> Unit
) {

    /**
     * Only increases: each drawRoute call increments it, so no two draws share a source or layer
     * id.
     */
    private var currentSerialNumber = 0

    private val routeMap = HashMap<SbisMapRouteQuery, SecondaryRouteDrawing>()

    /**
     * Appends the serial number to the base name, so serial 3 gives the base layer name followed
     * by 3.
     */
    private fun createLayerId(serialNumber: Int) = "${Layer.SECONDARY_ROUTE}$serialNumber"
    private fun createSourceId(serialNumber: Int) = "${Source.SECONDARY_ROUTE}$serialNumber"

    /**
     * Stops pending work for every entry, but keeps the entries and does not call removeRoute.
     */
    fun clear() {
        routeMap.values.forEach {
            it.calculationJob?.cancel()
            it.drawingDisposable?.dispose()
        }
    }

    fun drawRoute(
        query: SbisMapRouteQuery,
        durationSec: Int,
        distanceM: Double,
        points: List<Point>
    ) {
        // Empty points drop the entry without calling removeRoute.
        if (points.isEmpty()) {
            routeMap.remove(query)
            return
        }
        // A result for a query that was never registered, or was already removed, is ignored.
        routeMap[query]?.run {
            // Pre-increment: if currentSerialNumber is 2, this draw uses 3 for both ids and stores
            // 3 below.
            val sourceId = createSourceId(++currentSerialNumber)
            val layerId = createLayerId(currentSerialNumber)
            drawRoute(
                SbisMapRouteInfo(
                    query,
                    durationSec,
                    distanceM),
                params, area,  points, sourceId, layerId)
            duration = durationSec
            distance = distanceM
            // True marks the route as drawn, so the next registration removes the layer by this
            // serial number.
            processingState = true
            serialNumber = currentSerialNumber
        }
    }

    /**
     * Registers a drawing for the query. An unknown query is stored as is; a known one takes the new
     * params and area, and a route that has already been drawn is removed from the map.
     */
    fun registration(
        query: SbisMapRouteQuery,
        drawing: SecondaryRouteDrawing
    ) {
        when (routeMap[query]?.processingState) {
            null -> routeMap[query] = drawing
            false -> {
                routeMap[query]?.params = drawing.params
                routeMap[query]?.area = drawing.area
                routeMap[query]?.calculationJob?.cancel()
                routeMap[query]?.calculationJob = null
            }
            true -> {
                routeMap[query]?.params = drawing.params
                routeMap[query]?.area = drawing.area
                // Rebuilds the ids from the stored serial number so that removeRoute targets the
                // layer drawn last.
                val sourceId = createSourceId(routeMap[query]?.serialNumber!!)
                val layerId = createLayerId(routeMap[query]?.serialNumber!!)
                removeRoute(
                    SbisMapRouteInfo(
                        query,
                        routeMap[query]?.duration!!,
                        routeMap[query]?.distance!!),
                    sourceId,
                    layerId
                )
                // This waiting state lets setCalculateJob accept a new job; removeQuery then skips
                // layer removal because the serial number is null.
                routeMap[query]?.processingState = false
                routeMap[query]?.calculationJob = null
                routeMap[query]?.serialNumber = null
            }
        }
    }

    fun removeQuery(query: SbisMapRouteQuery) {
        routeMap.remove(query)?.let { drawing ->
            drawing.calculationJob?.cancel()
            drawing.drawingDisposable?.dispose()
            // A null serial number means no layer is recorded, so only the pending work is
            // stopped.
            if (drawing.serialNumber != null) {
                val sourceId = createSourceId(drawing.serialNumber!!)
                val layerId = createLayerId(drawing.serialNumber!!)
                removeRoute(
                    SbisMapRouteInfo(
                        query,
                        drawing.duration,
                        drawing.distance),
                    sourceId,
                    layerId
                )
            }
        }
    }

    fun setCalculateJob(query: SbisMapRouteQuery, job: Job?) {
        routeMap[query]?.let {
            // A job is taken only while processingState is false, and the previous job is
            // cancelled first.
            if (!it.processingState) {
                it.calculationJob?.cancel()
                it.calculationJob = job
            }
        }
    }

    fun setDrawingDisposable(query: SbisMapRouteQuery, disposable: Disposable?) {
        routeMap[query]?.let {
            // Disposes the earlier subscription before storing the new one.
            it.drawingDisposable?.dispose()
            it.drawingDisposable = disposable
        }
    }

}
