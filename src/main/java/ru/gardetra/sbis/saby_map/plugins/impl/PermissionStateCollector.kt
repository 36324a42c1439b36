/*
 * Maps the location permission controller's state flow onto the plugin. Each state updates the
 * plugin's availability state, and GRANTED restarts the location provider. NOT_GRANTED and
 * LOCATION_DISABLED stop the watchdog and may prompt the user for permission or for enabling
 * location services.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPluginState
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionState

/**
 * Collector состояния разрешений на геолокацию.
 */
internal class PermissionStateCollector constructor(
    private val plugin: SabyMapCurrentLocationPluginImpl,
    private val context: SabyMapsViewPluginContext,
) {
    /**
     * Подписывается на события изменения разрешений на геолокацию.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // With collectLatest, a newer state cancels the handler for the previous one if that
        // handler is still suspended, for example inside an emit or a request.
        context.locationPermissionController.state.collectLatest { state ->
            when (state) {
                LocationPermissionState.NOT_GRANTED -> {
                    plugin.stopLocationWatchdog()
                    plugin._currentLocationState.emit(SabyMapCurrentLocationPluginState.LOCATION_UNAVAILABLE)
                    // The permission request repeats every time NOT_GRANTED arrives, while the
                    // services prompt below runs at most once while its flag stays set.
                    if (plugin.requestPermissionWhenNotGranted) {
                        context.locationPermissionController.request()
                    }
                }
                LocationPermissionState.GRANTED -> {
                    // Stop before start restarts a provider that may already be running. If
                    // locationProvider is null, both calls are skipped and only the state is
                    // emitted.
                    plugin.locationProvider?.stop()
                    plugin.locationProvider?.start()
                    plugin._currentLocationState.emit(SabyMapCurrentLocationPluginState.LOCATION_AVAILABLE)
                }
                LocationPermissionState.LOCATION_DISABLED -> {
                    plugin.stopLocationWatchdog()
                    plugin._currentLocationState.emit(SabyMapCurrentLocationPluginState.LOCATION_UNAVAILABLE)
                    // The flag is set before the request and never cleared here. Once it is set,
                    // later LOCATION_DISABLED states skip the prompt.
                    if (plugin.requestEnableLocationServicesWhenDisabled && !plugin.isEnableLocationServicesRequested) {
                        plugin.isEnableLocationServicesRequested = true
                        context.locationPermissionController.requestEnableLocationServices()
                    }
                }
            }
        }
    }
}
