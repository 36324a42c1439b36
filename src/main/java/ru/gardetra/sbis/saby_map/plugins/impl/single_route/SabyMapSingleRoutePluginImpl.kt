/*
 * Keeps at most one route, under a fixed id, in a shared SabyMapRoutePlugin, and exposes the
 * selected route type, whether a route exists and that route's state. createRoute stores the
 * points and sends a request with the current type; changing the type resends the stored points.
 * When the routing plugin reports the route as created, the plugin records the duration text,
 * invalidates the car and walk buttons and animates the line in the style configSelector gives for
 * the type.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.single_route

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.saby_map.plugins.routing.R
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapSingleRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_map.plugins.api.utils.TimeUtil
import ru.gardetra.sbis.saby_map.plugins.impl.BasePlugin
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItem
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction

/**
 * Реализация [SabyMapSingleRoutePlugin]: держит один маршрут в [routingPlugin], анимирует его
 * отрисовку и показывает поверх карты кнопки выбора типа маршрута.
 *
 * @param defaultRouteType тип маршрута до первого выбора пользователем.
 * @param animationConfig конфигурация анимации отрисовки маршрута.
 * @param routingPlugin плагин, который строит и рисует маршрут.
 * @param configSelector вид линии маршрута для его типа.
 * @param uiMode режим кнопок выбора маршрута.
 */
internal class SabyMapSingleRoutePluginImpl(
    defaultRouteType: RouteType,
    private val animationConfig: SabyMapRouteAnimationConfig,
    private val routingPlugin: SabyMapRoutePlugin,
    private val configSelector: (Context, RouteType) -> SabyMapRouteRenderConfig,
    private val uiMode: UIMode,
) : BasePlugin(), SabyMapSingleRoutePlugin {

    /**
     * Holds the selected type; StateFlow ignores assignments equal to the current value, and
     * setRouteType also returns early on them.
     */
    private val _routeType = MutableStateFlow(defaultRouteType)
    override val routeType: Flow<RouteType> = _routeType

    /**
     * False until a Created state carrying a SabyMapRoute.Route arrives; removeRoute resets it.
     */
    private val _hasRoute = MutableStateFlow(false)
    override val hasRoute: Flow<Boolean> = _hasRoute

    /**
     * Filtered to ROUTE_ID, so states of other routes in the same routingPlugin never reach this
     * plugin's collectors.
     */
    override val routeState: Flow<SabyMapRouteState> = routingPlugin.routeState.filter { it.id == ROUTE_ID }

    /** Точки текущего маршрута; пустой список — маршрута нет. */
    private var points: List<SabyMapGeoPoint> = emptyList()

    /** Время в пути построенного маршрута для кнопок режима [UIMode.FULL]. */
    private var durationText: String? = null

    /**
     * Created in onCreate; until then provideUiItems returns an empty list.
     */
    private var uiItemsFactory: UIItemsFactory? = null

    override fun onCreate(context: SabyMapsPluginContext) {
        super<BasePlugin>.onCreate(context)
        uiItemsFactory = UIItemsFactory(
            context.screenContext.getString(R.string.saby_map_routing_saby_map_plugins_unknown_duration_foot)
        )
    }

    override fun onViewCreated(mapViewPluginContext: SabyMapsViewPluginContext) {
        super<BasePlugin>.onViewCreated(mapViewPluginContext)
        launch(mapViewPluginContext) {
            // States other than Created are ignored here.
            routeState.collect { state ->
                if (state is SabyMapRouteState.Created) onRouteCreated(mapViewPluginContext, state.route)
            }
        }
    }

    override fun setRouteType(routeType: RouteType) {
        // Reselecting the current type does not rebuild the route.
        if (_routeType.value == routeType) return
        _routeType.value = routeType
        // Построенный маршрут перестраивается под новый тип.
        if (points.isNotEmpty()) createRoute(points) else forMap { invalidateUiActions(it) }
    }

    /**
     * Меньше двух точек — маршрута нет, текущий удаляется.
     */
    override fun createRoute(points: List<SabyMapGeoPoint>) {
        // Fewer than two points removes the current route instead of building one; a one-point
        // list clears the points, the duration text and hasRoute.
        if (points.size < MIN_ROUTE_POINTS) return removeRoute()
        // Stored so setRouteType can rebuild the same path for another type; hasRoute changes only
        // later, when the routing plugin reports the result.
        this.points = points
        routingPlugin.createRoute(ROUTE_ID, SabyMapRouteRequest.Points(points, _routeType.value))
    }

    override fun removeRoute() {
        // Local state is reset before routingPlugin is asked to remove the route, and the buttons
        // are invalidated through forMap afterwards.
        points = emptyList()
        durationText = null
        _hasRoute.value = false
        routingPlugin.removeRoute(ROUTE_ID)
        forMap { invalidateUiActions(it) }
    }

    override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double? =
        routingPlugin.predictDistance(points)

    override fun provideUiItems(): List<UiItem> {
        val factory = uiItemsFactory ?: return emptyList()
        val type = _routeType.value
        val routeIsEmpty = !_hasRoute.value
        // Only the button of the selected type gets durationText; with CAR selected, the walk
        // button receives null.
        return listOf(
            factory.createButtonRouteCar(
                uiMode, type, durationText.takeIf { type == RouteType.CAR }, routeIsEmpty, UiItemActions.SelectCar
            ),
            factory.createButtonRouteWalk(
                uiMode, type, durationText.takeIf { type == RouteType.WALK }, routeIsEmpty, UiItemActions.SelectWalk
            ),
        )
    }

    override fun processUiItemAction(uiItemAction: UiItemAction) {
        when (uiItemAction) {
            UiItemActions.SelectCar -> setRouteType(RouteType.CAR)
            UiItemActions.SelectWalk -> setRouteType(RouteType.WALK)
            else -> Unit
        }
    }

    /**
     * Маршрут с линией анимируется цветом своего типа; пустой маршрут лишь гасит кнопки.
     */
    private fun onRouteCreated(context: SabyMapsViewPluginContext, route: SabyMapRoute) {
        // The type comes from the route's own request when it is a Points request, so a route
        // requested before a type switch keeps its own render config and duration text; otherwise
        // the current type is used.
        val routeType = (route.request as? SabyMapRouteRequest.Points)?.routeType ?: _routeType.value
        _hasRoute.value = route is SabyMapRoute.Route
        // Null for any route that is not a SabyMapRoute.Route.
        durationText = (route as? SabyMapRoute.Route)?.let {
            TimeUtil.timeToString(context.screenContext, routeType, it.duration)
        }
        // The buttons are invalidated before the animation starts, and the animation runs only for
        // a SabyMapRoute.Route.
        invalidateUiActions(context)
        if (route is SabyMapRoute.Route) {
            routingPlugin.animateRoute(ROUTE_ID, configSelector(context.screenContext, routeType), animationConfig)
        }
    }

    private sealed class UiItemActions : UiItemAction {

        /** Выбран маршрут на автомобиле. */
        data object SelectCar : UiItemActions()

        /** Выбран маршрут пешком. */
        data object SelectWalk : UiItemActions()
    }

    private companion object {
        const val ROUTE_ID = "SabyMapSingleRoute"
        const val MIN_ROUTE_POINTS = 2
    }
}
