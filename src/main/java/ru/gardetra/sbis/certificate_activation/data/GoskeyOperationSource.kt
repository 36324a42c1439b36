/*
 * Wraps the cryptography interactor in coroutine calls for one signing operation, keyed by its id:
 * a stream of change signals, a state read and a cancel attempt. changes() subscribes a callback
 * on the dispatcher and enables it only while the collector is still active. It then sends one
 * signal at once and forwards matching events until collection stops, and its finally block
 * disables the subscription. read() and tryCancel() run the interactor call on the dispatcher and
 * map each result type to a domain value, throwing on a blank id or an unknown result.
 */
package ru.gardetra.sbis.certificate_activation.data

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor
import ru.gardetra.sbis.certificate_activation.domain.GoskeyCancelResult
import ru.gardetra.sbis.certificate_activation.domain.GoskeyOperationState
import ru.gardetra.sbis.cryptography.generated.LocalError
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback
import ru.gardetra.sbis.cryptography.generated.SigningAlreadySigned
import ru.gardetra.sbis.cryptography.generated.SigningCancelled
import ru.gardetra.sbis.cryptography.generated.SigningNotCancellable
import ru.gardetra.sbis.cryptography.generated.SigningNotFound
import ru.gardetra.sbis.cryptography.generated.SigningState
import ru.gardetra.sbis.platform.generated.Subscription

internal class GoskeyOperationSource(
    private val interactor: CertificateActivationInteractor,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Возвращает поток сигналов об изменении определённой операции.
     *
     * Первый сигнал отправляется сразу после подписки, далее — на каждое
     * событие "OnSigningRecoveryChanged", содержащее идентификатор операции.
     */
    fun changes(operationId: String): Flow<Unit> = callbackFlow {
        // Checked by the callback, this is false until the subscription is enabled and false again
        // once the flow closes, so events outside that window are dropped.
        val enabling = AtomicBoolean(false)
        var cryptoSubscription: Subscription? = null

        try {
            // NonCancellable lets the subscribe call finish and assign cryptoSubscription even if
            // collection is cancelled meanwhile, so the finally block can still disable it.
            withContext(NonCancellable + dispatcher) {
                cryptoSubscription = interactor.onCryptographyEvents()
                    .subscribe(object : OnCryptographyApiEventCallback() {
                        override fun onEvent(
                            cryptographyApiEventName: String,
                            operationData: HashMap<String, String>
                        ) {
                            val isSignatureConfirmationEvent =
                                enabling.get() && cryptographyApiEventName == "OnSigningRecoveryChanged"
                            // Only the map's keys are checked: an "OnSigningRecoveryChanged" event
                            // whose data has keys "a" and "b" signals the collector of "a", while
                            // any other event name, or data without the id, is ignored.
                            if (!isSignatureConfirmationEvent || !operationData.containsKey(operationId)) return
                            // trySend never suspends inside the callback, and with conflate() a
                            // burst of events reaches a slow collector as one pending signal.
                            trySend(Unit).isSuccess
                        }
                    })
            }

            // Throws if collection was cancelled during subscribing, skipping enable; the finally
            // block still runs.
            ensureActive()
            cryptoSubscription?.enable()
            enabling.set(true)
            // Initial signal, so the collector reads the current state before any event arrives.
            trySend(Unit).isSuccess

            // Suspends until the collector cancels or the channel closes, then the finally block
            // runs.
            awaitClose()
        } finally {
            enabling.set(false)
            cryptoSubscription?.disable()
        }
    }.conflate()

    suspend fun read(operationId: String): GoskeyOperationState =
        withContext(dispatcher) {
            require(operationId.isNotBlank())

            when (val result = interactor.readSigningState(operationId).getValue()) {
                is SigningState -> {
                    // Throws IllegalStateException if the interactor answered with the state of a
                    // different operation.
                    check(result.operation.operationId == operationId)
                    result.toOperationState()
                }
                is SigningNotFound -> GoskeyOperationState.NotFound
                is LocalError -> GoskeyOperationState.LocalError(result.message)
                else -> error("Unexpected signing state result")
            }
        }

    suspend fun tryCancel(operationId: String): GoskeyCancelResult =
        withContext(NonCancellable + dispatcher) {
            require(operationId.isNotBlank())

            when (val result = interactor.tryCancelSavedSigning(operationId).value) {
                is SigningCancelled -> GoskeyCancelResult.Cancelled
                is SigningAlreadySigned -> GoskeyCancelResult.AlreadySigned
                is SigningNotFound -> GoskeyCancelResult.NotFound
                is SigningNotCancellable -> GoskeyCancelResult.NotCancellable
                is LocalError -> GoskeyCancelResult.LocalError(result.message)
                else -> error("Unexpected signing cancellation result")
            }
        }
}
