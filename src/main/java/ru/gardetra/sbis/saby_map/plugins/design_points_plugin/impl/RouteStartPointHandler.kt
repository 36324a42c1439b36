package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlin.collections.listOf
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.CameraUpdateRequest

/**
 * Класс обработки новой начальной точки пути.
 * Камера зумит до указанной точки и до точки назначения, если не указана [fitAllPoints], иначе до всех точек,
 * чтоб ничего не осталось невидимо. Затем строится маршрут от начальной точки до точки назначения.
 */
internal class RouteStartPointHandler(
    private val fitAllPoints: Boolean,
    private val impl: MapSelectablePointsWithRoutesPluginImpl,
    private val geoPoint: SabyMapGeoPoint,
    private val forMap: SabyMapsViewPluginContext
) {

    /**
     * point is the new start and geoPoint is the destination.
     */
    suspend fun handle(point: SabyMapGeoPoint) {
        val points = if (!fitAllPoints) {
            listOf(geoPoint, point)
        } else {
            // first() waits for the first list of clustered points. The new start point is
            // appended so it stays in view too.
            impl.clusteredPointsPlugin.pointsFlow
                .first()
                .map { it.geoPoint } + point
        }

        forMap.sabyMap.updateCamera(CameraUpdateRequest.FitWithPoints(points, true))

        impl.logger.i("startRoute: Request current location is $point")

        // The route runs from the new start to the destination.
        val route = listOf(point, geoPoint)

        // Создаем маршрут
        impl.logger.i("startRoute: Create route for $route")
        impl.routingPlugin.createRoute(route)
    }
}
