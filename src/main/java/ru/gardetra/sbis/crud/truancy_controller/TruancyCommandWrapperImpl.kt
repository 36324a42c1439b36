/*
 * Turns a repository's truancy read into a coroutine Flow that runs on the IO dispatcher, and
 * passes the other calls straight to the repository. read subscribes to the read-complete event
 * before it starts the read. A result returned directly is emitted and ends the flow. Otherwise
 * results come from the event, and error messages close the flow with SbisException.
 */
package ru.gardetra.sbis.crud.truancy_controller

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
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfTruancyDto
import ru.gardetra.sbis.wtm_doc.generated.TruancyController
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Реализация обертки интерактора прогулов.
 */
class TruancyCommandWrapperImpl(private val repository: TruancyRepository) : TruancyCommandWrapper {

    override fun read(uuid: UUID): Flow<TruancyDto> = callbackFlow {
        // Subscribing before the read means an event fired during the read is not missed.
        val subscription = repository.readComplete().subscribe(object : TruancyController.ReadCompleteCallback() {
            override fun onEvent(dto: ReadResultOfTruancyDto) {
                // A null or blank message counts as success.
                if (!dto.errorMessage.isNullOrBlank()) {
                    close(SbisException(dto.errorMessage.orEmpty()))
                    return
                }
                val model = dto.model
                if (model == null) {
                    close(SbisException("Read result has no model"))
                    return
                }
                // The callback cannot suspend, so it uses trySendBlocking. The flow stays open, so
                // each later event emits again.
                trySendBlocking(model)
            }
        })
        try {
            // A null result means the data will arrive through the event.
            repository.read(ReadFilter(uuid))?.let {
                send(it)
                close()
            }
        } catch (e: Throwable) {
            // The subscription is disabled here because awaitClose is never reached.
            subscription.disable()
            throw e
        }
        awaitClose({ subscription.disable() })
    }.flowOn(Dispatchers.IO)

    override fun passage(): IPassage = repository.passage()

    override fun mobileDocflow(): MobileDocflow = repository.mobileDocflow()

    override fun mobileLinkedDocument(): MobileLinkedDocument = repository.mobileLinkedDocument()

    override fun readComplete(): TruancyController.ReadCompleteEvent = repository.readComplete()
}
