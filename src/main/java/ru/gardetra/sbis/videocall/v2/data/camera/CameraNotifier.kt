/*
 * Turns the adapter's CameraType into the generated CameraType and sends it to the controller as a
 * CameraTypeChanged event through ControllerEventSender. UNDEFINED has no generated counterpart,
 * so it is logged and dropped.
 */
package ru.gardetra.sbis.videocall.v2.data.camera

import javax.inject.Inject

import ru.gardetra.sbis.videocall.generated.CameraType
import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent

import timber.log.Timber

/**
 * Отправляет контроллеру события смены типа камеры.
 */
class CameraNotifier @Inject constructor(
    private val sender: ControllerEventSender,
) {

    /**
     * REAR maps to the generated BACK; UNDEFINED maps to null, which typeChanged treats as "don't
     * send".
     */
    private fun ru.gardetra.sbis.videocall.data.model.CameraType.toGenerated(): CameraType? = when (this) {
        ru.gardetra.sbis.videocall.data.model.CameraType.FRONT -> CameraType.FRONT
        ru.gardetra.sbis.videocall.data.model.CameraType.REAR -> CameraType.BACK
        ru.gardetra.sbis.videocall.data.model.CameraType.UNDEFINED -> null
    }

    /**
     * Переводит новый тип камеры в событие контроллера. Для UNDEFINED событие не отправляется.
     */
    fun typeChanged(cameraType: ru.gardetra.sbis.videocall.data.model.CameraType) {
        val generated = cameraType.toGenerated()

        if (generated == null) {
            Timber.tag(TAG).w("skip CameraTypeChanged, no generated type for %s", cameraType)
            return
        }
        Timber.tag(TAG).i("CameraTypeChanged %s", generated)
        // Every call with a defined type sends an event; repeat filtering happens in the caller.
        sender.send(ControllerEvent.CameraTypeChanged(generated))
    }

    private companion object {

        const val TAG = "Videocall.Camera"
    }
}
