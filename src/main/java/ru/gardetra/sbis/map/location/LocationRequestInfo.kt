package ru.gardetra.sbis.map.location

import com.mapbox.geojson.Feature
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import java.util.UUID

/**
 * Each subtype passes a distinct fixed code from 1001 to 1005, so a code identifies exactly one
 * request kind. A new subtype needs an unused value.
 */
internal sealed class LocationRequestInfo(val code: Int) {

    /**
     * Информация о запросе текущего местоположения.
     */
    internal object CurrentLocation : LocationRequestInfo(1005)

    /**
     * Информация о запросе на перемещение к позиции.
     */
    internal class Move(
        val position: SbisMapPosition.UserLocation,
        val insets: SbisMapInsets?,
        val animated: Boolean
    ) : LocationRequestInfo(1003)

    /**
     * Информация о запросе на рисование основного маршрута.
     */
    internal class DrawMainRoute(
        val startsFromCurrentLocation: Boolean,
        val destinationPoints: List<SbisMapCoordinate>,
        val params: SbisMapMainRouteDrawingParams,
        val objectUUID: UUID?
    ) : LocationRequestInfo(1001)

    /**
     * Информация о запросе на рисование дополнительного маршрута.
     */
    internal class DrawSecondaryRoute(
        val query: SbisMapRouteQuery,
        val params: SbisMapSecondaryRouteDrawingParams,
        val area: SbisMapArea?,
        val objectUUID: UUID?
    ) : LocationRequestInfo(1002)

    /**
     * Информация о запросе для выбранной точки или кластера.
     */
    internal class SelectedPoint(
        val selectedFeature: Feature,
        val isClusteredPoint: Boolean
    ) : LocationRequestInfo(1004)
}
