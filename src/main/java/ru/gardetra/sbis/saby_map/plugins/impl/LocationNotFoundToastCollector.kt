/*
 * Shows a short "location not found" toast each time the plugin's watchdog notification flow
 * emits. LocationWatchdogCollector feeds that flow after a five-second delay.
 */
package ru.gardetra.sbis.saby_map.plugins.impl

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.saby_map.plugins.location.R
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext

/**
 * Collector уведомлений от [SabyMapCurrentLocationPluginImpl.locationWatchdogNotification]
 */
internal class LocationNotFoundToastCollector constructor(
    private val context: SabyMapsViewPluginContext
) : FlowCollector<Unit> {

    /**
     * Показывает всплывающее уведомление.
     */
    override suspend fun emit(value: Unit) {
        Toast.makeText(context.activity, R.string.saby_map_current_location_saby_map_plugins_location_not_found_toast, Toast.LENGTH_SHORT).show()
    }
}
