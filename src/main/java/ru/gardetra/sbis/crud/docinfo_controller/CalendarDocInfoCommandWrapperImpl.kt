/*
 * Turns the document-info repository's direct read and its read-completed event into coroutine
 * flows of a document's info. Each read first subscribes to the event and then tries a direct
 * read. A non-null direct result is emitted and closes the flow; otherwise the flow waits for a
 * matching event. An event with a non-blank error message closes the flow with an SbisException.
 * The listener is disabled when the flow closes or the direct read throws, and all work runs on
 * Dispatchers.IO.
 */
package ru.gardetra.sbis.crud.docinfo_controller

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult

internal class CalendarDocInfoCommandWrapperImpl(
    private val repository: CalendarDocInfoRepository
) : CalendarDocInfoCommandWrapper {

    override suspend fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String) {
        repository.markDocSyncErrorAsReviewed(docUuid, docType)
    }

    /**
     * Emits at most one value: either a non-null direct read result or the first completion event
     * whose model id equals docId.
     */
    override fun read(docId: Long): Flow<DocInfoDto?> = callbackFlow {
        // Subscribing before the direct read lets an event raised during that call still reach the
        // listener.
        val listener = repository.readCompleted().subscribe(object : DocInfoController.ReadCompletedCallback() {
            override fun onEvent(docInfo: ReadResult<DocInfoDto>) {
                if (!docInfo.errorMessage.isNullOrBlank()) {
                    close(SbisException(docInfo.errorMessage ?: ""))
                    return
                }

                // Events with no model or with another id are ignored and leave the flow open.
                if (docInfo.model?.id == docId) {
                    trySendBlocking(docInfo.model)
                    close()
                }
            }
        })

        try {
            repository.read(DocInfoFilter(null, docId))?.let {
                trySendBlocking(it)
                close()
            }
        } catch (e: Throwable) {
            // awaitClose is not reached when the read throws, so its cleanup would not run; the
            // listener is disabled here before rethrowing.
            listener.disable()
            throw e
        }

        awaitClose {
            listener.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Like the id variant, events for other documents are ignored, but every matching event is
     * emitted and the flow stays open until a direct result, an error or cancellation.
     */
    override fun read(docUUID: UUID): Flow<DocInfoDto?> = callbackFlow {
        val listener = repository.readCompleted().subscribe(object : DocInfoController.ReadCompletedCallback() {
            override fun onEvent(docInfo: ReadResult<DocInfoDto>) {
                if (!docInfo.errorMessage.isNullOrBlank()) {
                    close(SbisException(docInfo.errorMessage ?: ""))
                    return
                }
                if (docInfo.model?.uuid == docUUID) {
                    trySendBlocking(docInfo.model)
                }
            }
        })

        try {
            repository.read(DocInfoFilter(docUUID, null))?.let {
                // Unlike the id variant, this uses send, which suspends the producer instead of
                // blocking its thread.
                send(it)
                close()
            }
        } catch (e: Throwable) {
            listener.disable()
            throw e
        }

        awaitClose {
            listener.disable()
        }
    }.flowOn(Dispatchers.IO)
}
