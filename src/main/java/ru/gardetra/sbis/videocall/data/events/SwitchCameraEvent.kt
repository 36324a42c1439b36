package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.CameraType

/**
 * Переключена камера.
 */
class SwitchCameraEvent(
    val cameraType: CameraType
) : ClientEvent()
