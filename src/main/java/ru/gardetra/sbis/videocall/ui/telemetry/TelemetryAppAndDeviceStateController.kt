/*
 * Reports three telemetry facts each time the observed lifecycle owner resumes or stops: whether
 * the app is in the background, whether the device is interactive, and whether the call screen is
 * full-screen. Both callbacks go through sendEvents, which reads the current call id from the
 * supplied lambda and sends nothing when it is null. Otherwise it sends the three events in a
 * fixed order. Each event wraps a fresh random id and the call id in a TelemetryReportEvent passed
 * to telemetryController. The background and screen flags are read live at send time, not cached.
 */
package ru.gardetra.sbis.videocall.ui.telemetry

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.generated.AppStateChangedReportEvent
import ru.gardetra.sbis.videocall.generated.CallScreenStateChangedReportEvent
import ru.gardetra.sbis.videocall.generated.DeviceScreenStateChangedReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent
import timber.log.Timber

/**
 * Класс для отправки событий [CallScreenStateChangedReportEvent]
 * [DeviceScreenStateChangedReportEvent] [AppStateChangedReportEvent]
 */
class TelemetryAppAndDeviceStateController(
    private val context: Context,
    private val callId: () -> UUID?,
    private val telemetryController: TelemetryController
): DefaultLifecycleObserver {
    /**
     * Recomputed on every read by inverting AppLifecycleTracker's foreground check.
     */
    private val isAppInBackground: Boolean
        get() = !AppLifecycleTracker.isAppInForeground()

    /**
     * Queries PowerManager on every read; isInteractive is true while the device is awake for user
     * interaction.
     */
    private val isScreenOn: Boolean
        get() = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    private fun sendAppStateChangedEvent(callId: UUID) {
        Timber.i("sendAppStateChangedEvent callId" + callId + " isBackground: " + isAppInBackground)
        telemetryController(
            TelemetryReportEvent().apply {
                // storedType is set together with the matching event field; the three senders here
                // use 43, 44 and 45, one per event kind.
                storedType = 43
                fieldAppStateChangedReportEvent =
                    AppStateChangedReportEvent(
                        UUID.randomUUID(),
                        callId,
                        isAppInBackground
                    )
            }
        )
    }

    private fun sendCallScreenStateChanged(callId: UUID, isFullScreen: Boolean) {
        Timber.i("sendCallScreenStateChanged callId" + callId + " isFullScreen: " + isFullScreen)
        telemetryController(
            TelemetryReportEvent().apply {
                storedType = 45
                fieldCallScreenStateChangedReportEvent =
                    CallScreenStateChangedReportEvent(
                        UUID.randomUUID(),
                        callId,
                        isFullScreen
                    )
            }
        )
    }

    private fun sendDeviceScreenStateChanged(callId: UUID) {
        Timber.i("sendDeviceScreenStateChanged callId" + callId + " isOn: " + isScreenOn)
        telemetryController(
            TelemetryReportEvent().apply {
                storedType = 44
                fieldDeviceScreenStateChangedReportEvent =
                    DeviceScreenStateChangedReportEvent(
                        UUID.randomUUID(),
                        callId,
                        isScreenOn
                    )
            }
        )
    }

    private fun sendEvents(isFullScreen: Boolean) {
        // The lambda is evaluated once per call, so all three events share one id even if the call
        // changes meanwhile.
        callId()?.let { id ->
            sendAppStateChangedEvent(id)
            sendDeviceScreenStateChanged(id)
            sendCallScreenStateChanged(id, isFullScreen)
        }
    }

    /**
     * onResume reports full-screen as true and onStop reports it as false; onPause is not
     * overridden, so nothing is sent between pause and stop.
     */
    override fun onResume(owner: LifecycleOwner) {
        sendEvents(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        sendEvents(false)
    }
}
