/*
 * Stands in for a real map by doing nothing: the map reports itself as not ready, both zoom bounds
 * are 0.0, and every event flow completes at once without emitting. Methods that would change the
 * map return Unit without acting. Create and update calls return new stub data objects that keep
 * only the coordinates passed in. The object holds no mutable state, so calls can come in any
 * order.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLine
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapLineConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygon
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPolygonConfig
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinHelper
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinItem

/**
 * Map implementation that ignores all calls and returns placeholder objects.
 */
internal object SabyMapNoOpImpl : SabyMap {

    /**
     * Equality compares the coordinates and the properties. Properties default to an empty map,
     * and only the createClusteredPoint overload that takes params fills them.
     */
    data class StubPoint(
        override val geoPoint: SabyMapGeoPoint,
        override val properties: Map<String, Any> = emptyMap()
    ) : SabyMapPoint
    /**
     * StubLine and StubPolygon keep only the outer point list. Config and polygon holes are not
     * kept.
     */
    data class StubLine(override val points: List<SabyMapGeoPoint>) : SabyMapLine
    data class StubPolygon(override val points: List<SabyMapGeoPoint>) : SabyMapPolygon

    override val isReady: Boolean get() = false

    /**
     * setZoomParameters, setMinZoom and setMaxZoom do not touch these values, so both bounds stay
     * 0.0.
     */
    override val maxZoomLevel: Double = 0.0
    override val minZoomLevel: Double = 0.0

    /**
     * Each read builds a new empty flow, so a collector finishes straight away and receives no
     * values.
     */
    override val cameraState: Flow<SabyMapCameraState> get() = emptyFlow()
    override val mapClickFlow: Flow<SabyMapGeoPoint> get() = emptyFlow()
    override val clustersFlow: Flow<List<SabyMapClusterPoint>> get() = emptyFlow()

    override val pointClickedFlow: Flow<SabyMapPoint> get() = emptyFlow()
    override val clusteredPointClickedFlow: Flow<SabyMapPoint> get() = emptyFlow()
    override val onPolygonClickedFlow: Flow<SabyMapPolygon> get() = emptyFlow()

    override fun addViewPinHelper(viewPinHelper: ViewPinHelper) = Unit
    override fun clearViewPins() = Unit
    override fun setViewPinItems(data: List<ViewPinItem>) = Unit

    override fun setZoomParameters(minZoom: Double?, maxZoom: Double?) = Unit
    override fun setMinZoom(minZoom: Double?) = Unit
    override fun setMaxZoom(maxZoom: Double?) = Unit

    override fun updateVisibleInsets(left: Int?, top: Int?, right: Int?, bottom: Int?) = Unit
    /**
     * The camera never moves, and onFinished is not invoked.
     */
    override fun updateCamera(request: CameraUpdateRequest, onFinished: (() -> Unit)?) = Unit
    override fun clearMapInteractions() = Unit

    /**
     * config is ignored, so createPoint(p, cfg) gives StubPoint(p, emptyMap()).
     */
    override fun createPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        StubPoint(geoPoint)
    /**
     * The incoming point is ignored and a new stub is built. Properties carried by an earlier stub
     * are dropped: a point made with params {"id" to 1} comes back with empty properties after an
     * update.
     */
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint =
        StubPoint(geoPoint)
    override fun updatePoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        StubPoint(geoPoint)
    override fun createClusteredPoint(geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        StubPoint(geoPoint)
    override fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint): SabyMapPoint =
        StubPoint(geoPoint)

    /**
     * This is the only factory that copies caller data beyond coordinates into the stub.
     */
    override fun createClusteredPoint(
        geoPoint: SabyMapGeoPoint,
        config: SabyMapPinConfig,
        params: Map<String, Any>
    ): SabyMapPoint = StubPoint(geoPoint, params)

    override fun updateClusteredPoint(point: SabyMapPoint, geoPoint: SabyMapGeoPoint, config: SabyMapPinConfig): SabyMapPoint =
        StubPoint(geoPoint)
    /**
     * Nothing is registered, so deleting has nothing to remove.
     */
    override fun deletePoint(point: SabyMapPoint) = Unit
    override fun deleteClusteredPoint(point: SabyMapPoint) = Unit

    override fun createLine(geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine =
        StubLine(geoPoints)
    override fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>): SabyMapLine =
        StubLine(geoPoints)
    override fun updateLine(line: SabyMapLine, geoPoints: List<SabyMapGeoPoint>, config: SabyMapLineConfig): SabyMapLine =
        StubLine(geoPoints)
    override fun deleteLine(line: SabyMapLine) = Unit

    /**
     * innerPoints and config are discarded, so the stub keeps only geoPoints.
     */
    override fun createPolygon(
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig
    ): SabyMapPolygon = StubPolygon(geoPoints)
    override fun updatePolygon(
        polygon: SabyMapPolygon,
        geoPoints: List<SabyMapGeoPoint>,
        innerPoints: List<List<SabyMapGeoPoint>>?,
        config: SabyMapPolygonConfig
    ): SabyMapPolygon = StubPolygon(geoPoints)
    override fun deletePolygon(polygon: SabyMapPolygon) = Unit

    override fun configureMap(config: SabyMapConfig) = Unit
    /**
     * There are no resources to release, and the singleton still answers calls after destroy.
     */
    override fun destroy() = Unit
}
