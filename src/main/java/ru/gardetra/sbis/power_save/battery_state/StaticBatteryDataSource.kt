/*
 * Keeps the battery-state flow and its saved copy in step. Starting pushes the last saved values
 * into the flow. A coroutine then writes every later flow value back into the preferences until it
 * is stopped.
 */
package ru.gardetra.sbis.power_save.battery_state

import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Источник данных о состоянии энергосбережения.
 */
internal class StaticBatteryDataSource(
        private val staticFlow: MutableStateFlow<BatteryState>,
        internal val prefs: StaticPrefs,
        private val scope: CoroutineScope
) : BatteryStateDataSource.Host {

    @Volatile
    private var syncJob: Job? = null

    @WorkerThread
    fun start() {
        // Cancelling any earlier job first means repeated start calls leave only one syncing
        // coroutine running.
        syncJob?.cancel()
        syncJob = scope.launch(Dispatchers.IO) {
            // Any BatteryState fields not passed here take their default values.
            staticFlow.emit(BatteryState(
                    batteryLevel = prefs.batteryLevel,
                    isCharging = prefs.isCharging,
                    powerSaveMode = prefs.powerSaveMode,
                    batteryLow = prefs.batteryLow
            ))

            BatteryStateDataSource.emitOnlyBatteryStates(this, staticFlow.value)

            // Collecting a StateFlow delivers the current value first and never completes, so this
            // loop runs until the job is cancelled. Equal consecutive values are skipped.
            staticFlow.collect {
                BatteryStateDataSource.emitOnlyBatteryStates(this, it)

                prefs.batteryLevel = it.batteryLevel
                prefs.isCharging = it.isCharging
                prefs.powerSaveMode = it.powerSaveMode
                prefs.batteryLow = it.batteryLow
            }
        }
    }

    @WorkerThread
    fun stop() {
        syncJob?.cancel()
        syncJob = null
    }
}
