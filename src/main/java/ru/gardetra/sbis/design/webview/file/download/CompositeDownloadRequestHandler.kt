package ru.gardetra.sbis.design.webview.file.download

import android.view.View

/**
 * Класс, отвечающий за возможность использования сразу множества обработчиков загрузки файлов.
 * При передаче этому классу других классов, реализующих [DownloadRequestHandler],
 * загрузка файла будет происходить согласно порядку из параметров конструктора.
 * Первый успешно выполненный обработчик [handlers] прерывает выполнение дальнейших обработчиков.
 */
class CompositeDownloadRequestHandler(private vararg val handlers: DownloadRequestHandler?) : DownloadRequestHandler {

    /**
     * @return true, если список [handlers] содержит хотя бы один [DownloadRequestHandler], и этот обработчик успешно
     * обработавал запрос на скачивание.
     *
     * return false, если список [handlers] не содержит ни одного [DownloadRequestHandler]
     * ,или каждый из них не смог обработать запрос на скачивание.
     */
    override fun downloadFile(host: View, request: DownloadRequest): Boolean {
        // Handlers are tried in constructor order. Null entries are skipped, and the first handler
        // that returns true stops the loop, so later handlers never see the request.
        handlers.forEach { handler ->
            if (handler?.downloadFile(host, request) == true) return true
        }
        // Reached when there are no handlers, only nulls, or every handler declined.
        return false
    }
}
