package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl.MapSelectablePointsWithRoutesPluginImpl.PointSelection

/**
 * Включает или выключает плагин маршрутов.
 * Плагин включается, если есть выбранная точка.
 * Если точки нет - плагин выключается.
 */
internal suspend fun MapSelectablePointsWithRoutesPluginImpl.updateRouteExternalPlugin(
    selected: PointSelection,
) {
    // A null point disables the plugin, and any non-null point enables it.
    routeExternalPlugin.enable(selected.point != null)
}
