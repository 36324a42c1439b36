/*
 * Drives a PDF viewer screen from its document arguments through a single view state that starts
 * as Loading. A local path ending in ".pdf" is shown at once. Any other case builds a download
 * request, passes it to the loading manager, and maps its state events to Content or Error. Each
 * start cancels the previous subscription first. Clearing the view model stops an unfinished
 * download.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.pdf

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.safeThrow

import timber.log.Timber

internal class PdfViewerHostViewModel(
    private val loadingManager: AttachmentsLoadingManager,
    initialArgs: PdfViewerHostArgs.PdfDocArgs,
) : ViewModel() {

    private val _viewState = MutableStateFlow<PdfViewerHostViewState>(PdfViewerHostViewState.Loading)
    val viewState = _viewState as StateFlow<PdfViewerHostViewState>

    /**
     * Replaced by onArgsUpdated. After a completed download it also gets the downloaded path as
     * localPath.
     */
    private var args = initialArgs

    private var downloadDisposable: Disposable? = null
    /**
     * Set when the manager emits the download model and cleared on completion or failure.
     * onCleared sends a stop only while it is non-null.
     */
    private var activeDownloadId: UUID? = null

    init {
        handleArgs()
    }

    private fun cancelActiveDownload() {
        log("cancel active download")
        downloadDisposable?.dispose()
        downloadDisposable = null
        activeDownloadId = null
    }

    /**
     * Replaces each '&' with a space and each '=' with '-', so "a&b=c.pdf" becomes "a b-c.pdf".
     */
    private fun formatFileName(fileName: String): String {
        var result = fileName
        result = result.replace('&', ' ')
        result = result.replace('=', '-')
        return result
    }

    private fun handleArgs() {
        log("handle args $args")
        // Only the extension is checked, ignoring case, so "Doc.PDF" is shown directly. A local
        // non-PDF file is still downloaded.
        if (args.localPath != null && args.localPath!!.isPdfFile()) {
            cancelActiveDownload()
            _viewState.value = PdfViewerHostViewState.Content(args.localPath!!)
        } else {
            startDownload()
        }
    }

    private fun handleDownloadState(state: DownloadState) = when (state) {
        is DownloadCompleted -> {
            log("download completed")
            activeDownloadId = null
            args = args.copy(localPath = state.path)
            _viewState.value = PdfViewerHostViewState.Content(state.path)
        }

        is DownloadFailure -> {
            log("download failure")
            activeDownloadId = null
            _viewState.value = PdfViewerHostViewState.Error(PdfViewerHostErrorType.UNKNOWN)
        }

        is DownloadWaitingNetwork -> {
            // The id is kept because the stream is not ended by takeUntil, so the download can
            // still be stopped in onCleared.
            log("download failure, no connection")
            _viewState.value = PdfViewerHostViewState.Error(PdfViewerHostErrorType.NO_CONNECTION)
        }

        else -> Unit
    }

    private fun String.isPdfFile() = endsWith(".pdf", true)

    private fun log(message: String) {
        Timber.d("PdfLog.Host, ${args.fileName}, $message")
    }

    private fun startDownload() {
        cancelActiveDownload()
        _viewState.value = PdfViewerHostViewState.Loading
        log("start download")
        downloadDisposable = loadingManager
            .download(toDownloadRequest(args))
            .flatMapObservable {
                // Captured before any state event arrives, so onCleared can stop the download in
                // the manager and not only unsubscribe.
                activeDownloadId = it.id
                it.stateChangedEvents
            }
            .takeUntil { it is DownloadCompleted || it is DownloadFailure }
            .subscribe(
                { state -> handleDownloadState(state) },
                { error: Throwable ->
                    safeThrow(IllegalStateException(error.message.toString()))
                    // The id is dropped, so onCleared will not send a stop for this download.
                    activeDownloadId = null
                    _viewState.value = PdfViewerHostViewState.Error(PdfViewerHostErrorType.UNKNOWN)
                }
            )
    }

    private fun toDownloadRequest(doc: PdfViewerHostArgs.PdfDocArgs): DownloadRequest {
        // Only files typed PDF are fetched as is via relativeUrl. Other types request a conversion
        // to PDF through blObjectName. Both use the attachment id as the download id.
        return if (doc.attachmentType == FileUtil.FileType.PDF) {
            log("download original PDF")
            DownloadOriginalRequest(
                model = AttachmentDownloadModel(
                    attachmentId = doc.attachmentId,
                    downloadId = doc.attachmentId.safeRequireLocalUuid(),
                    title = doc.attachmentTitle,
                    fileName = formatFileName(doc.fileName),
                ),
                relativeUrl = doc.relativeUrl,
            )
        } else {
            log("download as PDF")
            DownloadAsPdfRequest(
                model = AttachmentDownloadModel(
                    attachmentId = doc.attachmentId,
                    downloadId = doc.attachmentId.safeRequireLocalUuid(),
                    title = doc.attachmentTitle,
                    fileName = formatFileName(doc.fileName),
                ),
                blObjectName = doc.blObjectName,
            )
        }
    }

    fun onArgsUpdated(newArgs: PdfViewerHostArgs.PdfDocArgs) {
        // An equal update neither resets the state nor restarts a download.
        if (args == newArgs) return
        args = newArgs
        handleArgs()
    }

    override fun onCleared() {
        super.onCleared()
        // Must run before cancelActiveDownload, which clears activeDownloadId. The result of the
        // stop is not observed.
        activeDownloadId?.let { loadingManager.stop(it).subscribe() }
        cancelActiveDownload()
    }

    fun onIncorrectFileError() {
        _viewState.value = PdfViewerHostViewState.Error(PdfViewerHostErrorType.INCORRECT_FILE)
    }
}
