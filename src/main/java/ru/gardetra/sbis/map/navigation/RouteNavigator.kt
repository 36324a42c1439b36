package ru.gardetra.sbis.map.navigation

import android.annotation.SuppressLint

import com.mapbox.geojson.Point

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import ru.gardetra.sbis.map.navigation.models.GeoLocation
import ru.gardetra.sbis.map.navigation.models.GeoRoute
import ru.gardetra.sbis.map.navigation.models.GeoRouteType
import ru.gardetra.sbis.map.navigation.models.isBounce

/**
 * Менеджер маршрутов, который инкапсулирует хранение состояния маршрута,
 * состояния локации и отслеживание текущей позиции при навигации.
 *
 * @param locationProvider поставщик местоположения устройства
 * @param pathFinder сервис поиска маршрутов
 */
@ExperimentalCoroutinesApi
internal class RouteNavigator(
    private val locationProvider: LocationProvider,
    private val pathFinder: PathFinder
) {

    /** Текущий тип маршрута. */
    var routeType = GeoRouteType.CAR

    /** Найденные маршруты. Ключ - тип маршрута, значение - маршрут. */
    private var routes: Map<GeoRouteType, GeoRoute>? = null
    /** Последнее местоположение. */
    private var lastLocation: GeoLocation? = null
    /** Флаг нахождения мимо пути. */
    private var deviation = false

    /**
     * Follows routeType, so changing the type switches to another stored route without a new
     * search.
     */
    private val route:  GeoRoute? get() = routes?.get(routeType)

    /**
     * @return `true`, если нужно найти путь до точки назначения.
     *
     * @param loc новое местоположение.
     *
     * @throws IllegalArgumentException если у текущего маршрута нет точек.
     */
    private fun isNeedFind(loc: GeoLocation): Boolean {
        // && binds tighter than ||, so with no routes yet any first location triggers a search and
        // requireNotNull is never reached. Otherwise a missing route for routeType throws here.
        val needFind = routes == null || loc.isValid(lastLocation) && !loc.point.isBounce(lastLocation?.point) &&
                route?.isRouteValid() != false &&
                !isPointOnTheWay(requireNotNull(route?.points), loc.point)
        // Маршруты уже есть, но текущая точка не на пути - отклонение от маршрута
        if (routes != null && needFind) deviation = true
        // Updated even when no search is needed, so the next fix is compared with the latest one,
        // not the one the routes were built from.
        lastLocation = loc
        return needFind
    }

    /** Сброс состояния менеджера маршрутизации. */
    private fun reset() {
        // Cleared routes make the next subscription search on its very first location.
        lastLocation = null
        routes = null
        deviation = false
    }

    /**
     * Функция выполняет поиск маршрутов до конечной точки назначения [pointList],
     * с учетом местоположения и типа транспорта. Если во время работы функции
     * происходит отписка от [Flow], функция исключает результаты предыдущей работы.
     * @param pointList [List] координаты пути
     * @param objectUUID UUID объекта
     *
     * @return [Pair] первый - признак "отклонения от маршрута" (true - "отклонился" от маршрута),
     * второй - [Map] найденные маршруты (ключ - тип маршрута, значение - найденный маршрут)
     */
    @SuppressLint("MissingPermission")
    suspend fun monitorRoutesTo(pointList: List<Point>, objectUUID: String?) =
        locationProvider.currentLocation()
            .conflate()
            .filter(::isNeedFind)
            .map { loc ->
                val isDeviation = deviation.also { deviation = false }
                // The deviation flag is read before the search, and routes are stored afterwards,
                // so later fixes are checked against the new routes.
                isDeviation to findRoutes(pathFinder, loc.point, pointList, objectUUID).also { routes = it }
            }
            .onCompletion { reset() }
            .flowOn(Dispatchers.Default)
}
