/*
 * Drives one crypto operation for an MVI store that keeps no state changes of its own and
 * publishes no labels. Each intent starts an interactor call through safeLaunch, then switches to
 * main. There the resulting status is mapped through a CryptoStatusPolicies table into
 * FeatureEvents, which are posted on the bus. An error status opens a dialog tagged
 * OPERATION_ERROR_DIALOG_TAG. That dialog's later info events come back through HandleInfoEvent,
 * and closing it cancels the operation and reports failure.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusPolicies
import ru.gardetra.sbis.crypto_operation.event_mappers.StatusAction
import ru.gardetra.sbis.crypto_operation.event_mappers.toFeatureEvents
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult

/**
 * The interactor is Lazy and is first resolved inside a launched coroutine, so creating the
 * executor does not build it.
 */
internal class OperationExecutor(
    private val interactor: Lazy<OperationInteractor>,
    private val cryptoStatusMapper: CryptoStatusMapper
) : CoroutineExecutor<OperationIntent, Nothing, OperationState, Nothing, Nothing>(), BusScopeHolder<FeatureEvent> {

    /**
     * Default mapping from status to outcome: Emit posts the wrapped event, Ignore posts nothing.
     * For example, needUserAction and waitResult produce no event, and alreadySigned is treated
     * like success.
     */
    private val executionPolicies = CryptoStatusPolicies(
        success = {
            StatusAction.Emit(
                FeatureEvent.Succeed(isTerminal = true)
            )
        },
        error = { statusMessage ->
            StatusAction.Emit(
                FeatureEvent.Failed(
                    MessageData.DialogData(
                        message = statusMessage,
                        tag = OPERATION_ERROR_DIALOG_TAG
                    )
                )
            )
        },
        networkError = {
            StatusAction.Emit(
                FeatureEvent.Failed(
                    MessageData.PopupData(
                        ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection.getRes(),
                        MessageStyle.WARNING
                    )
                )
            )
        },
        needUserAction = { StatusAction.Ignore },
        waitResult = { StatusAction.Ignore },
        cancelOperation = {
            StatusAction.Emit(
                FeatureEvent.Canceled
            )
        },
        passwordIncorrect = {
            StatusAction.Emit(
                FeatureEvent.Failed(
                    MessageData.PopupData(R.string.cryop_error_wrong_password.getRes())
                )
            )
        },
        alreadySigned = {
            StatusAction.Emit(
                FeatureEvent.Succeed(isTerminal = true)
            )
        },
        activationFinished = { StatusAction.Ignore },
        saveAsyncOperation = { StatusAction.Ignore }
    )

    /**
     * Used only for the result of a cancel request. A successful cancel is reported as Canceled
     * rather than Succeed, and a wrong-password status is ignored. Every other status behaves as
     * during execution.
     */
    private val cancellationPolicies =
        executionPolicies.copy(
            success = { StatusAction.Emit(FeatureEvent.Canceled) },
            passwordIncorrect = { StatusAction.Ignore }
        )

    /**
     * Gives BusScopeHolder the executor's own scope, so bus posting runs in the same scope as the
     * launched work.
     */
    override val coroutineScope: CoroutineScope get() = this.scope

    /**
     * onError defaults to the common coroutine error handler. onResult is invoked on main only
     * after interactor.cancel() returns.
     */
    private fun cancel(
        onError: suspend (MessageData?) -> Unit = ::onCoroutineError,
        onResult: (CryptoOperationResult) -> Unit
    ) {
        safeLaunch(
            onError = onError
        ) {
            val result = interactor.value.cancel()
            log("Криптооперация: cancelOperation завершена, status=${result.status}")
            main {
                onResult(result)
            }
        }
    }

    private fun onCancelRequest() {
        log("Криптооперация: запрос отмены")
        // The optional status message is resolved with getValue before mapping. If the status maps
        // to Ignore, the event list is empty and the unhandled status is only logged.
        cancel { result ->
            val events = with(cryptoStatusMapper) { result.status.map(cancellationPolicies, result.message?.getValue()) }
                .toFeatureEvents()
            if (events.isNotEmpty()) {
                postOnBus(*events.toTypedArray())
            } else {
                log("Результат отмены не обработан: status=${result.status}")
            }
        }
    }

    /**
     * Both the error path and the result path post a bare Failed, so once the error dialog closes
     * the feature ends in failure whatever the cancel returns.
     */
    private fun onErrorDialogFinished() {
        cancel(
            onError = { postOnBus(FeatureEvent.Failed()) },
            onResult = { postOnBus(FeatureEvent.Failed()) }
        )
    }

    /**
     * Mapping and posting happen on main after execute() returns. A status that maps to Ignore
     * leaves the bus untouched.
     */
    private fun onExecutionRequest(policies: CryptoStatusPolicies) {
        safeLaunch {
            log("Криптооперация: запуск executeOperation")
            val result = interactor.value.execute()
            main {
                val events = with(cryptoStatusMapper) { result.map(policies) }.toFeatureEvents()
                val eventNames = events.map { it.javaClass.simpleName }
                log("Криптооперация: executeOperation завершена: status=$result, events=$eventNames")
                if (events.isNotEmpty()) postOnBus(*events.toTypedArray())
            }
        }
    }

    /**
     * Only the error dialog's tag is expected here. Any other tag is passed to safeIse.
     */
    private fun onInfoEvent(event: InfoEvent) {
        when (event.tag) {
            OPERATION_ERROR_DIALOG_TAG -> onOperationErrorDialogEvent(event)
            else -> safeIse("Тег не поддерживается: tag=${event.tag}")
        }
    }

    private fun onOperationErrorDialogEvent(event: InfoEvent) {
        log("Событие диалога ошибки: event=$event")
        // Focus changes have no effect. Only Dismissed or OptionClicked finishes the dialog and
        // triggers the cancel.
        when (event) {
            is InfoEvent.Focused -> Unit
            is InfoEvent.Unfocused -> return
            is InfoEvent.Dismissed, is InfoEvent.OptionClicked -> onErrorDialogFinished()
        }
    }

    /**
     * An intent may carry its own policy table. Without one, execution uses executionPolicies,
     * while cancel always uses cancellationPolicies.
     */
    override fun executeIntent(intent: OperationIntent, getState: () -> OperationState) = when (intent) {
        is OperationIntent.HandleExecutionRequest ->
            onExecutionRequest(intent.policies ?: executionPolicies)

        is OperationIntent.HandleCancelRequest -> onCancelRequest()

        is OperationIntent.HandleInfoEvent -> onInfoEvent(intent.event)
    }

    /**
     * Ties the error dialog built in executionPolicies to the info events routed back through
     * onInfoEvent.
     */
    private companion object {
        const val OPERATION_ERROR_DIALOG_TAG = "OPERATION_ERROR_DIALOG_TAG"
    }
}
