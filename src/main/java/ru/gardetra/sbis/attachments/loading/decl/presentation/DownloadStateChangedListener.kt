package ru.gardetra.sbis.attachments.loading.decl.presentation

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * Слушатель событий, связанных с изменением состояния скачивания.
 */
fun interface DownloadStateChangedListener {

    /**
     * Вызывается при смене статуса скачивания.
     *
     * @param downloadRequest актуальный запрос на скачивание.
     * @param state           актуальное состояние скачивания.
     */
    fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState)

    /**
     * Вызывается после конечной обработки скачанного файла.
     *
     * @param downloadRequest запрос на скачивание.
     */
    fun onDownloadProcessed(@Suppress("UNUSED_PARAMETER") downloadRequest: DownloadRequest) {}
}
