package ru.gardetra.sbis.videocall.data.model.media.video.delegates

/** Контракт делегата для рестарта локальнного стриминга видео с камеры */
internal interface RestartStreaming {

    /**
     * Обновляет локальный видео трэк у пиров, переподписывается на стриминг и перезапускает камеру.
     */
    fun restart()
}
