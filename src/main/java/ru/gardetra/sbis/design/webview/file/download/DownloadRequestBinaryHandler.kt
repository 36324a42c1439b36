package ru.gardetra.sbis.design.webview.file.download

import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.attachments.loading.decl.file_saver.FileSaverFragmentFactory
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

/**
 * Тэг диалогового окна фрагмента скачивания файла
 */
private const val FILE_SAVER_DIALOG_TAG = "WEBVIEW_FILE_SAVER_DIALOG_TAG"

/**
 * Класс обработки запросов на скачивание файлов из двоичных данных (data url).
 * Использует в своей работе диалоговое окно фрагмента сохранения файла.
 * Прямое скачивание из сетевого URL не поддерживается.
 */
class DownloadRequestBinaryHandler(
    private val fileSaverFragmentFactory: FileSaverFragmentFactory,
    private val storageProvider: ExternalStorageProvider
) : DownloadRequestHandler {

    /**
     * Если длина имени файла больше 100 символов, оно укорачивается:
     * без расширения остаются первые 100 символов,
     * с расширением - начало имени, затем "... " и расширение.
     * Если в имени файла содержатся символы "/" они заменяются на "_".
     */
    private fun formatFileName(name: String): String {
        // Keeps long names at 100 characters. A 120-character name ending in ".pdf" becomes its
        // first 92 characters plus "... .pdf": 92 + 4 + 4 = 100.
        val filename = if (name.length > 100) {
            val extIndex = name.lastIndexOf(".")
            val ext = if (extIndex == -1 || name.length - extIndex > 96) {
                name.take(100)
            } else {
                name.substring(extIndex)
                    .let { name.take(96 - it.length) + "... $it" }
            }
            ext
        }
        else name
        return filename.replace("/", "_")
    }


    /**
     * @return true, если переданный [request] имеет url, являющийся dataUrl, с непустым содержимым,
     * а также если [host] прикреплён к окну.
     * Иначе - return false.
     */
    override fun downloadFile(host: View, request: DownloadRequest): Boolean {
        // Declining here, for non-data URLs or a detached view, lets a composite handler pass the
        // request on.
        if (WebUrlUtil.isDataUrl(request.url) && host.isAttachedToWindow) {
            // The payload is the last contentLength characters of the URL, so contentLength must
            // count characters and be no larger than the URL length, or substring throws.
            val bytes = request.url.substring(request.url.length - request.contentLength.toInt())
            // A zero contentLength gives an empty payload. This is reported through safeThrow and
            // declined, so other handlers can still try.
            if (bytes.isEmpty()) {
                safeThrow(IllegalArgumentException("Incorrect download request url or contentLength"))
                return false
            }

            val webViewHost = WebViewUtil.findWebViewHost(host)

            // The dialog is built and added asynchronously in the host's lifecycle scope. True is
            // returned before the dialog appears.
            webViewHost.lifecycleOwner.lifecycleScope.launch {
                val dialog = fileSaverFragmentFactory.createFilesSaverDialog(
                    bytes,
                    formatFileName(request.fileName),
                    storageProvider.externalStorage.downloadsDir.dir.path,
                ) ?: return@launch

                // While a dialog with this tag is shown or pending, no second one is added, so
                // repeated requests do not stack dialogs.
                if (!webViewHost.fragmentManager.hasFragmentOrPendingTransaction(FILE_SAVER_DIALOG_TAG)) {
                    webViewHost.fragmentManager.beginTransaction()
                        .add(dialog, FILE_SAVER_DIALOG_TAG)
                        .commitAllowingStateLoss()
                }
            }
            return true
        }
        return false
    }
}
