/*
 * Carries out a local action on an attachment, such as opening or sending it, downloading the file
 * first if needed. At construction it reads the attachment info, falling back to the local cache
 * on no-internet or service-unavailable errors. Then it either performs the action on a file
 * already on disk and finishes, or shows the root view and hands a download request to the view.
 * The root view appears only if reading takes longer than 400 ms. Finish, root-view and download
 * requests made while no view is attached are stored and replayed in attachView.
 */
package ru.gardetra.sbis.attachments.action.local.presentation

import android.os.Handler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction
import ru.gardetra.sbis.attachments.base.data.AttachmentPresentationType
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase
import ru.gardetra.sbis.attachments.decl.AttachmentLocalActionPerformedEvent
import ru.gardetra.sbis.attachments.decl.AttachmentUpdatedEvent
import ru.gardetra.sbis.attachments.decl.attachmentId
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.previewInfo
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments.generated.AttachmentExceptionStatus
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoSyncStateFlagsFlags
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.models.id.safeRequireLocalUuid
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import timber.log.Timber

/**
 * Общая логика работы с локальными действиями.
 *
 * @property readAttachmentUseCase  юзкейс чтения вложения
 * @property attachmentModelMapper  маппер сущности
 * @property localActionPerformer   сервис активности локальных действий
 * @property sbisExternalStorage    сервис работы с внешним хранилищем
 * @property networkUtils           объект для получения информации о текущем соединении с сетью
 * @property resourceProvider       [ResourceProvider]
 * @property action                 настройки текущего события
 */
