/*
 * Turns the synchronous repository calls into cold flows that also deliver the matching completion
 * event. Each flow subscribes to the event before it calls the repository, then emits the
 * immediate result. It disables the subscription when the flow closes or when the call throws.
 * flowOn(Dispatchers.IO) runs the repository calls and subscriptions on the IO dispatcher rather
 * than the collector's.
 */
package ru.gardetra.sbis.crud.sick_leave_controller

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveController
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveDto
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

internal class SickLeaveCommandWrapperImpl(private val repository: SickLeaveRepository) :
    SickLeaveCommandWrapper {
    override fun createComplete(): SickLeaveController.CreateCompleteEvent {
        return repository.createComplete()
    }

    /**
     * On success a collector sees two items, the immediate result and then the one from the
     * completion event, after which the flow ends. A non-NONE errorCode ends the flow after the
     * first item.
     */
    override fun create(sickLeave: SickLeaveDto): Flow<SlActionResult> = callbackFlow {
        // Subscribed before create() runs so that a completion event fired during the call is not
        // missed. Such an event waits until the immediate result has been sent, so closing the
        // channel cannot come before it.
        val resultSent = CompletableDeferred<Unit>()
        val subscription = repository.createComplete().subscribe(object : SickLeaveController.CreateCompleteCallback() {
            override fun onEvent(actionResult: SlActionResult) {
                // The handler runs in a launched coroutine so it can suspend on resultSent without
                // blocking the caller of onEvent.
                launch {
                    resultSent.await()
                    trySend(actionResult)
                    close()
                }
            }
        })
        try {
            val result = repository.create(sickLeave)
            send(result)
            if (result.errorCode != SyncErrorCode.NONE) {
                close()
            }
            resultSent.complete(Unit)
        } catch (e: Throwable) {
            // The subscription must be disabled here, because awaitClose is never reached when
            // create throws and the callback would otherwise stay registered.
            subscription.disable()
            throw e
        }

        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The collector first receives the generated sick leave, then the one carried by the next
     * create-complete event. An event without a sick leave ends the flow with a SickLeaveException
     * holding its sync and error codes, with a missing message becoming an empty string.
     */
    override suspend fun generate(
        timeStart: Date,
        timeEnd: Date,
        personUuid: UUID,
        chainId: Long?
    ): Flow<SickLeaveDto> = callbackFlow {
        val subscription = repository.createComplete().subscribe(object : SickLeaveController.CreateCompleteCallback() {
            override fun onEvent(result: SlActionResult) {
                val resultLeaf = result.sickLeave
                if (resultLeaf != null) {
                    channel.trySendBlocking(resultLeaf)
                    channel.close()
                } else {
                    channel.close(
                        SickLeaveException(
                            result.syncCode,
                            result.errorCode,
                            result.errorMessage ?: ""
                        )
                    )
                }
            }
        })

        try {
            val sickLeave = repository.generate(timeStart, timeEnd, personUuid, chainId)
            // The channel is not closed here, so the flow stays open until the create-complete
            // event arrives.
            channel.trySend(sickLeave)
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }
        awaitClose {
            subscription.disable()
        }
    }.flowOn(Dispatchers.IO)

    override fun getRegulations(): ArrayList<Regulation> {
        return repository.getRegulations()
    }

    override fun getRegulationsComplete(): SickLeaveController.GetRegulationsCompleteEvent {
        return repository.getRegulationsComplete()
    }

    /**
     * A non-null local read result is emitted and ends the flow at once. When it is null, the flow
     * waits for read-complete events. It emits each non-null model without closing, and fails with
     * SbisException on any event whose errorMessage is non-blank.
     */
    override fun read(doc: UUID): Flow<SickLeaveDto> = callbackFlow {
        val subscription = repository.readComplete().subscribe(object : SickLeaveController.ReadCompleteCallback() {
            override fun onEvent(sickLeave: ReadResult<SickLeaveDto>) {
                if (!sickLeave.errorMessage.isNullOrBlank()) {
                    close(SbisException(sickLeave.errorMessage ?: ""))
                } else {
                    sickLeave.model?.let { trySendBlocking(it) }
                }
            }
        })
        try {
            val resultLeaf = repository.read(doc)
            resultLeaf?.let {
                trySendBlocking(it)
                close()
            }
        } catch (e: Throwable) {
            subscription.disable()
            throw e
        }
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)
}
