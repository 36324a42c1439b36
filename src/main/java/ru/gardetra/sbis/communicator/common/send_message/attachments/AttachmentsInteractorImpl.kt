/*
 * Adds attachments to a message by wrapping a reactive use case in coroutines, and cancels
 * additions still under way for a draft. Both public add methods funnel into one private routine.
 * That routine builds document params from the message UUID and suspends on the IO dispatcher
 * until the subscription delivers the file list or an error. Cancellation walks the draft's
 * attachment UUIDs one by one, waiting for each cancel to finish. Cancelling the coroutine
 * disposes the subscription that is active at the time.
 */
package ru.gardetra.sbis.communicator.common.send_message.attachments

import android.net.Uri

import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.communicator.common.send_message.SendMessageLogger
import ru.gardetra.sbis.communicator.generated.DraftMessage
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.interactor.attachments.model.AttachmentCatalogParams

/**
 * Реализация интерактора для выполнения операций с вложениями.
 *
 * @property addAttachmentsUseCase сценарий добавления вложений
 */
class AttachmentsInteractorImpl(
    private val addAttachmentsUseCase: AddAttachmentsUseCase
) : AttachmentsInteractor {

    /**
     * One shared instance, so every message's params get the same object name and cloud object id.
     */
    private val catalogParams =
        AttachmentCatalogParams(blObjectName = "FileSD")

    override suspend fun addAttachments(
        messageUuid: UUID,
        attachments: List<Uri>
    ): List<FileInfo> = addAttachmentsToMessage(messageUuid, attachments)

    override suspend fun addDiskAttachments(
        messageUuid: UUID,
        attachments: List<DiskDocumentParams>
    ): List<FileInfo> =
        addAttachmentsToMessage(messageUuid = messageUuid, diskAttachments = attachments)

    /**
     * The defaults let each public method pass only its own kind of attachment. The other list
     * stays empty.
     */
    private suspend fun addAttachmentsToMessage(
        messageUuid: UUID,
        attachments: List<Uri> = emptyList(),
        diskAttachments: List<DiskDocumentParams> = emptyList()
    ): List<FileInfo> = withContext(Dispatchers.IO) {
        suspendCancellableCoroutine<List<FileInfo>> { continuation ->
            val params = makeDocumentParams(messageUuid)
            SendMessageLogger.logAttachmentsInteractor(
                "Start addAttachments params: $params, attachments $attachments, diskAttachments: $diskAttachments"
            )
            // Uris are passed as strings, so the use case receives their string form rather than
            // Uri objects.
            val disposable = addAttachmentsUseCase.addAttachmentsWithResult(
                params = params,
                uriList = attachments.map { it.toString() },
                diskDocumentParamsList = diskAttachments
            ).subscribe({
                SendMessageLogger.logAttachmentsInteractor("addAttachments success")
                // The emitted list becomes the return value of addAttachments or
                // addDiskAttachments.
                continuation.resume(it)
            }, {
                SendMessageLogger.logAttachmentsInteractor("addAttachments fail: $it")
                // The error is rethrown to the suspended caller as an exception.
                continuation.resumeWithException(it)
            })
            // Disposing on cancellation stops the subscription from calling back into a cancelled
            // continuation.
            continuation.invokeOnCancellation {
                disposable.dispose()
            }
        }
    }

    override suspend fun cancelAddAttachments(draft: DraftMessage) {
        withContext(Dispatchers.IO) {
            // Cancels run in sequence. A failure throws and skips the remaining UUIDs, and an
            // empty list returns without touching the use case.
            draft.attachments.forEach { uuid ->
                suspendCancellableCoroutine<Unit> { continuation ->
                    SendMessageLogger.logAttachmentsInteractor("cancelAddAttachments")
                    val disposable = addAttachmentsUseCase.cancelAdding(uuid)
                        .subscribe({
                            continuation.resume(Unit)
                        }, {
                            continuation.resumeWithException(it)
                        })
                    continuation.invokeOnCancellation {
                        disposable.dispose()
                    }
                }
            }
        }
    }

    /**
     * cloudDataSource stays null unless catalogParams carries a cloudObjectId.
     */
    private fun makeDocumentParams(messageUuid: UUID) = DocumentParams(
        blObjectName = catalogParams.blObjectName,
        id = messageUuid,
        cloudDataSource = catalogParams.cloudObjectId?.let { CloudObject(it) }
    )
}
