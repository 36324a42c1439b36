@file:JvmName("PathFinderKt")

package ru.gardetra.sbis.map.navigation

import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.map.navigation.models.GeoRoute
import ru.gardetra.sbis.map.navigation.models.GeoRouteType

/**
 * Поиск маршрутов до указанной точки всеми доступными способами передвижения.
 * Процесс поиска выполняется в отдельном фоновом потоке.
 *
 * @param source стартовая точка
 * @param pointList точки маршрута, следующие за стартовой
 * @param objectUUID строковый UUID, передаваемый в фильтр маршрута
 * @return возвращает словарь [Map] по типу [GeoRouteType]
 */
internal suspend fun PathFinder.findRoutes(
    source: Point,
    pointList: List<Point>,
    objectUUID: String?
): Map<GeoRouteType, GeoRoute?> = withContext(Dispatchers.Default) {
    // Route types are searched one after another, and the map keeps the order of values(). A
    // cancelled search for one type aborts the whole call.
    GeoRouteType.values()
        .map { type -> type to findRoute(source, pointList, type, objectUUID) }
        .toMap(LinkedHashMap())
}
