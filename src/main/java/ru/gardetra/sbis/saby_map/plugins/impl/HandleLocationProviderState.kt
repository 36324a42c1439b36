/*
 * Reacts to one location provider state by moving the map camera to the current location through
 * the plugin, either at once when the provider is Working or after clearing a permission or
 * location-services error. For those two errors it suspends on the provider's state flow until
 * Working appears once. Stopped and unknown errors do nothing.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.location_provider.ErrorType
import ru.gardetra.sbis.location_provider.LocationProvider
import ru.gardetra.sbis.location_provider.LocationProviderState
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Обрабатываем состояние [LocationProvider] для разных сценариев:
 * - есть Error
 * - Stopped
 * - Working
 * */
internal suspend fun handleLocationProviderState(
    state: LocationProviderState,
    plugin: SabyMapCurrentLocationPluginImpl,
    context: SabyMapsViewPluginContext,
    locationProvider: LocationProvider
) {
    when (state) {
        is LocationProviderState.Error -> {
            when (state.errorType) {
                ErrorType.NO_PERMISSIONS -> {
                    // The plugin flag chooses between asking the user for permission and only
                    // checking it.
                    if (plugin.shouldRequestPermission) {
                        context.locationPermissionController.request()
                    } else {
                        context.locationPermissionController.check()
                    }
                    // Suspends until the first Working state; take(1) ends collection after one
                    // camera move, so if Working never comes this call never returns.
                    locationProvider.getState()
                        .filter { it == LocationProviderState.Working }
                        .take(1)
                        .collectLatest { plugin.getLocationAndMoveCamera(context) }
                }

                ErrorType.LOCATION_DISABLED -> {
                    // After asking to enable location services, waits for Working exactly as in
                    // the permission case.
                    context.locationPermissionController.requestEnableLocationServices()
                    locationProvider.getState()
                        .filter { it == LocationProviderState.Working }
                        .take(1)
                        .collectLatest { plugin.getLocationAndMoveCamera(context) }
                }

                ErrorType.UNKNOWN_ERROR -> {
                    // Нет дополнительной логики
                }
            }
        }

        LocationProviderState.Stopped -> {
            // Нет дополнительной логики
        }

        LocationProviderState.Working -> {
            // The provider already works, so the camera moves without waiting.
            plugin.getLocationAndMoveCamera(context)
        }
    }.run { /* hack: заставляет рисовать компилятор 'when' как 'expression', а значит LocationProviderState должен
             иметь и использоваться строго 'sealed' классом */
    }
}
