/*
 * Turns the UI orientation stream into sensor on/off and forwards near/far changes to
 * ProximityNotifier. attach collects orientation, starting the sensor in Portrait and stopping it
 * otherwise. detach and reset cancel that collection and queue a stop, differing only in whether a
 * reported near is closed with a far. An epoch counter, bumped on every call, makes stale
 * collectors and queued stops skip their work. reportedNear deduplicates what the notifier
 * receives.
 */
package ru.gardetra.sbis.videocall.v2.data.proximity

import android.content.Context

import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator.UiOrientation
import ru.gardetra.sbis.videocall.v2.data.services.ProximitySensorService
import ru.gardetra.sbis.videocall.v2.domain.ports.proximity.ProximityPort

import timber.log.Timber

/**
 * [ProximityPort] реального адаптера: слушает датчик приближения
 * ([ProximitySensorService]) и сообщает о смене near/far контроллеру.
 * Датчик активен только в портретном режиме.
 */
@PerApp
class ProximityAdapter @Inject constructor(
    context: Context,
    private val notifier: ProximityNotifier,
) : ProximityPort {

    private val appContext: Context = context.applicationContext
    /**
     * SupervisorJob keeps one failing coroutine from cancelling the scope, and Main.immediate runs
     * launched work without re-dispatch when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var orientationJob: Job? = null
    private var sensor: ProximitySensorService? = null
    /**
     * Last value sent to the notifier; starting at false means a first far reading is never
     * reported.
     */
    private var reportedNear: Boolean = false

    /**
     * Поколение подписки на ориентацию: каждый [attach]/[detach]/[reset]
     * инкрементирует его, и отложенные действия, запущенные со старым
     * поколением, пропускаются.
     */
    private val epoch = AtomicLong(0)

    override fun attach(uiOrientation: StateFlow<UiOrientation>) {
        // Bumping before cancelling means a value already in flight in the old collector sees a
        // newer epoch and is ignored.
        val myEpoch = epoch.incrementAndGet()
        orientationJob?.cancel()
        orientationJob = scope.launch {
            uiOrientation.collect { orientation ->
                if (myEpoch != epoch.get()) return@collect
                if (orientation == UiOrientation.Portrait) startSensor() else stopSensorInternal(emitFar = true)
            }
        }
    }

    /**
     * Отменяет подписку на ориентацию и останавливает датчик, отправляя `Far`,
     * если до этого было сообщено о приближении.
     */
    override fun detach() {
        val myEpoch = epoch.incrementAndGet()
        orientationJob?.cancel()
        orientationJob = null
        // The stop is queued, and if attach runs before it executes, the epoch moves on. Example:
        // detach takes epoch 2, attach bumps it to 3, and the queued stop sees 3 != 2 and returns
        // instead of shutting down the new sensor.
        scope.launch {
            if (myEpoch != epoch.get()) return@launch
            stopSensorInternal(emitFar = true)
        }
    }

    /**
     * Как [detach], но проглатывает `Far` (см. [ProximityPort.reset]).
     */
    override fun reset() {
        val myEpoch = epoch.incrementAndGet()
        orientationJob?.cancel()
        orientationJob = null
        scope.launch {
            if (myEpoch != epoch.get()) return@launch
            // reset drops a pending near silently, so the notifier keeps its last value.
            stopSensorInternal(emitFar = false)
        }
    }

    private fun startSensor() {
        // Repeated Portrait emissions do not create a second sensor.
        if (sensor != null) return
        val service = ProximitySensorService.create(appContext) {
            // Reading through the field means a callback arriving after a stop sees null, computes
            // far, matches the cleared reportedNear and sends nothing.
            val near = sensor?.sensorReportsNearState() == true
            if (reportedNear != near) {
                reportedNear = near
                notifier.changed(near)
            }
        }
        // Assigned before start, so a callback fired during start can already read the state.
        sensor = service
        if (service.start()) {
            Timber.tag(TAG).i("listen")
        } else {
            // Clearing on failure lets a later Portrait emission try again.
            sensor = null
            Timber.tag(TAG).i("sensor unavailable")
        }
    }

    private fun stopSensorInternal(emitFar: Boolean) {
        sensor?.stop()
        sensor = null
        if (emitFar) {
            // Far is sent only after a reported near, so repeated stops send no duplicates.
            if (reportedNear) {
                reportedNear = false
                notifier.changed(false)
            }
        } else {
            reportedNear = false
        }
    }

    companion object {
        private const val TAG = "Videocall.Proximity"
    }
}
