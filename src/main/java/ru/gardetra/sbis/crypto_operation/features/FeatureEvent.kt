package ru.gardetra.sbis.crypto_operation.features

import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.base.models.StateEvent
import ru.gardetra.sbis.crypto_operation.decl.domain.Cause
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationResult
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusPolicies
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.list.view.item.Item

/**
 * Событие фичи.
 */
internal sealed interface FeatureEvent : LifecycleBoundEvent {

    /**
     * Событие "выбор".
     *
     * @param data данные для отображения диалога выбора.
     * @param policies список политик выбора.
     */
    data class SelectionRequested(
        val data: SelectionData,
        val policies: List<SelectionPolicy>
    ) : FeatureEvent, LifecycleBoundEvent.WhenResumed

    /**
     * Событие установки состояния [StateEvent.Item] с итемом [item].
     *
     * @param item элемент списка с данными выбранного элемента.
     */
    data class ItemSet(override val item: Item<out SelectedItemData, out RecyclerView.ViewHolder>) : FeatureEvent,
        StateEvent.Item, LifecycleBoundEvent.WhenResumed

    /**
     * Событие успешной отработки фичи и обработки ошибок по политикам [policies].
     *
     * @param isTerminal финальное состояние ли это или нет.
     * @param policies список политик, согласно которым следует обработать ошибки крипто.
     */
    data class Succeed(
        override val isTerminal: Boolean,
        val policies: CryptoStatusPolicies? = null
    ) : FeatureEvent,
        StateEvent.Result, LifecycleBoundEvent.WhenResumed {

        /**
         * Declared in the body, not the constructor, so it is left out of equals, hashCode and
         * copy: two equal events can hold different flags, and a copy starts again at false. Being
         * atomic, the flag can be read and set from several threads.
         */
        val isRequestProcessed = AtomicBoolean(false)

        /**
         * Always Success, whatever isTerminal or policies hold; the policies travel with the event
         * but do not change the result.
         */
        override val result: CryptoOperationResult
            get() = CryptoOperationResult.Success
    }

    /**
     * Событие неудачного завершения операции.
     */
    data class Failed(val messageData: MessageData? = null) : FeatureEvent,
        StateEvent.Result, LifecycleBoundEvent.WhenResumed {

        /**
         * A failure always ends the operation, unlike Succeed, where the caller decides.
         */
        override val isTerminal: Boolean
            get() = true

        /**
         * Each read builds a new Failure with a new InfoException, so two reads never return the
         * same exception object. A null messageData falls back to a default DialogData.
         */
        @Suppress("detekt.TooGenericExceptionThrown")
        override val result: CryptoOperationResult
            get() = CryptoOperationResult.Failure(
                cause = Cause.Error(
                    throwable = InfoException(
                        messageData = messageData ?: MessageData.DialogData()
                    )
                )
            )
    }

    /**
     * Событие запроса отмены операции.
     */
    data object CancelRequested: FeatureEvent, LifecycleBoundEvent.WhenResumed

    /**
     * Событие отмены операции, завершающее её с причиной [Cause.Cancel].
     */
    data object Canceled : FeatureEvent, StateEvent.Result, LifecycleBoundEvent.WhenResumed {

        /**
         * Cancellation is reported as a Failure whose cause is Cancel rather than Error, so it
         * carries no message.
         */
        override val result: CryptoOperationResult
            get() = CryptoOperationResult.Failure(
                cause = Cause.Cancel
            )

        /**
         * Cancellation always ends the operation.
         */
        override val isTerminal: Boolean
            get() = true
    }

    /**
     * Событие конфигурации фичи.
     */
    data object Configured : FeatureEvent, StateEvent.Configuration,
        LifecycleBoundEvent.WhenResumed

    /**
     * Событие выбора сертификата [certificate] с политиками выбора [policies].
     */
    data class CertificateSelected(
        val certificate: Certificate,
        val policies: List<SelectionPolicy> = emptyList()
    ) :
        FeatureEvent, LifecycleBoundEvent.WhenResumed

    /**
     * Событие запроса освобождения NFC, обрабатывается уже в состоянии STARTED.
     */
    data object NfcReleaseRequested : FeatureEvent, LifecycleBoundEvent.WhenStarted

    /**
     * Событие захвата информационного события из [InfoEvent]
     */
    data class InfoEventCaptured(val event: InfoEvent) : FeatureEvent,
        LifecycleBoundEvent.WhenResumed

    /**
     * Событие получения сообщения для отображения.
     */
    data class MessageCreated(val messageData: MessageData) : FeatureEvent,
        LifecycleBoundEvent.WhenResumed
}
