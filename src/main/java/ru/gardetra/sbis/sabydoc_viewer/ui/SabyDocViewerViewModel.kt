/*
 * Drives a document viewer screen. On construction it gets a local file path for the document in
 * one of three ways: directly from the arguments, from a URI, or by starting an attachment
 * download. It then converts that file off the main thread and publishes the result. Screen state
 * starts as Loading and moves to Content or Stub. The title is set only for URI arguments, and
 * one-shot navigation events go through a flow with no replay. The single Rx subscription field is
 * disposed on terminal download states and in onCleared, which also stops this attachment's
 * download for ID-based arguments.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadSabydocRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailureCause
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.stubview.IconStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocViewerConverter
import ru.gardetra.sbis.sabydoc_viewer.converter.SabyDocViewerSettings
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.ui.binding.SabyDocViewAction
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

internal class SabyDocViewerViewModel(
    private val args: SabyDocViewerArgs,
    private val sabyDocConverter: SabyDocViewerConverter,
    private val fileUriUtil: FileUriUtil,
    private val attachmentsLoadingManager: AttachmentsLoadingManager
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped. The one-slot buffer lets
     * tryEmit from non-suspending code succeed while a collector is still handling the previous
     * event.
     */
    private val _navigationAction = MutableSharedFlow<SabyDocViewerNavigationAction>(
        replay = 0, extraBufferCapacity = 1
    )
    private val _title = MutableStateFlow("")
    private val _state = MutableStateFlow<SabyDocViewerState>(SabyDocViewerState.Loading)

    val navigationAction: SharedFlow<SabyDocViewerNavigationAction> = _navigationAction
    val title: StateFlow<String> = _title
    val state: StateFlow<SabyDocViewerState> = _state

    /**
     * Holds whichever subscription the init branch started, either the attachment download or the
     * async URI file fetch.
     */
    private var disposable: Disposable? = null

    /**
     * Loading starts in the constructor, so it begins as soon as the factory creates the
     * ViewModel.
     */
    init {
        when (args) {
            is SabyDocViewerArgs.ByUri -> processByUriArgs(args)
            is SabyDocViewerArgs.ByIds -> processByIdsArgs(args)
        }
    }

    /**
     * Returns null while loading or showing a stub, so user actions that need a document are
     * ignored then.
     */
    private fun getContentState(): SabyDocViewerState.Content? {
        return state.value as? SabyDocViewerState.Content
    }

    private fun navigate(action: () -> SabyDocViewerNavigationAction) {
        _navigationAction.tryEmit(action())
    }

    /**
     * The screen switches to the generic error stub before the throwable is passed to safeThrow.
     */
    private fun onError(throwable: Throwable) {
        _state.value = SabyDocViewerState.Stub(StubViewCase.SBIS_ERROR.getContent())
        throwable.safeThrow()
    }

    /**
     * Shared by the waiting-for-network state and connection-failure causes, so both show the same
     * offline stub.
     */
    private fun onOfflineError() {
        _state.value = SabyDocViewerState.Stub(
            IconStubContent(
                SabyIcon.Icon.alert,
                ru.gardetra.sbis.design.R.color.text_color_error,
                ru.gardetra.sbis.design.stubview.R.dimen.stub_view_icon_default_size,
                ru.gardetra.sbis.sabydoc_viewer.R.string.sabydoc_viewer_network_error_title,
                ru.gardetra.sbis.sabydoc_viewer.R.string.sabydoc_viewer_network_error_desc
            )
        )
    }

    private fun onSabyDocPathReceived(sabyDocPath: String) {
        // Conversion runs on the IO dispatcher inside viewModelScope, so it is cancelled with the
        // ViewModel. The second Content argument records whether the table of contents has
        // entries.
        viewModelScope.launch(Dispatchers.IO) {
            val document = sabyDocConverter.convertFromFile(
                sabyDocPath,
                args.toViewerSettings()
            )
            _state.value = SabyDocViewerState.Content(
                document,
                !document.tableOfContents.isEmpty()
            )
        }
    }

    private fun processByIdsArgs(args: SabyDocViewerArgs.ByIds) {
        // A path already on the device skips the download entirely.
        val localPath = args.localPath
        if (localPath != null) {
            onSabyDocPathReceived(localPath)
            return
        }

        // The single download result is flattened into a stream of download states handled below.
        disposable = attachmentsLoadingManager
            .download(DownloadSabydocRequest(
                AttachmentDownloadModel(
                    args.attachmentId,
                    args.attachmentId.safeRequireLocalUuid(),
                    args.attachmentTitle,
                    args.fileName
                )
            ))
            .flatMapObservable { it.downloadStateMapper() }
            .subscribe(
                { state ->
                    when (state) {
                        is DownloadCompleted -> {
                            // Completion is terminal: the subscription is disposed before
                            // conversion starts, so no later state can overwrite Content.
                            disposable?.dispose()
                            onSabyDocPathReceived(state.path)
                        }
                        is PdfGenerationInProcessing,
                        is DownloadInProcessing -> {
                            // просто ожидаем
                        }
                        is DownloadWaitingNetwork -> onOfflineError()
                        is DownloadCancel -> {
                            // Cancel disposes without touching the state, so whatever is shown
                            // stays.
                            disposable?.dispose()
                        }
                        is DownloadFailure -> {
                            disposable?.dispose()
                            // Only ConnectionError gets the offline stub. Other causes become an
                            // IllegalStateException carrying the state text, which leads to the
                            // generic error stub.
                            when (state.cause) {
                                is DownloadFailureCause.ConnectionError -> onOfflineError()

                                is DownloadFailureCause.CommonError,
                                is DownloadFailureCause.PrintFormGenerationError -> onError(
                                    IllegalStateException(state.toString())
                                )
                            }
                        }
                    }
                },
                ::onError
            )
    }

    private fun processByUriArgs(args: SabyDocViewerArgs.ByUri) {
        // Strips only the last extension, e.g. "report.v2.sabydoc" becomes "report.v2". A name
        // with no dot is kept whole.
        fileUriUtil.getFileName(args.uri)
            ?.substringBeforeLast('.')
            ?.let { fileName ->
                _title.tryEmit(fileName)
            }

        // The resolved path is used directly only if the file exists and is readable; otherwise
        // null falls through to the async fetch.
        fileUriUtil.getPath(args.uri)?.let { path ->
            val file = File(path)
            val exists = file.exists() && file.canRead()
            if (exists) {
                path
            } else {
                null
            }
        }?.let { path ->
            onSabyDocPathReceived(path)
            // Non-local return from the inline let, so the async fallback below is skipped.
            return
        }

        // Fallback: the async fetch yields a File whose absolute path goes through the same
        // conversion.
        disposable = fileUriUtil.getFileAsync(args.uri)
            .subscribe(
                { file -> onSabyDocPathReceived(file.absolutePath) },
                { onError(it) }
            )
    }

    private fun SabyDocViewerArgs.toViewerSettings(): SabyDocViewerSettings {
        // Only ByIds arguments carry an original URL, so for ByUri the setting is null.
        return SabyDocViewerSettings(originalUrl = (this as? SabyDocViewerArgs.ByIds)?.originalUrl)
    }

    /**
     * For ID-based arguments, asks the manager to stop any download registered under this
     * attachment's local UUID before disposing the subscription.
     */
    override fun onCleared() {
        super.onCleared()
        (args as? SabyDocViewerArgs.ByIds)?.let { byId ->
            attachmentsLoadingManager
                .getDownloadForId(byId.attachmentId.safeRequireLocalUuid())
                ?.id
                ?.let { downloadId ->
                    attachmentsLoadingManager.stop(downloadId)?.subscribe()
                }
        }
        disposable?.dispose()
    }

    /**
     * Emits OpenContents only when a document is loaded and its table of contents is non-empty.
     */
    fun onFabClick() {
        getContentState()
            ?.document
            ?.tableOfContents
            ?.takeIf { it.isNotEmpty() }
            ?.let { toc ->
                _navigationAction.tryEmit(SabyDocViewerNavigationAction.OpenContents(toc))
            }
    }

    fun onSabyDocViewAction(action: SabyDocViewAction) {
        when (action) {
            is SabyDocViewAction.ImageClick -> {
                // Opens the slider at the clicked image's position over the action's viewer
                // argument list.
                _navigationAction.tryEmit(
                    SabyDocViewerNavigationAction.OpenAttachmentViewerSlider(
                        ViewerSliderArgs(
                            action.viewerArgsList,
                            action.position,
                            ThumbnailListDisplayArgs(true)
                        )
                    )
                )
            }
        }
    }
}
