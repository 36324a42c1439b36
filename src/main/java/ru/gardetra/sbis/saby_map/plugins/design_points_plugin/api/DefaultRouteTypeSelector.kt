/*
 * Acts as a plain function from context and route type to a line render config. Colours are kept
 * as theme references and resolved against the given context on every call, so one instance
 * follows whichever theme that context carries.
 */
package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api

import android.content.Context
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapRouteRenderConfig

/**
 * Дефолтные настройки отрисовки маршрута сабиной карты.
 *
 * @param routeWidth Ширина линии в пикселях на экране
 */
class DefaultRouteTypeSelector(
    private val routeColorCar: SbisColor = DEFAULT_ROUTE_CAR_COLOR,
    private val routeColorWalk: SbisColor = DEFAULT_ROUTE_WALK_COLOR,
    private val routeWidth: Float = DEFAULT_ROUTE_LINE_WIDTH
) : (Context, RouteType) -> SabyMapRouteRenderConfig {


    override operator fun invoke(context: Context, routeType: RouteType) : SabyMapRouteRenderConfig =
        when (routeType) {
            RouteType.CAR -> SabyMapRouteRenderConfig.Color(
                color = routeColorCar.getColor(context),
                lineWidth = routeWidth
            )

            // Walking routes get the dashed config, which keeps them distinct from car routes even
            // with the defaults, where both colours are the same attribute.
            RouteType.WALK -> SabyMapRouteRenderConfig.DashColor(
                color = routeColorWalk.getColor(context),
                lineWidth = routeWidth
            )
        }
}
