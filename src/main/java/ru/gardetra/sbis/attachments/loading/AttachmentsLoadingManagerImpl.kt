/*
 * Keeps track of attachment downloads and uploads, starts them through FileLoaderApi and turns the
 * loader's events into per-load state streams. A download request is handled on the io scheduler
 * by the overload for its request type, which builds DownloadParams. Document-based requests first
 * check ContentStorageApi and may finish at once from the cache or from a copy of the cached file.
 * All other cases go to download(id, params), which reuses an in-flight download with equal params
 * or registers a new Download in loads and activeDownloadParams before calling the loader. Loader
 * events reach onEvent, which updates the matching Load's state, drops finished loads and emits on
 * the download or upload subject. Each Load's own observable is that subject filtered by its id.
 */
package ru.gardetra.sbis.attachments.loading

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.Download
import ru.gardetra.sbis.attachments.loading.decl.Load
import ru.gardetra.sbis.attachments.loading.decl.Upload
import ru.gardetra.sbis.attachments.loading.decl.logFileLoaderUI
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadAsPdfRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByCertificateRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadDecryptByPasswordRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadEdoRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadFedAttachmentRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadOriginalRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadPrintFormRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadSabydocRequest
import ru.gardetra.sbis.attachments.loading.decl.request.UploadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailureCause
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadWaitingNetwork
import ru.gardetra.sbis.attachments.loading.decl.state.PdfGenerationInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCancel
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.UploadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.safeRequireAppliedId
import ru.gardetra.sbis.attachments.models.id.safeRequireAppliedRedactionId
import ru.gardetra.sbis.attachments.models.id.safeRequireDiskId
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.diskmobile.generated.CacheInfo
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.ContentType
import ru.gardetra.sbis.diskmobile.generated.DownloadDecryptTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadDiskTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadFedViewTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPdfTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadPrintFormTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadSabydocTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadUrlTaskParams
import ru.gardetra.sbis.diskmobile.generated.DownloadVariant
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.OperationErrorCode
import ru.gardetra.sbis.diskmobile.generated.UploadParams
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * The Rx methods do their work on Schedulers.io() and deliver on the Android main thread; the
 * suspend variants run the same work on Dispatchers.IO. subscriptionManager is used only during
 * construction and is not kept as a field.
 */
