/*
 * Turns route state changes into map updates: a request removes the info point and enables
 * routing, while an empty created route or an uncancelled finished route shows a route hint.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteState

internal class RouteStateObserver(private val plugin: MapSelectablePointsWithRoutesPluginImpl) {

    fun execute(routeState: SabyMapRouteState) = with(plugin) {
        if (routeState is SabyMapRouteState.Requested) {
            // This removes whatever is shown under infoId, the same id that showRouteHint uses
            // later.
            pointsPlugin.deletePoint(infoId)
            routingPlugin.enable(true)
        } else if (routeState is SabyMapRouteState.Created) {
            when (val route = routeState.route) {
                is SabyMapRoute.Empty -> {
                    showRouteHint(infoId, route)
                }
                is SabyMapRoute.Route -> {}
            }
        } else if (routeState is SabyMapRouteState.Finished) {
            if (!routeState.isCancelled) {
                showRouteHint(infoId, routeState.route)
            }
        }
    }
}
