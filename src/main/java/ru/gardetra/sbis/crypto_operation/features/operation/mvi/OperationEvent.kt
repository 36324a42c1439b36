package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusPolicies
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each event names the lifecycle state it waits for: ContinueRequested needs only STARTED, the
 * others RESUMED.
 */
internal sealed interface OperationEvent: LifecycleBoundEvent {

    data object OperationRequested : OperationEvent, StateEvent.Process, LifecycleBoundEvent.WhenResumed

    /**
     * Событие продолжения работы контроллера.
     * Может рассматриваться, как подтверждение пользователем работы с полученным информационным событием.
     * Объект isProcessed - необходим для того, чтобы гарантировать единичный вызов обработки события продолжения работы.
     */
    data class ContinueRequested(
        val isProcessed: AtomicBoolean,
        val policies: CryptoStatusPolicies? = null,
    ): OperationEvent, StateEvent.Process, LifecycleBoundEvent.WhenStarted

    /**
     * Unlike the execution requests, cancellation is not a StateEvent.Process.
     */
    data object CancelRequested : OperationEvent, LifecycleBoundEvent.WhenResumed

    /**
     * Информационное событие, полученное во время выполнения криптографической операции.
     */
    data class InfoEventCaptured(val event: InfoEvent): OperationEvent, LifecycleBoundEvent.WhenResumed

}
