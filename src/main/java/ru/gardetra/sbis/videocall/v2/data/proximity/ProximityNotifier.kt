package ru.gardetra.sbis.videocall.v2.data.proximity

import javax.inject.Inject

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent

import timber.log.Timber

/**
 * Отправляет изменение near/far проксимити-датчика в контроллер через [ControllerEventSender].
 */
class ProximityNotifier @Inject constructor(
    private val sender: ControllerEventSender,
) {
    /**
     * Отправляет [ControllerEvent.ProximityStateChanged] с состоянии приближенности к ушному динамику.
     * @param isNear True, если устройство находится рядом с ухом пользователя, иначе false.
     */
    fun changed(isNear: Boolean) {
        // Logs under the same tag as ProximityAdapter, so sensor and event lines read as one
        // stream.
        Timber.tag(TAG).i("ProximityStateChanged near=%s", isNear)
        // No deduplication here. ProximityAdapter calls this only on an actual near/far change.
        sender.send(ControllerEvent.ProximityStateChanged(isNear))
    }

    companion object {
        private const val TAG = "Videocall.Proximity"
    }
}