internal class AttachmentsLoadingManagerImpl @Inject constructor(
        private val fileLoader: DependencyProvider<FileLoaderApi>,
        private val fileUriUtil: FileUriUtil,
        private val contentStorageApi: DependencyProvider<ContentStorageApi>,
        private val errorMessageProvider: LoadErrorMessageProvider,
        subscriptionManager: SubscriptionManager
) : AttachmentsLoadingManager {

    /**
     * Holds every Download and Upload registered here and not yet removed. Removal happens on
     * success, on download failure, on stop and when starting fails; a failed Upload stays. The
     * list is copy-on-write, so event handlers can iterate it while other threads add or remove
     * entries.
     */
    private val loads = CopyOnWriteArrayList<Load<*>>()
    /**
     * Holds the params each in-flight Download was started with, keyed by the Download object, so
     * an identical request can be matched. removeLoad clears an entry together with its entry in
     * loads.
     */
    private val activeDownloadParams = ConcurrentHashMap<Download, DownloadParams>()
    /**
     * A PublishSubject, so a subscriber sees only states emitted after it subscribes. The latest
     * state of a registered load is also kept in its state field.
     */
    private val downloadStateSubject: Subject<DownloadState> = PublishSubject.create()
    private val uploadStateSubject: Subject<UploadState> = PublishSubject.create()

    /**
     * A coroutine scope on the main dispatcher. It is internal, so other code in the module can
     * launch work on it.
     */
    internal val scope = MainScope()

    init {
        // Registers a ControllerEventCallback bound to this manager on the loader's event source.
        // The loader is obtained inside fromCallable on Schedulers.io(), so this does not run on
        // the thread that constructs the manager.
        subscriptionManager.batch().manage(
                null,
                Observable.fromCallable {
                    fileLoader.get().loaderEvent().subscribe(ControllerEventCallback(this))
                }.subscribeOn(Schedulers.io()),
                true
        ).subscribe()
    }

    /**
     * Builds a download that needs no loader task. It gets a random id and is never added to
     * loads, so stop and getDownloadForId cannot find it. Its observable emits the completed state
     * once and then completes.
     */
    private fun createCompletedDownload(path: String): Download {
        val id = UUID.randomUUID()
        val state = DownloadCompleted(id, path)
        return Download(id, state, Observable.just(state))
    }

    /**
     * Callers hold the lock on loads. Downloads are collected first, then matched on
     * DownloadParams equality. If several match, the first one in list order is returned.
     */
    private fun findActiveDownload(params: DownloadParams): Download? {
        val downloadLoads = ArrayList<Download>().apply {
            loads.forEach {
                if (it is Download) add(it)
            }
        }

        return downloadLoads.find { activeDownloadParams[it] == params }
    }

    /**
     * Returns null both when no load has the id and when the load with that id is of another type,
     * for example findById<Upload> given a Download's id.
     */
    private inline fun <reified T : Load<*>> List<Load<*>>.findById(id: UUID): T? {
        return firstOrNull { it.id == id } as? T
    }

    /**
     * Parses the event's "Id" entry. When this is null, each event handler returns without doing
     * anything.
     */
    internal val HashMap<String, String>.loadId: UUID?
        get() = UUIDUtils.fromString(get("Id"))

    /**
     * Missing or non-numeric "Progress" gives null, and the progress event is dropped.
     */
    private val HashMap<String, String>.progress: Int?
        get() = get("Progress")?.toIntOrNull()

    override fun download(request: DownloadRequest): Single<Download> {
        // The when produces the callable's value, so it must cover every DownloadRequest subtype;
        // a new subtype needs a branch here and an overload below. An exception thrown by any
        // overload becomes the Single's error.
        return Single.fromCallable {
            when (request) {
                is DefaultDownloadRequest -> download(request)
                is DownloadAsPdfRequest -> download(request)
                is DownloadOriginalRequest -> download(request)
                is DownloadByUrlRequest -> download(request)
                is DownloadDecryptByCertificateRequest -> download(request)
                is DownloadDecryptByPasswordRequest -> download(request)
                is DownloadPrintFormRequest -> download(request)
                is DownloadFedAttachmentRequest -> download(request)
                is DownloadSabydocRequest -> download(request)
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DefaultDownloadRequest): Download {
        // Convertible files go to the PDF path with printSignatureStamp set to false; all other
        // files are fetched as the original file.
        return if (AttachmentsLoadingPlugin.isConvertibleToPDF(request.model.fileName)) {
            download(DownloadAsPdfRequest(request.model, request.blObjectName, false, request.actionType, request.destination))
        } else {
            download(DownloadOriginalRequest(request.model, request.relativeUrl, request.actionType, request.destination))
        }
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadAsPdfRequest): Download {
        val isExternalDocId =
                request.model.attachmentId.isExternalDocId()
        // A numeric applied redaction id with an object name other than "FileSD" uses the
        // redaction id and the fixed non-FileSD object name. Example: redaction id "12345" with
        // blObjectName "Doc" takes that branch. The same id with "FileSD", or any non-numeric id,
        // takes the FileSD file id. The request's own object name never reaches the task
        // unchanged.
        val (fileIdExternalDoc, blObjectName) = if (isExternalDocId && request.blObjectName != "FileSD") {
            request.model.attachmentId.safeRequireAppliedRedactionId() to "ВнешнийДокумент"
        } else {
            request.model.attachmentId.safeRequireFileIdForFileSD() to "FileSD"
        }

        val contentType = ContentType.PDF
        // Passed as the cache-path getter to the shared overload below, which applies it to the
        // CacheInfo found for the download id.
        val downloadedPath = DownloadPathSelector(request)

        // The task id is model.downloadId, which is also the key used by the cache lookup in the
        // shared overload.
        val params = DownloadParams(request.model.downloadId,
                request.model.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    setValue(DownloadPdfTaskParams(blObjectName, fileIdExternalDoc, request.printSignatureStamp,
                            request.model.docType, request.model.docSubType, request.model.formatVersion, request.model.formatSubVersion,
                            request.model.isFormalized))
                })

        return download(request, contentType, downloadedPath, params)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadOriginalRequest): Download {
        val params = DownloadParams(request.model.downloadId,
                request.model.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    setValue(DownloadDiskTaskParams(request.relativeUrl, request.model.attachmentId.safeRequireFileIdForFileSD()))
                })

        // Reads pathOriginal from the cache. checkFileName is true, so a cached file whose
        // extension differs from the model's file name is discarded and downloaded again.
        return download(request, ContentType.ORIGINAL, { it.pathOriginal }, params, true)
    }


    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadByUrlRequest): Download {
        // A name-based UUID of the URL, so the same URL always yields the same id. Reuse of a
        // running task is still decided by params equality in download(id, params).
        val id = request.url.toUUID()
        val params = DownloadParams(id,
                request.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    setValue(DownloadUrlTaskParams(request.url))
                })
        // URL downloads skip the cache check and always go to the loader task path.
        return download(id, params)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadDecryptByCertificateRequest): Download {
        val params = DownloadParams(request.model.downloadId,
                request.model.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    // The certificate variant passes null for the password; the password variant
                    // below does the reverse.
                    setValue(DownloadDecryptTaskParams(request.blObjectName, request.model.attachmentId.safeRequireAppliedId(), null, request.certificate))
                })

        return download(request.model.downloadId, params)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadDecryptByPasswordRequest): Download {
        val params = DownloadParams(
                request.model.downloadId,
                request.model.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    setValue(DownloadDecryptTaskParams(request.blObjectName, request.model.attachmentId.safeRequireAppliedId(), request.password, null))
                }
        )

        return download(request.model.downloadId, params)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadPrintFormRequest): Download {
        val params = DownloadParams(
                request.downloadId,
                request.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    // A new random UUID is generated for every call and placed into the print-form
                    // task params.
                    setValue(DownloadPrintFormTaskParams(request.docSubType, UUID.randomUUID(), request.blObjectName,
                            request.documentId, request.attachmentId.safeRequireFileIdForFileSD()))
                }
        )
        return download(request.downloadId, params)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadFedAttachmentRequest): Download {
        // Fed-view downloads use the applied redaction id and, like the other non-document paths,
        // skip the cache lookup.
        val fedView = request.attachmentId.safeRequireAppliedRedactionId()
        val params = DownloadParams(request.downloadId,
                request.fileName,
                request.destination?.absolutePath,
                DownloadVariant().apply {
                    setValue(DownloadFedViewTaskParams(fedView, request.blObjectName))
                })

        return download(request.downloadId, params)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(request: DownloadSabydocRequest): Download {
        val params = DownloadParams(request.model.downloadId, request.model.fileName, request.destination?.absolutePath,
                DownloadVariant().apply {
                    // The task gets appliedId read directly, the FileSD file id and the fixed view
                    // name "frame".
                    setValue(DownloadSabydocTaskParams(
                            request.model.attachmentId.appliedId,
                            request.model.attachmentId.safeRequireFileIdForFileSD(),
                            "frame"
                    ))
                })
        // Reads pathView rather than pathOriginal from the cache, with the same extension check as
        // the original-file path.
        return download(request, ContentType.ORIGINAL, { it.pathView }, params, true)
    }

    @WorkerThread
    @Throws(SbisException::class)
    private fun download(
            request: DownloadEdoRequest,
            contentType: ContentType,
            getDownloadedPath: (cacheInfo: CacheInfo) -> String?,
            downloadParams: DownloadParams,
            checkFileName: Boolean = false
    ): Download {
        // Decides whether a document-based download can be served from ContentStorageApi or needs
        // a loader task. It returns a Download in every case.
        val contentStorageApi = this.contentStorageApi.get()
        val retryFileId = request.model.downloadId
        // A null CacheInfo, or a null path from the getter, means nothing usable is cached.
        val cacheInfo = contentStorageApi.getFile(retryFileId)
        logFileLoaderUI(this, "Check new download $retryFileId, $cacheInfo")
        var downloadedPath = cacheInfo?.let(getDownloadedPath)
        // Compares the text after the last dot, lowercased. Example: cached "/c/a.PDF" and file
        // name "a.pdf" both give "pdf", so the file is kept. Cached "/c/a.html" against "a.docx"
        // does not match, so the cache entry is removed and a fresh download starts. A name
        // without a dot compares as a whole.
        if (checkFileName && downloadedPath != null) {
            val newFileExtension = downloadedPath.substringAfterLast('.').lowercase(Locale.ROOT)
            val expectedFileExtension =
                request.model.fileName.substringAfterLast('.').lowercase(Locale.ROOT)
            if (newFileExtension != expectedFileExtension) {
                logFileLoaderUI(
                    this,
                    "Check new download $$retryFileId, unexpected filename $newFileExtension, $expectedFileExtension"
                )
                contentStorageApi.removeFiles(arrayListOf(retryFileId))
                downloadedPath = null
            }
        }
        val targetDir = request.destination?.absolutePath
        // For PDF the last extension of the title is replaced. Example: title "Report.docx"
        // becomes "Report.pdf", and "Report" also becomes "Report.pdf". Other content types use
        // the file name unchanged.
        val fileNameWithExtension = when (contentType) {
            ContentType.PDF -> "%s.pdf".format(request.model.title.substringBeforeLast('.'))
            else -> request.model.fileName
        }
        return when {
            // Nothing cached, so a loader task is started, or an identical one already running is
            // reused.
            downloadedPath == null -> download(retryFileId, downloadParams)
            // A copy is made when a destination is set and the cached path does not contain the
            // directory or the file name as substrings. Example: cached "/cache/x/Report.pdf" with
            // target "/sdcard/Download" is copied to "/sdcard/Download/Report.pdf".
            targetDir != null && (!downloadedPath.contains(targetDir) || !downloadedPath.contains(fileNameWithExtension)) -> {
                logFileLoaderUI(
                    this,
                    "Check new download $$retryFileId, createFileCopy contentType - $contentType"
                )
                contentStorageApi.createFileCopy(retryFileId, targetDir, fileNameWithExtension)
                // The completed path is built from the target directory and name, not read back
                // from createFileCopy.
                return createCompletedDownload("$targetDir/$fileNameWithExtension")
            }
            else -> createCompletedDownload(downloadedPath)
        }
    }

    /**
     * Starts a loader task for the params or returns the download already running with equal
     * params.
     */
    @WorkerThread
    @Throws(SbisException::class)
    private fun download(id: UUID, params: DownloadParams): Download {
        // Locking loads makes lookup and registration one step, so two concurrent identical
        // requests cannot both register a task.
        val newDownload = synchronized(loads) {
            this.findActiveDownload(params)?.let {
                logFileLoaderUI(this@AttachmentsLoadingManagerImpl, "Active download reused ${params.logDesc()}")
                // Returns from the whole method, because synchronized is inline. A reused download
                // keeps its own id, which may differ from the id passed in.
                return it
            }
            // Starts at 0% and is registered before the loader call, so events that arrive right
            // away find it.
            Download(id, DownloadInProcessing(id, 0), downloadStateChangedEvents(id)).also {
                loads.add(it)
                activeDownloadParams[it] = params
            }
        }
        logFileLoaderUI(this, "New download ${params.logDesc()}")
        // The loader is called outside the lock. If starting fails, the load is removed before the
        // exception is rethrown, so a later identical request does not reuse a dead entry.
        try {
            fileLoader.get().download(params)
        } catch (e: Exception) {
            removeLoad(newDownload)
            throw e
        }
        return newDownload
    }

    override fun downloadStates(): Observable<DownloadState> {
        // Each call builds a new chain: a shared subscription to the subject, delivered on the
        // main thread.
        return downloadStateSubject
                .share()
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun upload(request: UploadRequest): Single<Upload> {
        return Single
                .fromCallable {
                    // The id is a name-based UUID of the local URI, so the same URI always yields
                    // the same id. Nothing checks for an existing upload, and findById resolves
                    // that id to the first matching entry.
                    val loadId = request.model.localUri.toUUID()
                    // Registered before the loader is called so that immediate progress or result
                    // events find it.
                    val upload = Upload(loadId, UploadInProcessing(loadId, 0), uploadStateChangedEvents(loadId))
                    loads.add(upload)
                    try {
                    // The path is used only if it resolves to an existing, readable file.
                    val file = fileUriUtil.getPath(request.model.localUri)
                            ?.let { File(it) }
                            ?.takeIf { it.exists() && it.canRead() }
                    fileLoader.get().upload(UploadParams().apply {
                        attachId = loadId
                        // A readable file path is sent first; otherwise a URI starting with
                        // "content" is sent as is. Anything else throws, and the catch below
                        // removes the load and turns the error into the Single's error.
                        uriStr = when {
                            file != null -> file.absolutePath
                            request.model.localUri.startsWith("content") -> request.model.localUri
                            else -> throw IllegalStateException("Unknown uri scheme ${request.model.localUri}")
                        }
                        fileName = request.model.fileName
                        parentId = request.destinationId
                        size = request.model.size
                    }.also { logFileLoaderUI(this, "New upload $it") })
                    } catch (e: Exception) {
                        removeLoad(upload)
                        throw e
                    }
                    upload
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadStates(): Observable<UploadState> {
        return uploadStateSubject
                .share()
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun stop(loadingId: UUID): Completable {
        return Completable
                .fromAction { internalStop(loadingId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun restart(loadingId: UUID): Single<Boolean> {
        return Single
                .fromCallable { internalRestart(loadingId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCachePath(attachmentId: UUID): Single<String> {
        return Single
                .fromCallable {
                    val file = contentStorageApi.get().getFile(attachmentId)
                    // An empty string stands for "not cached", covering both a missing entry and a
                    // missing original path.
                    file?.pathOriginal ?: ""
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDownloadForId(loadingId: UUID): Download? {
        // Only downloads still registered are found. Completed downloads and those built by
        // createCompletedDownload return null.
        return loads.find { it.id == loadingId } as? Download
    }

    /**
     * Same work as restart, but on Dispatchers.IO with no switch back to the main thread.
     */
    override suspend fun restartKt(loadingId: UUID): Boolean {
        return withContext(Dispatchers.IO) {
            internalRestart(loadingId)
        }
    }

    override suspend fun stopKt(loadingId: UUID) {
        withContext(Dispatchers.IO) {
            internalStop(loadingId)
        }
    }

    private fun internalRestart(loadingId: UUID): Boolean {
        logFileLoaderUI(this@AttachmentsLoadingManagerImpl, "Restart task $loadingId")
        // The result is whatever the loader reports for the task.
        return fileLoader.get().restartTask(loadingId)
    }

    /**
     * Emits a cancel state locally, removes the load and only then asks the loader to stop the
     * task.
     */
    private fun internalStop(loadingId: UUID) {
        val load = loads.find { it.id == loadingId }
        when (load) {
            is Download -> {
                load.state = DownloadCancel(loadingId)
                downloadStateSubject.onNext(load.state)
            }
            is Upload -> {
                load.state = UploadCancel(loadingId)
                uploadStateSubject.onNext(load.state)
            }
            // The id belongs to no registered load, so its type is unknown, and a cancel is
            // emitted on both subjects.
            null -> {
                downloadStateSubject.onNext(DownloadCancel(loadingId))
                uploadStateSubject.onNext(UploadCancel(loadingId))
            }
        }
        load?.let(this::removeLoad)
        logFileLoaderUI(this@AttachmentsLoadingManagerImpl, "Stop task $loadingId")
        fileLoader.get().stopTask(loadingId)
    }

    private fun AttachmentId.isExternalDocId(): Boolean {
        // True only for a non-null applied redaction id that parses as a Long. Example: "12345"
        // gives true, and UUID text gives false.
        val appliedRedactionId = appliedRedactionId ?: return false
        val isInt = appliedRedactionId.toLongOrNull()
        return isInt != null
    }

    private fun DownloadParams.logDesc(): String {
        return StringBuilder().run {
            append("DownloadParams{")
            append("id=$id")
            append(", fileName=$fileName")
            append(", pathTo=$pathTo")
            append(", opParams=${opParams.value}")
            append("}")
        }.toString()
    }

    /**
     * Turns a failure event into a state. The default extractor reads the event's Id, while
     * OnQueueHolded passes each load's own id instead.
     */
    private fun onDownloadFailedEvent(eventParams: HashMap<String, String>, downloadIdExtractor: (HashMap<String, String>) -> UUID? = { eventParams.loadId }) {
        val downloadId = downloadIdExtractor(eventParams) ?: return
        val status = eventParams["Status"] ?: return
        // Status is an OperationErrorCode ordinal. Example: "3" selects entries[3], and an
        // out-of-range value drops the event. Non-numeric text makes toInt throw
        // NumberFormatException.
        val errorCode = OperationErrorCode.entries.getOrNull(status.toInt()) ?: return
        val message = errorMessageProvider.downloadErrorMessage(errorCode, eventParams["UserMessage"])
        val errorCause = errorCode.toFailureCause(message)
        // NO_INTERNET becomes a waiting-for-network state and every other code becomes a failure.
        // The load is removed in both cases.
        val newState = if (errorCause is DownloadFailureCause.ConnectionError) {
            DownloadWaitingNetwork(downloadId, errorCause.userMessage)
        } else {
            DownloadFailure(downloadId, errorCause)
        }
        loads.findById<Download>(downloadId)?.let {
            it.state = newState
            removeLoad(it)
        }
        // The state is emitted even when no registered download matches, for example after a stop.
        downloadStateSubject.onNext(newState)
    }

    private fun onDownloadProgressEvent(eventParams: HashMap<String, String>, createNewState: (UUID, Int) -> DownloadState) {
        val downloadId = eventParams.loadId ?: return
        val progress = eventParams.progress ?: return
        // The factory selects the state type, so this one method serves both download progress and
        // PDF-generation progress. Progress never removes the load.
        val newState = createNewState(downloadId, progress)
        loads.findById<Download>(downloadId)?.state = newState
        downloadStateSubject.onNext(newState)
    }

    private fun onDownloadSuccessEvent(eventParams: HashMap<String, String>) {
        // An explicit "false" rewrites Status in the caller's map to the print-form failure
        // ordinal and reuses the failure path, which yields a print-form generation error. A
        // missing key or any other value continues as a success.
        if (eventParams["IsFedDownloaded"] == "false") {
            eventParams["Status"] = OperationErrorCode.PRINT_FORM_GENERATION_FAILED.ordinal.toString()
            onDownloadFailedEvent(eventParams)
            return
        }

        val downloadId = eventParams.loadId ?: return
        // Success needs a local path. Without "LocalUrl" the event is ignored and the load stays
        // registered.
        val filePath = eventParams["LocalUrl"] ?: return
        val newState = DownloadCompleted(downloadId, filePath)
        loads.findById<Download>(downloadId)?.let {
            it.state = newState
            removeLoad(it)
        }
        downloadStateSubject.onNext(newState)
    }

    /**
     * Generic form of failure handling. The reified T lets findById pick the load type, and the
     * load is removed only when isNeedRemoveLoad is true, which is false by default.
     */
    private inline fun <S : Any, reified T : Load<S>> onFailedEvent(
            eventParams: HashMap<String, String>,
            loadIdExtractor: (HashMap<String, String>) -> UUID? = { eventParams.loadId },
            getErrorMessage: (provider: LoadErrorMessageProvider, errorCode: OperationErrorCode, invokerMessage: String?) -> String,
            createFailureState: (loadId: UUID, errorCode: OperationErrorCode, message: String) -> S,
            stateSubject: Subject<S>,
            isNeedRemoveLoad: Boolean = false
    ) {
        val loadId = loadIdExtractor(eventParams) ?: return
        val status = eventParams["Status"] ?: return
        val errorCode = OperationErrorCode.entries.getOrNull(status.toInt()) ?: return
        val invokerMessage = eventParams["UserMessage"]
        val errorMessage = getErrorMessage(errorMessageProvider, errorCode, invokerMessage)
        val errorState = createFailureState(loadId, errorCode, errorMessage)
        loads.findById<T>(loadId)?.let {
            it.state = errorState
            if (isNeedRemoveLoad) removeLoad(it)
        }
        stateSubject.onNext(errorState)
    }

    /**
     * Unlike a download failure, this does not remove the Upload from loads, so stop and findById
     * can still reach it by id.
     */
    private fun onUploadFailedEvent(eventParams: HashMap<String, String>, uploadIdExtractor: (HashMap<String, String>) -> UUID? = { eventParams.loadId }) {
        val uploadId = uploadIdExtractor(eventParams) ?: return
        val status = eventParams["Status"] ?: return
        val errorCode = OperationErrorCode.entries.getOrNull(status.toInt()) ?: return
        val message = errorMessageProvider.uploadErrorMessage(errorCode, eventParams["UserMessage"])
        val newState = UploadFailure(uploadId, message)
        loads.findById<Upload>(uploadId)?.let {
            it.state = newState
        }
        uploadStateSubject.onNext(newState)
    }

    private fun onUploadProgressEvent(eventParams: HashMap<String, String>) {
        val uploadId = eventParams.loadId ?: return
        val progress = eventParams.progress ?: return
        val newState = UploadInProcessing(uploadId, progress)
        loads.findById<Upload>(uploadId)?.let {
            it.state = newState
        }
        uploadStateSubject.onNext(newState)
    }

    private fun onUploadSuccessEvent(eventParams: HashMap<String, String>) {
        val uploadId = eventParams.loadId ?: return
        val fileId = eventParams["FileId"] ?: return
        // A missing "VersionId" becomes an empty string, while a missing "FileId" drops the event.
        val versionId = eventParams["VersionId"] ?: ""
        val newState = UploadCompleted(uploadId, fileId, versionId)
        loads.findById<Upload>(uploadId)?.let {
            it.state = newState
            removeLoad(it)
        }
        uploadStateSubject.onNext(newState)
    }

    /**
     * Dispatches loader events by name, and unknown names are ignored. PDF-generation failures
     * share the download failure handling.
     */
    internal fun onEvent(eventName: String, eventParams: HashMap<String, String>) {
        when (eventName) {
            "OnUploadOperationSuccess" -> onUploadSuccessEvent(eventParams)

            "OnUploadOperationProgress" -> onUploadProgressEvent(eventParams)

            "OnUploadOperationFailed" -> onUploadFailedEvent(eventParams)

            "OnDownloadOperationSuccess" -> onDownloadSuccessEvent(eventParams)

            "OnDownloadOperationProgress" -> onDownloadProgressEvent(eventParams, ::DownloadInProcessing)

            "OnDownloadOperationFailed" -> onDownloadFailedEvent(eventParams)

            "OnPdfGenerateOperationFailed" -> onDownloadFailedEvent(eventParams)

            "OnPdfGenerateOperationProgress" -> onDownloadProgressEvent(eventParams, ::PdfGenerationInProcessing)

            "OnQueueHolded" -> {
                // Only NO_INTERNET is acted on. Every registered load then receives a failure
                // built from this event's Status and UserMessage under its own id. Downloads
                // become waiting-for-network and are removed, while uploads get UploadFailure and
                // stay registered. Removing entries during forEach works because the copy-on-write
                // list iterates over a snapshot.
                val status = eventParams["Status"]?.toInt()?.let { OperationErrorCode.entries.getOrNull(it) } ?: return
                if (status == OperationErrorCode.NO_INTERNET) {
                    loads.forEach { load ->
                        when (load) {
                            is Download -> onDownloadFailedEvent(eventParams) { load.id }
                            is Upload -> onUploadFailedEvent(eventParams) { load.id }
                        }
                    }
                }
            }
        }
    }

    private fun removeLoad(load: Load<*>) {
        // Both collections must be cleared together, or findActiveDownload could match a finished
        // download.
        loads.remove(load)
        if (load is Download) {
            activeDownloadParams.remove(load)
        }
    }

    // Falls back to the disk id when any part of the applied redaction id is not a valid UUID.
    private fun AttachmentId.safeRequireFileIdForFileSD(): String {
        val appliedRedactionId = safeRequireAppliedRedactionId()
        // Example: "<uuid>_<uuid>" with both parts valid is kept, while "<uuid>_7" falls back to
        // the disk id. A part equal to the nil UUID also triggers the fallback.
        return if (appliedRedactionId.split('_').any { UUIDUtils.validateUuid(it) == UUIDUtils.NIL_UUID }) {
            safeRequireDiskId()
        } else {
            appliedRedactionId
        }
    }

    private fun OperationErrorCode.toFailureCause(message: String): DownloadFailureCause {
        // Only NO_INTERNET maps to a connection error, which onDownloadFailedEvent turns into a
        // waiting-for-network state; unlisted codes become a common error.
        return when (this) {
            OperationErrorCode.NO_INTERNET -> DownloadFailureCause.ConnectionError(message)
            OperationErrorCode.PRINT_FORM_GENERATION_FAILED -> DownloadFailureCause.PrintFormGenerationError(message)
            else -> DownloadFailureCause.CommonError(message)
        }
    }

    /**
     * A type-3 name-based UUID of the string's bytes, so equal strings always give equal ids.
     */
    private fun String.toUUID(): UUID = UUID.nameUUIDFromBytes(toByteArray())

    private fun downloadStateChangedEvents(downloadId: UUID): Observable<DownloadState> {
        // Used as each Download's own stream: main-thread states for this id only, emitted after
        // subscription.
        return downloadStates().filter { it.id == downloadId }
    }

    private fun uploadStateChangedEvents(uploadId: UUID): Observable<UploadState> {
        return uploadStates().filter { it.id == uploadId }
    }

}
