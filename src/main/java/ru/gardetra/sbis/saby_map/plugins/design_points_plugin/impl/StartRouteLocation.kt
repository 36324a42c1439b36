/*
 * Starts a route from the device's current location. A permission-state collector runs in a
 * separate coroutine only while the first current-location value is awaited, and a non-null
 * location is passed to RouteStartPointHandler.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

internal suspend fun MapSelectablePointsWithRoutesPluginImpl.startRouteLocation(
    viewContext: SabyMapsViewPluginContext,
    fitAllPoints: Boolean,
    toPoint: SabyMapGeoPoint,
) {
    // Запрашиваем доступность геолокации на время получения текущего местоположения,
    // после получения местоположения запрос отменяется.
    logger.i("startRoute: Request location permission state")
    val job = viewContext.launch {
        PermissionStateCollector(viewContext, this@startRouteLocation).collect()
    }

    // Запрашиваем текущее местоположение
    logger.i("startRoute: Request current location")
    // take(1) ends this suspension after the first emitted value, even a null one, in which case
    // no route start is handled.
    currentLocationPlugin.currentLocation.take(1).collectLatest { currentLocation ->
        // Местоположение получено - информируем об этом
        if (currentLocation != null) {
            RouteStartPointHandler(fitAllPoints, this, toPoint, viewContext).handle(currentLocation)
        }
    }
    job.cancel()
}
