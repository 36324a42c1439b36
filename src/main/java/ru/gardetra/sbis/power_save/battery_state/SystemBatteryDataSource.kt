/*
 * Feeds live system battery data into the updatable battery-state flow. Start registers a
 * broadcast receiver on that flow and launches a periodic synchronizer, replacing any earlier
 * pair. Stop tears both down along with the static source's sync job.
 */
package ru.gardetra.sbis.power_save.battery_state

import android.content.BroadcastReceiver
import android.content.Context
import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope

internal class SystemBatteryDataSource(
        private val appContext: Context,
        private val staticBatteryDataSource: StaticBatteryDataSource,
        private val scope: CoroutineScope
) : BatteryStateDataSource.Host {

    private var receiver: BroadcastReceiver? = null
    private var periodicBatterySynchronizer: PeriodicBatterySynchronizer? = null

    @WorkerThread
    fun start() {
        // Unregistering the previous receiver first avoids leaving a second registration active
        // when start is called again.
        receiver?.let { appContext.unregisterReceiver(it) }
        periodicBatterySynchronizer?.stop()
        receiver = PowerSaveReceiver.register(appContext, BatteryStateDataSource.getUpdatableFlow(this))

        PeriodicBatterySynchronizer(scope).also {
            periodicBatterySynchronizer = it
        }.start(appContext)
    }

    @WorkerThread
    fun stop() {
        staticBatteryDataSource.stop()

        receiver?.let {
            appContext.unregisterReceiver(it)
            receiver = null
        }

        periodicBatterySynchronizer?.stop()
        periodicBatterySynchronizer = null
    }
}
