/*
 * Checks that SabyMapSingleRoutePluginImpl asks the route plugin for a points route with its
 * current route type. When the type changes, it requests the route again with the new type. When
 * it is given fewer than two points, it removes the route instead. FakeRoutePlugin records each
 * request in order and counts removals, and its other map calls do nothing, so the test compares
 * only the request list and the removal count.
 */
package ru.gardetra.sbis.saby_map.plugins.impl.single_route

import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteAnimationConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoutePlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState
import ru.gardetra.sbis.saby_map.plugins.api.plugins.UIMode
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Одиночный маршрут: строится через плагин маршрутов с текущим типом, перестраивается при смене типа
 * и удаляется, когда точек меньше двух.
 */
class SabyMapSingleRoutePluginImplTest {

    /**
     * Drawing and animation do nothing, and distance prediction always returns null.
     */
    private class FakeRoutePlugin : SabyMapRoutePlugin {
        val requests = mutableListOf<SabyMapRouteRequest>()
        var removed = 0
        override val isEnabled = true
        override val routeState = MutableSharedFlow<SabyMapRouteState>()
        override fun createRoute(id: String, request: SabyMapRouteRequest) { requests += request }
        override fun removeRoute(id: String) { removed++ }
        override fun drawRoute(id: String, config: SabyMapRouteRenderConfig) = Unit
        override fun animateRoute(
            id: String,
            config: SabyMapRouteRenderConfig,
            animationConfig: SabyMapRouteAnimationConfig
        ) = Unit
        override suspend fun predictDistance(points: List<SabyMapGeoPoint>): Double? = null
    }

    @Test
    fun `route follows the chosen type and is removed without two points`() {
        val routing = FakeRoutePlugin()
        // Starts with CAR, a default animation config, the fake router, a render config that
        // ignores both of its arguments, and compact UI mode.
        val plugin = SabyMapSingleRoutePluginImpl(
            RouteType.CAR,
            SabyMapRouteAnimationConfig(),
            routing,
            { _, _ -> SabyMapRouteRenderConfig.Color(0, 1f) },
            UIMode.COMPACT
        )
        val points = listOf(SabyMapGeoPoint(55.7, 37.6), SabyMapGeoPoint(55.8, 37.7))

        plugin.createRoute(points)
        // With a route present, switching to WALK yields a second request with the same two points
        // and the new type.
        plugin.setRouteType(RouteType.WALK)
        // One point is too few for a route, so this call removes it and records no request.
        plugin.createRoute(points.take(1))

        assertEquals(
            listOf(
                SabyMapRouteRequest.Points(points, RouteType.CAR),
                SabyMapRouteRequest.Points(points, RouteType.WALK)
            ),
            routing.requests
        )
        assertEquals(1, routing.removed)
    }
}
