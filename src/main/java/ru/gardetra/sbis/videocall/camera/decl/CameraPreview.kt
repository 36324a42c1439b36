package ru.gardetra.sbis.videocall.camera.decl

import android.view.View

/** Превью захвата камеры. */
interface CameraPreview {
    /** Android View превью. */
    val view: View

    /** Привязывает preview; [onFirstFrame] вызывается на первом кадре. */
    fun bind(onFirstFrame: () -> Unit = {})

    /** Отвязывает preview. */
    fun unbind()

    /** Освобождает preview. */
    fun release()
}
