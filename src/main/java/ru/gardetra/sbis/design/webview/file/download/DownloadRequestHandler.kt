package ru.gardetra.sbis.design.webview.file.download

import android.view.View

/**
 * Интерфейс для обработки запросов на скачивание файлов.
 */
interface DownloadRequestHandler {

    /**
     * Метод, обрабатывающий запрос на скачивание файла.
     *
     * @param host представление, через которое производится скачивание
     * @param request данные запроса на скачивание. Модель [DownloadRequest]
     * @return true, если запрос на скачивание обработан.
     * return false, если скачивание провести нельзя и файл следует пробовать скачать через другой обработчик.
     */
    fun downloadFile(host: View, request: DownloadRequest): Boolean
}
