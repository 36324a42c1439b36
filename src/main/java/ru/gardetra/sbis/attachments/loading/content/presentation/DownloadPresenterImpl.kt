/*
 * Drives a single file download described by `request` and mirrors its progress into `downloadVM`.
 * On construction, `initialize()` runs and the local action performer's BLE hook is bound to the
 * view. `startDownload` asks the loading manager for a `Download`. That download's state-change
 * stream then feeds `updateDownloadState`, which maps each state to progress, a description or an
 * error. All subscriptions live in `fullLifecycleDisposable`. When a download completes,
 * `applyCompleted` runs the request's optional local file action before closing.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import timber.log.Timber

/**
 * Реализация [DownloadPresenter]
 *
 * @param downloadVMFactory        фабрика получения VM состояния скачивания файла
 * @param downloadStateDescFactory строитель описания состояния загрузки
 * @param loadingManager           менеджер заргузки файлов
 * @param request                  DTO данные о том, как необходимо обработать загрузку файла после успешной загрузки
 */
internal class DownloadPresenterImpl(
    downloadVMFactory: AttachmentDownloadVMFactory,
    resourceProvider: ResourceProvider,
    sbisExternalStorage: SbisExternalStorage,
    private val downloadStateDescFactory: AttachmentDownloadStateDescFactory,
    private val loadingManager: AttachmentsLoadingManager,
    fileInteractor: FileInteractor,
    private val localActionPerformer: AttachmentLocalActionPerformer,
    private val request: DownloadRequest
) : BaseDownloadPresenter(request.destination, sbisExternalStorage, resourceProvider, fileInteractor) {

    /**
     * Built once from the request at construction, so later request handling always updates this
     * same VM instance.
     */
    override val downloadVM: AttachmentDownloadVM = downloadVMFactory.createDownloadVM(request)

    /**
     *  Текущая загрузка
     */
    private var download: Download? = null

    fun onDownloadReceived(download: Download) {
        // Stored so that `updateDownloadState` and `cancelDownload` can read the latest state and
        // id; it stays null until the manager emits.
        this.download = download

        // Pushes the state present at receipt right away, so the view does not wait for the first
        // change event.
        updateDownloadState()
        // Each event triggers a fresh read of `download.state`; the event value itself is ignored.
        fullLifecycleDisposable.add(download.stateChangedEvents.subscribe { updateDownloadState() })
    }

    override fun startDownload() {
        // Errors from the request itself go to the throwable overload: they are logged and a
        // generic error is shown, unlike `DownloadFailure` states, which carry a user message.
        fullLifecycleDisposable.add(loadingManager.download(request)
            .subscribe(
                { download -> this@DownloadPresenterImpl.onDownloadReceived(download) },
                { throwable ->
                    onDownloadFailure(throwable)
                }
            ))
    }

    override fun cancelDownload() {
        // With an active download, `finish` waits until the manager has stopped it. The `return`
        // prevents the fallback `finish` below from also running.
        download?.let {
            fullLifecycleDisposable.add(loadingManager.stop(it.id).subscribe { finish() })
            return
        }
        finish()
    }

    override fun updateDownloadState() {
        // Before any download is received there is nothing to show, so the call is a no-op.
        val state = download?.state ?: return
        // The view sees every state, including `DownloadCancel`, before the VM is updated.
        view?.onDownloadStateChanged(request, state)
        when (state) {
            is PdfGenerationInProcessing -> onPdfGenerationInProcessing(state)
            is DownloadInProcessing -> onDownloadProcessing(state)
            is DownloadCompleted -> onDownloadCompleted(state)
            is DownloadWaitingNetwork -> onDownloadWaitingNetwork(state)
            is DownloadFailure -> onDownloadFailure(state)
            is DownloadCancel -> Unit
        }
    }

    private fun onDownloadProcessing(state: DownloadInProcessing) {
        // Zero progress is skipped, so the VM keeps its last value. For example, a 0 arriving
        // after 40 leaves 40 and its description shown.
        if (state.progress != 0) {
            downloadVM.state.progress.set(state.progress)
            downloadVM.state.desc.set(downloadStateDescFactory.downloadInProcessingDesc(state.progress))
        }
    }

    private fun onPdfGenerationInProcessing(state: PdfGenerationInProcessing) {
        downloadVM.state.progress.set(state.progress)
        downloadVM.state.desc.set(downloadStateDescFactory.pdfGenerationInProcessingDesc(state.progress))
    }

    private fun onDownloadCompleted(state: DownloadCompleted) {
        downloadCompleted(state.path)
    }

    private fun onDownloadFailure(state: DownloadFailure) {
        updateDescError(state.cause.userMessage)
    }

    private fun onDownloadFailure(throwable: Throwable? = null) {
        Timber.tag("DownloadUI").e(throwable)
        unknownError()
    }

    private fun onDownloadWaitingNetwork(state: DownloadWaitingNetwork) {
        updateDescError(state.waitingNetworkMessage)
    }

    override fun updateDescError(message: CharSequence) {
        // The raw message is wrapped into a load-error description before the base class displays
        // it.
        super.updateDescError(downloadStateDescFactory.loadErrorDesc(message.toString()))
    }

    override fun applyCompleted(view: DownloadView, finalPath: String) {
        // Only when an action type is set is the file action performed first; `finish` then runs
        // after it completes. Without one, the view is notified and closed directly.
        request.actionType?.let {
            fullLifecycleDisposable.add(
                localActionPerformer.performFileAction(finalPath, it)
                    .subscribe {
                        view.onDownloadProcessed(request)
                        finish()
                    }
            )
        } ?: run {
            view.onDownloadProcessed(request)
            view.finish()
        }
    }

    init {
        initialize()
        // `view` is read when the callback fires, so if no view is attached then, the BLE send
        // request is dropped.
        localActionPerformer.startSendingByBle = {
            view?.startBleSending(it)
        }
    }
}
