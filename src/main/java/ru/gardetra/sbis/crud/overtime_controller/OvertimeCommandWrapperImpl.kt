/*
 * Turns the repository's read request and its completion event into a Flow of one OvertimeDto for
 * the given UUID, run on the IO dispatcher. A result can come straight back from read or later
 * through the completion callback.
 */
package ru.gardetra.sbis.crud.overtime_controller

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfOvertimeDto

internal class OvertimeCommandWrapperImpl(private val repository: OvertimeRepository) : OvertimeCommandWrapper {

    override fun read(uuid: UUID): Flow<OvertimeDto> = callbackFlow {
        // Subscribing before the read request means a completion event raised during read already
        // has a listener.
        val subscription: Subscription = repository.readComplete().subscribe(object : OvertimeController.ReadCompleteCallback() {
            override fun onEvent(dto: ReadResultOfOvertimeDto) {
                // A blank or null error message counts as success, and the model is emitted. Any
                // other message fails the flow with SbisException.
                if (dto.errorMessage.isNullOrBlank()) {
                    val model = dto.model
                    if (model == null) {
                        close(SbisException("Read result has no model"))
                        return
                    }
                    trySendBlocking(model)
                } else {
                    close(SbisException(dto.errorMessage ?: ""))
                }
            }
        })
        try {
            // A non-null direct result is emitted and ends the flow. Null leaves the flow waiting
            // for the callback.
            repository.read(ReadFilter(uuid))?.let { send(it); close() }
        } catch (e: Throwable) {
            // awaitClose is never reached on this path, so the subscription is disabled here
            // instead.
            subscription.disable()
            throw e
        }
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    override fun readComplete(): OvertimeController.ReadCompleteEvent = repository.readComplete()
}
