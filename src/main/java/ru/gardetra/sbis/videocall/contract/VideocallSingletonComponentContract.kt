/*
 * Exposes the shared objects of the video call singleton component: the plain and themed contexts,
 * telemetry, the call manager, the monitor factory and the external dependency bundle.
 */
package ru.gardetra.sbis.videocall.contract

import android.content.Context
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.videocall.data.monitors.ValueMonitorFactory
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController

/**
 * Интерфейс для синглтон-компонента Видеозвонков.
 */

interface VideocallSingletonComponentContract {
    val valueMonitorFactory: ValueMonitorFactory
    val dependency: VideoCallDependency
    val themedContext: SbisThemedContext
    val context: Context
    val telemetryController: TelemetryController
    val callManager: VideoCallManager
    /**
     * Wrapped in DependencyProvider rather than exposed directly, so the controller is obtained
     * through the provider where it is used.
     */
    val personDetailedController: DependencyProvider<PersonDetailedController>
}
