package ru.gardetra.sbis.videocall.camera.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Публичный provider захвата камеры. */
interface CameraProvider : Feature {
    /** Камера. */
    val camera: Camera
}
