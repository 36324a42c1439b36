/*
 * Gives this file's top-level helper the JVM class name CameraContextKt, used by CameraContext's
 * default trackId.
 */
@file:JvmName("CameraContextKt")

package ru.gardetra.sbis.videocall.v2.domain.ports.camera

import org.webrtc.MediaStreamTrack

internal fun MediaStreamTrack?.readableId(): String? {
    // Yields null both for a null receiver and when id() throws IllegalStateException.
    return try {
        this?.id()
    } catch (ignored: IllegalStateException) {
        null
    }
}
