package ru.gardetra.sbis.map_panel.edo_doc.saby_map

import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DEFAULT_ROUTE_CAR_COLOR
import ru.gardetra.sbis.saby_map.plugins.design_points_plugin.api.DEFAULT_ROUTE_WALK_COLOR
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.InitialCameraPosition
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.SabyMapsPluginFactory
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderType

/**
 * Значения кастомизации карты.
 *
 * @property plugins         Список плагинов для подключения к карте.
 * @property placeholder     Заглушка, отображаемая вместо карты.
 * @property initialCameraPosition Позиция камеры при запуске.
 */
data class SabyMapConfiguration(
    val plugins: List<SabyMapsPluginFactory> = listOf(
        PointsAndRoutesOnPointSelect(DEFAULT_ROUTE_WALK_COLOR, DEFAULT_ROUTE_CAR_COLOR, 3f)
    ),
    val placeholder: SabyMapPlaceholderType = SabyMapPlaceholderType.Skeleton(),
    val initialCameraPosition: InitialCameraPosition? = null
)