class AttachmentLocalActionPresenterImpl @Inject constructor(
    private val readAttachmentUseCase: ReadAttachmentUseCase,
    private val attachmentModelMapper: AttachmentModelMapper,
    private val localActionPerformer: AttachmentLocalActionPerformer,
    private val sbisExternalStorage: SbisExternalStorage,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val action: AttachmentLocalAction
) : AttachmentLocalActionPresenter {

    /**
     * Holds the info read and any file action subscriptions; all are cancelled in onDestroy.
     */
    private val fullLifecycleDisposable = CompositeDisposable()
    private var view: AttachmentLocalActionView? = null
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the presenter
     * must be created on a thread that has one.
     */
    private val handler = Handler()
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the posted showing.
     */
    private val rootViewShowing = Runnable { showRootView() }
    /**
     * Set when finish or showRootView runs with no view attached; cleared once the view handles
     * it.
     */
    private var needFinish = false
    private var needShowRootView = false
    /**
     * A request built while detached; sent by attachView and cleared once sent.
     */
    private var pendingDownloadRequest: DownloadRequest? = null

    /**
     * Reading starts in the constructor, before any view can be attached, which is why results may
     * need to be queued.
     */
    init {
        fullLifecycleDisposable.add(
            readAttachmentUseCase.readAttachmentInfoRx(
                action.attachmentId.localId, action.attachmentId.localRedactionId, false
            ).onErrorResumeNext {
                // Обрабатываются только отсутствие сети и недоступность сервиса, остальные ошибки
                // попадают в [onReadAttachmentInfoFailed]
                if (it is AttachmentException
                    && (it.errorCode == AttachmentExceptionStatus.NO_INTERNET.ordinal
                            || it.errorCode == AttachmentExceptionStatus.SERVICE_UNAVAILABLE.ordinal)
                ) {
                    // Если это ошибка сети или недоступности сервиса, то пытаемся получить инфо из локального хранилища.
                    readAttachmentUseCase.readAttachmentInfoFromCacheRx(action.attachmentId)
                } else {
                    // Прокидываем ошибку.
                    throw it
                }
            }
                .doOnSuccess {
                    // Оповещаем об обновлении вложения.
                    val model = attachmentModelMapper.map(it, null, false)
                    // Sent on the thread the read emits on, before observeOn switches to the main
                    // thread.
                    AttachmentEventManager.sendEvent(AttachmentUpdatedEvent(model.id))
                }
                .doOnSubscribe {
                    // Откладываем показ корневого view на 400 мс - если чтение завершится раньше,
                    // показа не произойдёт.
                    handler.postDelayed(rootViewShowing, 400)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ processAction(it) }, { onReadAttachmentInfoFailed(it) })
        )

        // Forwards to the view if one is attached; with no view the request is dropped, not
        // queued.
        localActionPerformer.startSendingByBle = { uri ->
            view?.startBleSending(uri)
        }
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        fullLifecycleDisposable.dispose()
    }

    /**
     * Only reports the action as performed; finishing is left to the caller.
     */
    override fun onDownloadProcessed() = onPerformed()

    override fun attachView(view: AttachmentLocalActionView) {
        this.view = view
        // A pending finish takes precedence over everything else. Otherwise a pending root view is
        // shown. A queued download request is sent unless a finish is pending.
        if (needFinish) {
            finish()
        } else {
            if (needShowRootView) showRootView()
            // A queued request is resent; with the view now attached, the overload clears
            // pendingDownloadRequest.
            pendingDownloadRequest?.let { downloadAttachment(it) }
        }
    }

    private fun cancelRootViewDelayedShowing() {
        handler.removeCallbacks(rootViewShowing)
    }

    /**
     * The request kind follows action.presentationType itself. Every branch uses
     * action.downloadDestination as its destination.
     */
    private fun createDownloadRequest(attachmentInfo: FileInfo): DownloadRequest = when (val presentationType = action.presentationType) {
        is AttachmentPresentationType.Original -> DownloadOriginalRequest(
            model = attachmentInfo.toAttachmentDownloadModel(),
            relativeUrl = attachmentInfo.data.relativeUrl,
            actionType = action.actionType,
            destination = validateDownloadDir(attachmentInfo)
        )
        is AttachmentPresentationType.PDF -> DownloadAsPdfRequest(
            model = attachmentInfo.toAttachmentDownloadModel(),
            blObjectName = action.blObjectName,
            printSignatureStamp = (action.presentationType as AttachmentPresentationType.PDF).printSignatureStamp,
            actionType = action.actionType,
            destination = validateDownloadDir(attachmentInfo)
        )
        is AttachmentPresentationType.UserFriendly -> DefaultDownloadRequest(
            model = attachmentInfo.toAttachmentDownloadModel(),
            blObjectName = action.blObjectName,
            relativeUrl = attachmentInfo.data.relativeUrl,
            actionType = action.actionType,
            destination = validateDownloadDir(attachmentInfo)
        )
    }

    /**
     * Without a connection no request is built; an error is shown and the screen finishes.
     */
    private fun downloadAttachment(attachmentInfo: FileInfo) {
        if (networkUtils.isConnected) {
            downloadAttachment(createDownloadRequest(attachmentInfo))
        } else {
            onNetworkError()
        }
    }

    /**
     * With a view, clears any queued request and opens the download fragment; otherwise keeps the
     * request for attachView.
     */
    private fun downloadAttachment(downloadRequest: DownloadRequest) =
        view?.let {
            pendingDownloadRequest = null
            it.showDownloadFragment(downloadRequest)
        } ?: let {
            pendingDownloadRequest = downloadRequest
        }

    private fun externalStoragePath(): String = sbisExternalStorage.getExternalStorageDir().dir.absolutePath

    /**
     * Cancelling the delayed root view stops it from popping up after the screen has been asked to
     * finish.
     */
    private fun finish() {
        view?.let {
            needFinish = false
            cancelRootViewDelayedShowing()
            it.finish()
        } ?: let { needFinish = true }
    }

    /**
     * True when the path is null or empty, or when a destination is given and the path lacks its
     * absolute path or the file name. Example: "/a/b/doc.pdf" with dir "/a/b" and "doc.pdf" gives
     * false, while dir "/a/c" gives true. With no destination, any non-empty path counts as
     * downloaded.
     */
    private fun isNotDownloaded(downloadedPath: String?, destinationDir: File?, fileName: String): Boolean =
        downloadedPath.isNullOrEmpty() || destinationDir?.let {
            !downloadedPath.contains(destinationDir.absolutePath) || !downloadedPath.contains(fileName)
        } ?: false

    private fun onNetworkError() {
        view?.showError(resourceProvider.getString(R.string.attachments_download_network_error))
        finish()
    }

    private fun onPerformed() = AttachmentEventManager.sendEvent(AttachmentLocalActionPerformedEvent(action.attachmentId))

    /**
     * NO_INTERNET and SERVICE_UNAVAILABLE can still arrive here if the cache fallback itself
     * fails.
     */
    private fun onReadAttachmentInfoFailed(throwable: Throwable) {
        if (throwable is AttachmentException) {
            when (throwable.errorCode) {
                AttachmentExceptionStatus.NO_INTERNET.ordinal -> onNetworkError()
                AttachmentExceptionStatus.SERVICE_UNAVAILABLE.ordinal -> onServiceUnavailableError()
                else -> onUnknownError()
            }
        } else {
            // Only exceptions other than AttachmentException are logged.
            Timber.e(throwable)
            onUnknownError()
        }
    }

    private fun onServiceUnavailableError() {
        // Joins the stub view's message and details with ". " into one error text.
        view?.showError(
            resourceProvider.getString(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_service_unavailable_message)
                    + ". "
                    + resourceProvider.getString(ru.gardetra.sbis.design.stubview.R.string.design_stub_view_service_unavailable_details)
        )
        finish()
    }

    private fun onUnknownError() {
        view?.showError(resourceProvider.getString(R.string.attachments_download_unknown_error))
        finish()
    }

    /**
     * Strips the external storage root and the leading slash. Example: root "/storage/emulated/0"
     * and file "/storage/emulated/0/Download/x.pdf" give "Download".
     */
    private fun prettyExternalFileParentDirPath(file: File) =
        checkNotNull(file.parentFile).canonicalPath.substringAfter(externalStoragePath()).removePrefix("/")

    /**
     * Если после чтения данных с сервера становится понятно, что пользователь произвел лишние, не нужные действия,
     * действие не выполняем, а завершаем обработку.
     */
    private fun processAction(attachmentInfo: FileInfo) =
        if (attachmentInfo.syncStateFlags.contains(FileInfoSyncStateFlagsFlags.IS_UPLOADING)) {
            // A file that is still uploading is always handled as the original, using its local
            // URL.
            processAction(attachmentInfo, AttachmentPresentationType.Original)
        } else when (action.presentationType) {
            is AttachmentPresentationType.PDF -> processAction(attachmentInfo, action.presentationType as AttachmentPresentationType.PDF)
            is AttachmentPresentationType.Original -> processAction(attachmentInfo, action.presentationType as AttachmentPresentationType.Original)
            else -> {
                // For the remaining type, a file convertible to PDF is handled as a PDF without
                // the signature stamp, otherwise as the original.
                if (FileUtil.isConvertibleToPDF(attachmentInfo.data.fileName)) {
                    processAction(attachmentInfo, AttachmentPresentationType.PDF(false))
                } else {
                    processAction(attachmentInfo, AttachmentPresentationType.Original)
                }
            }
        }

    /**
     * The original's local URL is the path checked for an existing copy; a download is never
     * forced here.
     */
    private fun processAction(
        attachmentInfo: FileInfo,
        @Suppress("UNUSED_PARAMETER") presentationType: AttachmentPresentationType.Original
    ) = processAction(
        attachmentInfo,
        attachmentInfo.data.localUrl
    )

    /**
     * The view URL is the path checked; printSignatureStamp becomes downloadForce, so a PDF with
     * the stamp is always downloaded again.
     */
    private fun processAction(
        attachmentInfo: FileInfo,
        presentationType: AttachmentPresentationType.PDF
    ) = processAction(
        attachmentInfo,
        attachmentInfo.data.viewUrl,
        presentationType.printSignatureStamp
    )

    private fun processAction(
        attachmentInfo: FileInfo,
        downloadedPath: String?,
        downloadForce: Boolean = false
    ) {
        // Takes the local path only when a download is not forced and isNotDownloaded found the
        // file.
        if (!downloadForce && !isNotDownloaded(
            downloadedPath, validateDownloadDir(attachmentInfo),
            attachmentInfo.data.fileName
        )) {
            // файл уже был скачан ранее, отменяем отложенный показ корневого view
            cancelRootViewDelayedShowing()
            // isNotDownloaded returned false, so the path is not null here.
            showDownloadedMessageIfNeed(downloadedPath!!)
            // With an action type, the file action runs and success reports and finishes; with
            // none, the event is sent and the screen finishes right away.
            action.actionType?.let { actionType ->
                fullLifecycleDisposable.add(
                    localActionPerformer.performFileAction(downloadedPath, actionType,)
                        .subscribe({
                            onPerformed()
                            finish()
                        }, {
                            Timber.e(it)
                            onUnknownError()
                        }))
            } ?: let {
                onPerformed()
                finish()
            }
        } else {
            // Shows the root view at once, which also cancels the delayed showing, then starts the
            // download.
            showRootView()
            downloadAttachment(attachmentInfo)
        }
    }

    private fun showDownloadedMessageIfNeed(downloadedPath: String) {
        // The notice appears only when there is no action type and the file lies under external
        // storage.
        if (action.actionType == null && downloadedPath.contains(externalStoragePath())) {
            val file = File(downloadedPath)
            view?.showAttentionMessage(
                resourceProvider.getString(
                    R.string.attachments_already_download,
                    file.name,
                    prettyExternalFileParentDirPath(file)
                )
            )
        }
    }

    private fun showRootView() {
        // Cancelled first so the delayed runnable cannot show the root view a second time.
        cancelRootViewDelayedShowing()
        view?.let {
            needShowRootView = false
            it.showRootView()
        } ?: let { needShowRootView = true }
    }

    /**
     * fileName is the title with its last dot suffix removed, followed by FileUtil's extension for
     * data.fileName. Example: title "Report.v2" keeps only "Report"; a title without a dot stays
     * whole.
     */
    private fun FileInfo.toAttachmentDownloadModel() = AttachmentDownloadModel(
        attachmentId = attachmentId,
        downloadId = attachmentId.safeRequireLocalUuid(),
        title = data.title,
        fileName = data.title.substringBeforeLast('.') + FileUtil.getFileExtension(data.fileName),
        previewInfo = previewInfo(),
        isFormalized = data.isFormalized,
        docType = data.docType,
        docSubType = data.docSubType,
        formatVersion = data.formatVersion,
        formatSubVersion = data.formatSubVersion
    )

    /**
     * attachmentInfo is ignored; the destination always comes from the action.
     */
    private fun validateDownloadDir(@Suppress("UNUSED_PARAMETER") attachmentInfo: FileInfo) =
        action.downloadDestination
}
