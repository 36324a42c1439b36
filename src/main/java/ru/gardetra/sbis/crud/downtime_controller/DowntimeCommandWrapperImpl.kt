/*
 * Implements the wrapper by handing the accessors straight to the repository and turning the
 * repository's callback-based read into a cold flow. The read subscribes to the completion event
 * before it starts the request, so a result delivered by the callback is not missed. The flow runs
 * on the IO dispatcher.
 */
package ru.gardetra.sbis.crud.downtime_controller

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfDowntimeDto

internal class DowntimeCommandWrapperImpl(
    private val repository: DowntimeRepository
) : DowntimeCommandWrapper {
    override fun mobileDocflow() = repository.mobileDocflow()
    override fun mobileLinkedDocument() = repository.mobileLinkedDocument()
    override fun passage() = repository.passage()

    override fun read(uuid: UUID): Flow<DowntimeDto?> = callbackFlow<DowntimeDto?> {
        // The subscription lasts while the flow is being collected, and every exit path below
        // disables it.
        val subscription = repository.readComplete().subscribe(object : DowntimeController.ReadCompleteCallback() {
            override fun onEvent(dto: ReadResultOfDowntimeDto) {
                // A null or blank error message counts as success: the model, which may be null,
                // is emitted and the flow stays open.
                if (dto.errorMessage.isNullOrBlank()) {
                    trySendBlocking(dto.model)
                } else {
                    // Any other message ends the flow with an error, so the collector receives an
                    // SbisException carrying that text.
                    close(SbisException(dto.errorMessage.orEmpty()))
                }
            }
        })
        // A non-null result means the read finished immediately; otherwise it arrives via readComplete
        try {
            repository.read(ReadFilter(uuid))?.let {
                send(it)
                close()
            }
        } catch (e: Throwable) {
            // The callback is released before rethrowing, because awaitClose is never reached on
            // this path.
            subscription.disable()
            throw e
        }
        // Suspends until the flow is closed or the collector cancels, then detaches the callback.
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    override fun readComplete() = repository.readComplete()
}
