/*
 * Routes message-panel attachment actions for a passage to its active event when one is set, and
 * otherwise to the passage itself; the target is re-read from idsHolder on every call. Adding goes
 * through addAttachmentsUseCase, while deleting and loading go through one lazily created
 * Attachment controller. A refresh callback registered through setAttachmentListRefreshCallback is
 * kept in a field, and a successful add fires it. An add that completes before that registration
 * is subscribed notifies no one.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import dagger.Reusable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo.passage.domain.SinglePassageExecutor
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.platform.generated.Subscription

@Reusable
internal class PassageAttachmentsInteractor @Inject constructor(
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val attachmentFactory: ControllerFactory<Attachment>,
    private val idsHolder: SinglePassageExecutor.IdsHolder
) : MessagePanelAttachmentsInteractor {

    /**
     * Created on the first delete or load, then reused for every later call on this instance.
     */
    private val attachment: Attachment by lazy {
        attachmentFactory.createController()
    }
    /**
     * Holds only the latest registered callback. While it is null, a finished add notifies
     * nothing.
     */
    private var refreshCallback: DataRefreshedAttachmentCallback? = null
    /**
     * Logs the error and returns true, so onErrorComplete turns every delete failure into normal
     * completion.
     */
    private val errorHandlingPredicate by lazy {
        Predicate<Throwable> {
            Timber.e(it)
            return@Predicate true
        }
    }

    /**
     * Example: with activeEventId set, the result is the fixed literal, otherwise ids.type. It
     * uses the same precedence as catalogId, so the name and id always describe the same object.
     */
    private val blObjectName: String
        get() = idsHolder.ids.activeEventId?.let { "Событие" } ?: idsHolder.ids.type

    private val catalogId: UUID
        get() = idsHolder.ids.activeEventId ?: idsHolder.ids.id

    /**
     * messageReference is ignored; the target object comes only from blObjectName and catalogId.
     */
    override fun addAttachments(
        messageReference: UUID,
        filesToUpload: List<String>,
        diskDocuments: List<DiskDocumentParams>,
        keepOriginalName: Boolean,
    ): Completable =
        addAttachmentsUseCase
            .addAttachments(
                documentParams = DocumentParams(
                    blObjectName = blObjectName,
                    blObjectId = catalogId,
                    null,
                ),
                files = filesToUpload,
                diskDirectories = diskDocuments,
                keepOriginalName = keepOriginalName,
            )
            .doOnComplete {
                // Runs only after the use case succeeds. It sends the shared constant id rather
                // than catalogId.
                refreshCallback?.onEvent(hashMapOf("CatalogId" to PASSAGE_MESSAGE_PANEL_STUB_UUID.toString()))
            }

    override fun deleteAttachment(fileInfo: FileInfo): Completable =
        Completable.fromAction {
            // Runs on an io thread because of subscribeOn below; any exception is logged and
            // swallowed.
            attachment.delete(blObjectName, arrayListOf(fileInfo.id))
        }
            .onErrorComplete(errorHandlingPredicate)
            .subscribeOn(Schedulers.io())

    /**
     * Without subscribeOn, refresh runs on whichever thread subscribes. messageReference is not
     * used.
     */
    override fun loadAttachments(messageReference: UUID): Single<List<FileInfo>> =
        Single.fromCallable {
            attachment.refresh(
                AttachmentFilter().apply {
                    // Same active-event-first choice as catalogId, used for both the id list and
                    // its string form.
                    val consideringCatalogId = idsHolder.ids.activeEventId ?: idsHolder.ids.id
                    catalogIds = arrayListOf(consideringCatalogId)
                    cloudObjectId = consideringCatalogId.toString()
                    all = true
                    noRequired = true
                }
            ).result
        }

    /**
     * Restart is a no-op that completes at once.
     */
    override fun restartUploadAttachment(fileInfo: FileInfo): Completable =
        Completable.complete()

    override fun setAttachmentListRefreshCallback(
        callback: DataRefreshedAttachmentCallback
    ): Observable<Subscription> {
        // The callback is stored only when this Observable is subscribed, not when the method is
        // called. The returned Subscription's enable and disable do nothing.
        return Observable.fromCallable {
            refreshCallback = callback
            return@fromCallable object : Subscription() {
                override fun enable() {}

                override fun disable() {}
            }
        }
    }
}
