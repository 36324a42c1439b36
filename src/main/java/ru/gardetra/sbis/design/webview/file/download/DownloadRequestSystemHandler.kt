package ru.gardetra.sbis.design.webview.file.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.CookieManager

import timber.log.Timber

/**
 * Класс обработки запросов на скачивание файлов посредством системного стандартного сервиса скачивания.
 */
@Suppress("WeakerAccess")
class DownloadRequestSystemHandler(private val logger: Timber.Tree) : DownloadRequestHandler {

    /**
     * Добавляет в очередь загрузку файла, полученного при запросе, передавая cookie для его url.
     * Разрешает сканирование загруженного файла медиасканером.
     * Задаёт в папку для скачивания папку "Downloads".
     * Показывает уведомление о скачивании, в том числе после его завершения.
     *
     * @return true, если переданный [request] успешно добавлен в очередь скачивания.
     * Иначе - return false.
     */
    override fun downloadFile(host: View, request: DownloadRequest): Boolean {
        // The safe cast turns a missing or unexpected service into null, which declines the
        // request.
        val downloadManager: DownloadManager? = host.context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadManager == null) {
            logger.e("DownloadService not found on the device, system handler will skip downloading the file")
            return false
        }

        // Any exception while building or enqueuing, such as a URL the manager rejects, declines
        // the request instead of propagating.
        try {
            downloadManager.enqueue(DownloadManager.Request(Uri.parse(request.url)).apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                allowScanningByMediaScanner()
                // Replacing "/" keeps the name a single path segment directly inside Downloads.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, formatFileName(request.fileName))
                // Passes the WebView's cookies for this URL, so the download carries the same
                // session as the page.
                addRequestHeader("cookie", CookieManager.getInstance().getCookie(request.url))
            })
        } catch (e: Exception) {
            logger.e(e, "Failed to enqueue a download file in Webview")
            return false
        }
        return true
    }

    /**
     * Заменяет символы "/" в имени файла на "_", чтобы файл сохранялся непосредственно в папку скачивания.
     */
    private fun formatFileName(name: String): String = name.replace("/", "_")
}
