package ru.gardetra.sbis.videocall.v2.ui.call

import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Action invoked by the audio-device menu for the given [deviceName].
 *
 * Maps the [deviceName] back to the matching [AudioRoute] from [routes] by
 * comparing serialised device types, then dispatches a [CallStore.Intent.SelectAudioRoute].
 * No-op if no route matches.
 */
internal class AudioDeviceMenuSelection(
    private val routes: List<AudioRoute>,
    private val controller: CallController,
) : (String) -> Unit {

    override fun invoke(deviceName: String) {
        // deviceName must equal a route's device type as a string; when several routes match, the
        // first in list order wins.
        val route = routes.firstOrNull {
            with(controller) { it.toDeviceConfig() }.deviceType.toString() == deviceName
        } ?: return
        controller.store.accept(CallStore.Intent.SelectAudioRoute(route))
    }
}
