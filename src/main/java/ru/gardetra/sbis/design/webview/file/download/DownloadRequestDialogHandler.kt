package ru.gardetra.sbis.design.webview.file.download

import android.view.View

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import java.io.File
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.webview.util.WebUrlUtil
import ru.gardetra.sbis.design.webview.util.WebViewUtil
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

import timber.log.Timber

/**
 * Тэг диалогового окна фрагмента скачивания файла из контракта attachments
 */
private const val DOWNLOAD_DIALOG_TAG = "WEBVIEW_DOWNLOAD_DIALOG_TAG"

/**
 * Класс обработки запросов на скачивание файлов посредством службы скачивания attachments из контракта attachments-decl.
 * Использует в своей работе диалоговое окно фрагмента скачивания.
 * Следует использовать если требуется скачивать файлы по URL.
 * Скачивание файлов по Base64 или напрямую из байтвов не поддерживается.
 */
@Suppress("WeakerAccess")
class DownloadRequestDialogHandler(
    private val downloadFragmentFactory: DownloadFragmentFactory,
    private val storageProvider: ExternalStorageProvider,
    private val logger: Timber.Tree,
) : DownloadRequestHandler {

    /**
     * Трансформирует принятый [request] в [DownloadByUrlRequest] из контракта службы скачивания attachments.
     */
    private fun toFragmentRequest(request: DownloadRequest): DownloadByUrlRequest {
        return DownloadByUrlRequest(
            url = request.url,
            fileName = formatFileName(request.fileName),
            destination = File(storageProvider.externalStorage.downloadsDir.dir, formatFileName(request.fileName)),
        )
    }

    /**
     * Заменяет символы "/" в имени файла на "_", чтобы файл сохранялся непосредственно в папку скачивания.
     */
    private fun formatFileName(name: String): String = name.replace("/", "_")

    /**
     * @return true, если переданный [request] имеет url, являющийся просто корректным сетевым url.
     * Иначе - return false.
     */
    override fun downloadFile(host: View, request: DownloadRequest): Boolean {
        // Data URLs and other non-network URLs are declined with a warning, leaving them to
        // another handler.
        if (!WebUrlUtil.isNetworkUrl(request.url)) {
            logger.w("Only network files are supported for downloading by dialog")
            return false
        }

        val fragmentManager = WebViewUtil.findWebViewHost(host).fragmentManager

        // If a download dialog is already shown or pending, this request is dropped. It is still
        // reported as handled, so no further handler runs.
        if (!fragmentManager.hasFragmentOrPendingTransaction(DOWNLOAD_DIALOG_TAG)) {
            // commitAllowingStateLoss lets the dialog be added even after the host's state has
            // been saved, without throwing.
            fragmentManager.beginTransaction()
                .add(
                    downloadFragmentFactory.createDownloadDialogFragment(toFragmentRequest(request)),
                    DOWNLOAD_DIALOG_TAG,
                )
                .commitAllowingStateLoss()
        }
        return true
    }
}
