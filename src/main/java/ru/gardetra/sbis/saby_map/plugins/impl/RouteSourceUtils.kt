package ru.gardetra.sbis.saby_map.plugins.impl

import org.json.JSONObject
import ru.gardetra.sbis.maps_utils.generated.Route
import ru.gardetra.sbis.maps_utils.generated.RouteMetadata
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Возвращает список точек [SabyMapGeoPoint], которые описывают маршрут, исходя из строки [json] формата geoJSON.
 * Если строка пустая, не разбирается или не содержит точек, вернет null.
 *
 * JSON-структура:
 * ```
 * JSONObject:
 * {
 *   "features": JSONArray: [
 *     JSONObject: {
 *       "geometry": JSONObject: {
 *         "type": String,
 *         "coordinates": JSONArray: [
 *           JSONArray: [
 *             Double, // lon
 *             Double // lat
 *           ],
 *           JSONArray: [
 *             Double, // lon
 *             Double // lat
 *           ]
 *         ]
 *       }
 *     }
 *   ]
 * }
 *```
 */
fun extractLineStringPoints(json: String): List<SabyMapGeoPoint>? {
    if (json.isBlank()) return null
    // A missing key, a non-numeric coordinate or a position with fewer than two numbers throws, so
    // the whole result is null, never a partial list.
    return runCatching {
        val list = mutableListOf<SabyMapGeoPoint>()

        val features = JSONObject(json).getJSONArray("features")
        for (j in 0 until features.length()) {
            val geometry = features.getJSONObject(j).getJSONObject("geometry")
            // Only LineString features add points. Several of them are joined in document order.
            if (geometry.getString("type") != "LineString") continue

            val coordinates = geometry.getJSONArray("coordinates")
            for (i in 0 until coordinates.length()) {
                with(coordinates.getJSONArray(i)) {
                    val lon = getDouble(0)
                    val lat = getDouble(1)
                    // geoJSON stores each position as [lon, lat], but SabyMapGeoPoint takes
                    // latitude first, so the order is swapped here. Any third element, such as
                    // altitude, is ignored.
                    list.add(SabyMapGeoPoint(lat, lon))
                }
            }
        }

        // An empty list becomes null, so callers need only one check.
        list.ifEmpty { null }
    }.onFailure {
        sabyMapLogger.w(it, "Error parsing routes: data size ${json.length} data: $json")
    }.getOrNull()
}

/**
 * Если в [result][ListResult.getResult] есть первый элемент [Route], вернет его как [SabyMapRoute], иначе - null.
 */
@Suppress("DEPRECATION")
fun ListResult<Route, RouteMetadata>.toSabyMapRoute(request: SabyMapRouteRequest): SabyMapRoute? =
    result.firstOrNull()?.toSabyMapRoute(request)

/**
 * Преобразует [Route] в [SabyMapRoute].
 *
 * Если из [geoData][Route.getGeoData] не удалось получить точки маршрута, вернет null.
 */
fun Route.toSabyMapRoute(request: SabyMapRouteRequest): SabyMapRoute? {
    sabyMapLogger.w(
        "Route.toSabyMapRoute: geoData.length=${geoData.length}, geoData.isBlank=${geoData.isBlank()}, distance=$distance, duration=$durationTime"
    )
    // The raw data is logged here only when it is shorter than 200 characters, to keep log lines
    // small.
    if (geoData.length < 200) {
        sabyMapLogger.w(
            "Route.toSabyMapRoute: geoData=$geoData"
        )
    }

    // With no points, no route is built.
    val points =
        extractLineStringPoints(geoData) ?: return null
    return SabyMapRoute.Route(points, duration = durationTime, distance = distance, request)
}
