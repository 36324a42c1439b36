package ru.gardetra.sbis.videocall.data.model.media.video.delegates

/** Контракт делегата для запуска/остановки локального стриминга видео с камеры */
internal interface ChangeStreaming {

    /**
     * Включает или выключает видео; при [isOnlyLocale] видео включается только для локального превью.
     */
    fun enableVideo(isEnable: Boolean, isOnlyLocale: Boolean = false)

}
