package ru.gardetra.sbis.attachments.action.local.presentation

import android.net.Uri
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

/**
 * Интерфейс отображения [AttachmentLocalActionDialogFragment].
 */
interface AttachmentLocalActionView {

    /**
     * Показать сообщение, привлекающее внимание.
     *
     * @param message      Текст сообщения.
     */
    fun showAttentionMessage(message: String)

    /**
     * Закрыть представление.
     */
    fun finish()

    /**
     * Показать view для загрузки вложения с аттачмента.
     *
     * @param downloadRequest Запрос на скачивание файла.
     **/
    fun showDownloadFragment(downloadRequest: DownloadRequest)

    /** Показать ошибку [errorMessage]. **/
    fun showError(errorMessage: String)

    /** Отобразить [AttachmentLocalActionDialogFragment]. **/
    fun showRootView()

    /**
     * Отправить файл по Bluetooth.
     *
     * @param fileUri Uri файла для отправки.
     */
    fun startBleSending(fileUri: Uri)
}
