package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.utils

import ru.gardetra.sbis.saby_map.plugins.api.plugins.RouteType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Иконка типа маршрута, та же, что на кнопках выбора маршрута.
 */
internal fun toIcon(routeType: RouteType): SabyFontIcon = when (routeType) {
    RouteType.CAR -> SabyIcon.Icon.car
    RouteType.WALK -> SabyIcon.Icon.walker
}
