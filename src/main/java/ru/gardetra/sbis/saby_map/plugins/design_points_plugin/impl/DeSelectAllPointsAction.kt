/*
 * Resets selection and routing: emits an empty programmatic selection, clears the route, passes an
 * empty point list and sets the route type back to car.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType

internal class DeSelectAllPointsAction(private val plugin: MapSelectablePointsWithRoutesPluginImpl) {

    suspend fun execute() {
        plugin.selectedPointFlow.emit(MapSelectablePointsWithRoutesPluginImpl.PointSelection(null, true))
        plugin.clearRoute()
        plugin.routingPlugin.createRoute(emptyList())
        plugin.routingPlugin.setRouteType(RouteType.CAR)
    }
}
