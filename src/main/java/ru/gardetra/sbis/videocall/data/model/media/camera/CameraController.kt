package ru.gardetra.sbis.videocall.data.model.media.camera

import ru.gardetra.sbis.videocall.data.model.media.camera.contract.NativeCameraDataApi
import ru.gardetra.sbis.videocall.data.model.media.camera.events.NativeCameraEvent

/**
 * Контроллер камеры.
 */
interface CameraController {

    /**
     * Данные по состоянию камеры.
     */
    fun api(): NativeCameraDataApi

    /**
     * Входящее событие.
     */
    fun process(event: NativeCameraEvent.Event)
}
