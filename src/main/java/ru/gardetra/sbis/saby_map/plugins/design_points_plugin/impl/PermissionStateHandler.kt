package ru.gardetra.sbis.saby_map.plugins.design_points_plugin.impl

import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionState

/**
 * Обработчик состояния разрешения на геолокацию.
 * Если разрешение не выдано, запрашивает его; если службы геолокации выключены, просит их включить.
 */
internal class PermissionStateHandler(
    private val impl: MapSelectablePointsWithRoutesPluginImpl,
    private val forMap: SabyMapsViewPluginContext
) {

    /**
     * The state is always logged. GRANTED needs no action. This when has no else, so every
     * LocationPermissionState value must have its own branch here.
     */
    fun handle(state: LocationPermissionState) {
        impl.logger.i("startRoute: Location permission state is $state")
        when (state) {
            // Если разрешение не дано, запрашиваем
            LocationPermissionState.NOT_GRANTED -> forMap.locationPermissionController.request()
            // Если службы геолокации выключены, просим их включить
            LocationPermissionState.LOCATION_DISABLED -> forMap.locationPermissionController.requestEnableLocationServices()
            // Разрешение выдано, ничего делать не нужно
            LocationPermissionState.GRANTED -> {}
        }
    }
}
