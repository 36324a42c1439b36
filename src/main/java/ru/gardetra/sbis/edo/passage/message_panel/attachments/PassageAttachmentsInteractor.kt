/*
 * Connects the passage message panel to attachment storage, building a fresh attachment context
 * from the ids holder on each call. Adding goes through the use case, loading goes through a
 * lazily created data source, and deleting goes through a lazily created controller. The panel's
 * refresh callback is registered through setAttachmentListRefreshCallback and kept in the session
 * state. Whenever the panel should reload, that callback receives a stub-catalog event. When the
 * context has a controller catalog id, data source refresh events for that catalog are forwarded;
 * without one, add and delete notify the callback directly.
 */
package ru.gardetra.sbis.edo.passage.message_panel.attachments

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.generated.AttachmentDataSource
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentDataSourceCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo.common.domain.EmptySubscription
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class PassageAttachmentsInteractor(
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val attachmentDataSourceFactory: ControllerFactory<AttachmentDataSource>,
    private val attachmentControllerFactory: ControllerFactory<AttachmentController>,
    private val idsHolder: SinglePassageExecutor.IdsHolder,
) : MessagePanelAttachmentsInteractor,
    PassageAttachmentViewerContext {

    /**
     * Created on first use, so constructing the interactor creates neither the data source nor the
     * controller; each is then reused for every later call.
     */
    private val attachmentDataSource by lazy { attachmentDataSourceFactory.createController() }
    private val attachmentController by lazy { attachmentControllerFactory.createController() }
    private val logger = PassageAttachmentsLogger(this)
    /**
     * Shared by add, load, delete and the controller refresh subscription; it holds the registered
     * callback and the session ids that scope it.
     */
    private val sessionState = PassageAttachmentsSessionState()

    override fun addAttachments(
        messageUuid: UUID,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        compressImages: Boolean,
    ): Completable {
        val context = idsHolder.createAttachmentContext()
        return addAttachmentsUseCase.addAttachments(
            params = context.toDocumentParams(),
            uriList = uriList,
            diskDocumentParamsList = diskDocumentParamsList,
            compressImages = compressImages,
        ).doOnComplete {
            // Without a controller catalog, the registered callback, if any, is told to reload
            // once the upload completes; with one, no notification is sent here.
            if (context.controllerCatalogId == null) {
                notifyPanelAttachmentsChanged()
            }
        }
    }

    override fun restartUploadAttachment(attachment: FileInfo): Completable = Completable.complete()

    /**
     * Deferred, so the context and log request are built on subscription, on the io scheduler.
     * Inner failures are logged with their request and treated as needing a local refresh.
     * Failures outside that step are logged without a request and swallowed, so the returned
     * Completable never emits an error.
     */
    override fun deleteAttachment(attachment: FileInfo): Completable =
        Completable.defer {
            val context = idsHolder.createAttachmentContext()
            val logRequest = logger.onDeleteStarted(context, attachment)
            Single.fromCallable {
                deleteUsingController(logRequest, context, attachment)
            }.doOnError { error ->
                logger.onDeleteFailed(logRequest, attachment, error)
            }.onErrorReturnItem(true)
                .doOnSuccess { shouldRefreshLocally ->
                    handleDeleteRefresh(logRequest, shouldRefreshLocally)
                }
                .ignoreElement()
        }.subscribeOn(Schedulers.io())
            .doOnError { error ->
                logger.onDeleteFailed(null, attachment, error)
            }
            .onErrorComplete()

    override val blObjectName: String
        get() = idsHolder.createAttachmentContext().blObjectName

    /**
     * Each call starts a new session holding the callback. With a catalog id, the returned
     * subscription forwards matching data source refreshes. Without one, EmptySubscription is
     * returned and only add and delete reach the callback.
     */
    override fun setAttachmentListRefreshCallback(
        refreshCallback: DataRefreshedAttachmentDataSourceCallback,
    ): Observable<Subscription> =
        Observable.fromCallable {
            val context = idsHolder.createAttachmentContext()
            val sessionId = sessionState.startSession(refreshCallback)
            try {
                logger.onRefreshCallbackSet(context)
                context.controllerCatalogId
                    ?.let { controllerCatalogId ->
                        subscribeToControllerRefresh(controllerCatalogId, sessionId)
                    }
                    ?: EmptySubscription
            } catch (error: Exception) {
                // Undoes the session just started for this id before rethrowing, so a failed
                // registration is not left as the active session.
                sessionState.clearRefreshCallback(sessionId)
                throw error
            }
        }

    override fun loadAttachments(messageUuid: UUID): Single<List<FileInfo>> =
        Single.fromCallable {
            val context = idsHolder.createAttachmentContext()
            val logRequest = logger.onLoadStarted(messageUuid, context)
            try {
                loadVisibleAttachments(logRequest, context)
            } catch (error: Exception) {
                logger.onLoadFailed(logRequest, error)
                throw error
            }
        }

    private fun loadVisibleAttachments(
        logRequest: PassageAttachmentsLogger.Request,
        context: PassageAttachmentContext,
    ): List<FileInfo> {
        val filter = context.toAttachmentFilter()
        val hasControllerCatalog = context.controllerCatalogId != null
        // A non-null id marks the first load of the session, which calls list and is logged as
        // withSync; later loads call refresh.
        val sessionId = sessionState.beginInitialList(usesControllerRefresh = hasControllerCatalog)
        val isInitialList = sessionId != null
        logger.onLoadExecute(
            request = logRequest,
            withSync = isInitialList,
            filter = filter,
            usesControllerRefresh = hasControllerCatalog,
        )
        val list = try {
            if (isInitialList) {
                attachmentDataSource.list(filter).result
            } else {
                attachmentDataSource.refresh(filter).result
            }
        } catch (error: Exception) {
            // Only the initial list attempt is reopened, so the next load can try list again
            // instead of refresh.
            if (sessionId != null) {
                sessionState.allowInitialListRetry(sessionId)
            }
            throw error
        }
        // Entries flagged dummyRequired are dropped from the result, but the log still receives
        // the full list alongside the visible one.
        val attachments = list.filterNot { it.data.dummyRequired }
        logger.onLoadSucceeded(
            request = logRequest,
            withSync = isInitialList,
            attachments = list,
            visibleAttachments = attachments,
        )
        return attachments
    }

    /**
     * Deletes one attachment by id under the context's blObjectName; the returned flag tells the
     * caller whether it must refresh the panel itself.
     */
    private fun deleteUsingController(
        logRequest: PassageAttachmentsLogger.Request,
        context: PassageAttachmentContext,
        attachment: FileInfo,
    ): Boolean {
        val result = attachmentController.delete(
            blObject = context.blObjectName,
            attachIds = arrayListOf(attachment.data.id),
            params = null,
        )
        logger.onDeleteResult(logRequest, result)
        // Refresh locally when there is no controller catalog or the delete reported errors.
        return context.controllerCatalogId == null || !result.error.isEmpty()
    }

    /**
     * The callback is invoked only when a local refresh is needed and one is registered; for
     * example, a successful delete with a catalog id does nothing here.
     */
    private fun handleDeleteRefresh(logRequest: PassageAttachmentsLogger.Request, shouldRefreshLocally: Boolean) {
        val refreshCallback = sessionState.getRefreshCallback()
        logger.onDeleteRefresh(
            request = logRequest,
            shouldRefreshLocally = shouldRefreshLocally,
            isForwarded = shouldRefreshLocally && refreshCallback != null,
        )
        if (shouldRefreshLocally && refreshCallback != null) {
            refreshCallback.onEvent(createPanelRefreshEventParams())
        }
    }

    /**
     * The session id is captured at subscription and used to look up the callback per event. An
     * event is forwarded only when its CatalogId string equals the expected id and that lookup
     * returns a callback; for example, an event for another catalog is logged and dropped.
     */
    private fun subscribeToControllerRefresh(expectedCatalogId: UUID, sessionId: Long): Subscription {
        return attachmentDataSource.dataRefreshed().subscribe(
            object : DataRefreshedAttachmentDataSourceCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    val matchesContext = param["CatalogId"] == expectedCatalogId.toString()
                    val refreshCallback = sessionState.refreshCallbackFor(sessionId)
                    val hasRefreshCallback = refreshCallback != null
                    val shouldRedirect = matchesContext && hasRefreshCallback
                    logger.onDataRefreshed(
                        expectedCatalogId = expectedCatalogId,
                        params = param,
                        isCurrentSession = hasRefreshCallback,
                        shouldForward = shouldRedirect,
                    )
                    if (shouldRedirect) {
                        refreshCallback?.onEvent(createPanelRefreshEventParams())
                    }
                }
            },
        )
    }

    private fun notifyPanelAttachmentsChanged() {
        sessionState.getRefreshCallback()?.onEvent(createPanelRefreshEventParams())
    }
}
