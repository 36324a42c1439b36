/*
 * Reacts to a finished route request. An empty route pushes a popup notification whose text
 * depends on the route type. A found route gets a hint pin near its middle point, showing the
 * travel time with an icon for the route type. The pin is created under the given id only when the
 * plugin's needToCreateRouteInfo is set, and its look is built by pinRender before pointsPlugin
 * places it.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import kotlin.collections.emptyMap
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.design_notification.popup.state_machine.util.DisplayDuration
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapDesignPointConfig
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRoute
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRequest
import ru.gardetra.sbis.saby_map.plugins.api.utils.TimeUtil
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.R
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils.toIcon
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class ShowRouteHint(
    private val route: SabyMapRoute,
    private val impl: MapSelectablePointsWithRoutesPluginImpl,
    private val id: String
) {

    operator fun invoke(context: SabyMapsViewPluginContext) {
        when (route) {
            is SabyMapRoute.Empty -> {
                // The cast assumes an empty result always comes from a Points request; any other
                // request type throws ClassCastException here.
                val errorMessageRes = when ((route.request as SabyMapRouteRequest.Points).routeType) {
                    RouteType.CAR -> R.string.saby_map_design_points_route_error
                    RouteType.WALK -> R.string.saby_map_design_points_route_not_found_check_another
                }

                val errorMessage = context.screenContext.getString(errorMessageRes)

                SbisPopupNotification.push(
                    SbisPopupNotificationStyle.NOTIFICATION,
                    errorMessage,
                    SabyIcon.Icon.route,
                    DisplayDuration.Default
                )
            }

            is SabyMapRoute.Route -> {
                // Example: 7 points give index 3; an empty list gives index 0, so getOrNull
                // returns null and nothing is shown.
                val pointIndex = route.points.size / 2 // Чтобы точка была посередине
                val hintPoint = route.points.getOrNull(pointIndex) ?: return
                val routeInfo = route.request

                // Only Points requests carry a route type, so any other request ends handling with
                // an exception.
                if (routeInfo !is SabyMapRouteRequest.Points) throw NoWhenBranchMatchedException()

                val type = toIcon(routeInfo.routeType)
                val infoIcon = MapDesignPointConfig.Icon.Info(type)

                // The label is the route duration formatted for the route type, not a length.
                val distance = TimeUtil.timeToString(context.screenContext, routeInfo.routeType, route.duration)

                val config = MapDesignPointConfig(
                    icon = infoIcon,
                    text = MapDesignPointConfig.Text(distance)
                )

                // When the flag is off, the hint config is built but no pin is created.
                if (impl.needToCreateRouteInfo) {
                    val createdPointConfig = impl.pinRender.createPointConfig(context, config)
                    impl.pointsPlugin.createPoint(id, hintPoint, createdPointConfig, emptyMap())
                }
            }
        }
    }
}
