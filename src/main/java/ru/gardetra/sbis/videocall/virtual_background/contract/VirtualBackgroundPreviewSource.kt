package ru.gardetra.sbis.videocall.virtual_background.contract

import android.content.Context

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Полученный от host источник превью фонов видеосвязи: создаёт вью превью выбранного фона
 * и управляет камерой.
 */
interface VirtualBackgroundPreviewSource {

    /** Создаёт вью превью. */
    fun createPreview(context: Context, isFrontCamera: Boolean): VirtualBackgroundPreview

    /** Вызывается при выборе/снятии фона. */
    fun onBackgroundSelected(background: VirtualBackground?)

    /** Включает/выключает камеру. */
    fun setCameraEnabled(isEnable: Boolean)

    /** Переключает камеру (фронтальная/тыловая). */
    fun switchCamera()

    /** Освобождает ресурсы превью. */
    fun release()
}
