/*
 * Executes the intents of the activation store. Unrestricted intents are accepted in any state,
 * Idle intents only in Idle and Busy intents only in Busy, with any other combination aborted
 * through an IllegalStateException. The executor starts the crypto operation check as a single
 * tracked Job and keeps one platform Subscription to operation events. Both are released by
 * cancelConfirmation and dispose. Results leave in three ways: reducer messages through dispatch,
 * labels that the controller turns into UI actions, and FeatureEvents posted on the bus. The file
 * also defines predicates that sort use cases and CryptoStatus values.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import androidx.annotation.IntRange
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.activation.base.UnrestrictedUseCase
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.CryptoEventData
import ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationCallback
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Проверка, что данный юзкейс поддерживает ввод кода.
 */
internal fun ActivationUseCase.checkIfSupportsInput() = when (this) {
    is ActivationUseCase.Saby,
    is ActivationUseCase.Dss.MyDss.Sms -> true
    else -> false
}

/**
 * Проверка, что для данного юзкейса доступно переключение сертификата.
 */
internal val ActivationUseCase.hasCertificateSwitch: Boolean
    get() = this is ActivationUseCase.Saby.Pin || this is ActivationUseCase.Saby.Password

/**
 * Проверка, что для проверки данного юзкейса нужно подтверждение приложением.
 */
internal fun ActivationUseCase.isAppConfirmation() = this is ActivationUseCase.Dss.MyDss.App
        || this is ActivationUseCase.Dss.Kontur.App
        || this is ActivationUseCase.Goskey.App
        || this is ActivationUseCase.Egov.App

/**
 * Проверка, что данный статус является терминальным.
 */
internal fun CryptoStatus.isTerminal() = when (this) {
    // The four statuses that onOperationEvent acts on. When the event callback sees one of them,
    // it also stops the running check job.
    CryptoStatus.SUCCESS,
    CryptoStatus.ALREADY_SIGNED,
    CryptoStatus.CANCEL_OPERATION,
    CryptoStatus.ERROR -> true
    else -> false
}

/**
 * The interactor is Lazy, so its implementation is built only when `.value` is first read inside a
 * handler.
 */
internal class ActivationExecutor(private val operationInteractor: Lazy<OperationInteractor>) :
    CoroutineExecutor<ActivationIntent, Unit, ActivationState, ActivationMessage, ActivationLabel>(),
    BusScopeHolder<FeatureEvent> {

    /**
     * At most one check coroutine at a time. This field is cleared by cancelJobs or by the Job's
     * own onTerminate.
     */
    private var checkOperationJob: Job? = null
    /**
     * The active subscription to crypto operation events, or null. It is set in
     * listenOperationEvents and released in cancelSubscription.
     */
    private var subscription: Subscription? = null

    override fun executeIntent(intent: ActivationIntent, getState: () -> ActivationState) {
        val state = getState()
        // Builds the IllegalStateException and either aborts the process (Failed event plus reset)
        // or only logs it. Every call in this file passes true.
        val onMismatch = { stateToAbort: ActivationState, shouldAbort: Boolean ->
            val error = stateToAbort.getIse("Несоответствие: state=$stateToAbort, intent=$intent")
            if (shouldAbort) {
                abort(error)
            } else {
                stateToAbort.log(error)
            }
        }

        // Unrestricted intents are checked before the state, so a reset request works from Idle,
        // from Busy and from any other state.
        if (intent is ActivationIntent.Unrestricted) {
            execute(state = state, intent = intent, onMismatch = onMismatch)
        } else when (state) {
            is ActivationState.Idle -> {
                if (intent is ActivationIntent.Idle) {
                    execute(state, intent)
                } else if (intent !is ActivationIntent.Busy.HandleInfoEvent) {
                    onMismatch(state, true)
                }
            }
            is ActivationState.Busy -> {
                match(state, intent, onMismatch)
            }
            else -> onMismatch(state, true)
        }
    }

    /**
     * Выполнить соответствующее [state] действие в зависимости от [intent].
     */
    private fun match(
        state: ActivationState.Idle,
        intent: ActivationIntent,
        onMismatch: (ActivationState, Boolean) -> Unit,
    ) {
        if (intent is ActivationIntent.Idle) {
            execute(state, intent)
        } else if (intent !is ActivationIntent.Busy.HandleInfoEvent) {
            onMismatch(state, true)
        }
    }

    /**
     * Выполнить соответствующее [state] действие в зависимости от [intent].
     */
    private fun match(
        state: ActivationState.Busy,
        intent: ActivationIntent,
        onMismatch: (ActivationState, Boolean) -> Unit,
    ) {
        when {
            // Example: OptionClicked during a Goskey confirmation is HandleInput for a use case
            // that does not support input, so it falls to onMismatch and aborts.
            intent is ActivationIntent.Busy.ConfigureConfirmation -> execute(state, intent)
            intent is ActivationIntent.Busy.HandleInfoEvent -> execute(state, intent)
            intent is ActivationIntent.Busy.HandleInput && state.useCase.checkIfSupportsInput() -> {
                execute(state, intent)
            }
            intent is ActivationIntent.Busy.HandleError -> execute(state, intent)
            intent is ActivationIntent.Busy.HandleCancel -> execute(state, intent)
            else -> onMismatch(state, true)
        }
    }

    /**
     * Выполнить интент-событие, допустимое в любом состоянии.
     */
    private fun execute(
        state: ActivationState,
        intent: ActivationIntent.Unrestricted,
        onMismatch: (ActivationState, Boolean) -> Unit,
    ): Unit = when (intent) {
        is ActivationIntent.Unrestricted.HandleResetRequest -> {
            // Stops the job and the subscription before the Reset message and label go out.
            cancelConfirmation()
            onResetRequest()
        }
        is ActivationIntent.Unrestricted.HandleUseCase<*> -> when (state) {
            is ActivationState.Idle -> {
                // From Idle, the use case is stored and shown without the subscription or the
                // certificate lookup that onUseCase performs.
                keepUseCase(intent.useCase)
                showUseCase(intent.useCase)
            }
            is ActivationState.Busy -> {
                // An unrestricted use case can replace the current one only if that current one is
                // itself unrestricted. Otherwise the request aborts.
                if (state.useCase is UnrestrictedUseCase) {
                    dispatch(ActivationMessage.ReplaceUseCase(intent.useCase))
                    showUseCase(intent.useCase)
                } else {
                    onMismatch(state, true)
                }
            }
        }
    }

    /**
     * Выполнить интент-событие в состоянии покоя.
     */
    private fun execute(state: ActivationState.Idle, intent: ActivationIntent.Idle): Unit = when (intent) {
        is ActivationIntent.Idle.HandleUseCase -> onUseCase(state, intent.useCase)
        is ActivationIntent.Idle.HandleNfcUnavailable -> onNfcUnavailable(state)
    }

    /**
     * Выполнить интент-событие в рабочем состоянии.
     */
    private fun execute(state: ActivationState.Busy, intent: ActivationIntent.Busy): Unit = when (intent) {
        is ActivationIntent.Busy.HandleInput -> when (intent) {
            is ActivationIntent.Busy.HandleInput.Period -> onPeriodInput(state, intent.periodMinutes)
            is ActivationIntent.Busy.HandleInput.Option -> onOptionClick(state)
        }
        is ActivationIntent.Busy.HandleInfoEvent -> onInfoEvent(state, intent.event)
        is ActivationIntent.Busy.HandleCancel -> onCancel(state)
        is ActivationIntent.Busy.HandleError -> onError(state, intent.throwable)
        is ActivationIntent.Busy.ConfigureConfirmation -> {
            // The policies stay in the state for the Focused, Unfocused and Dismissed handlers
            // below.
            dispatch(ActivationMessage.KeepConfirmationPolicies(intent.policies))
        }
    }

    /**
     * Обработать выбор UseCase.
     */
    private fun onUseCase(state: ActivationState.Idle, useCase: ActivationUseCase) {
        // The use case is stored first, then one branch runs. App confirmations subscribe to
        // operation events inside the guarded job before showing. Saby Pin and Password first load
        // the current certificate's thumbprint. Others, such as Saby.Sms, are shown immediately.
        keepUseCase(useCase = useCase)
        when {
            useCase.isAppConfirmation() -> launchConfirmation {
                listenOperationEvents()
                showUseCase(useCase)
            }
            useCase.hasCertificateSwitch -> safeLaunch {
                updateThumbprint()
                showUseCase(useCase = useCase)
            }
            else -> showUseCase(useCase = useCase)
        }
    }

    /**
     * Обработать информационное событие.
     */
    private fun onInfoEvent(state: ActivationState.Busy, event: InfoEvent) {
        // The tag matches the controller's CONFIRMATION_DIALOG_TAG. Any other tag only raises a
        // state ISE through safeIse.
        when (event.tag) {
            "CONFIRMATION_DIALOG_TAG" -> onConfirmationDialogEvent(state, event)
            else -> state.safeIse("Тег не поддерживается: tag=${event.tag}")
        }
    }

    /**
     * Обработать информационное событие в диалоге подтверждения.
     */
    private fun onConfirmationDialogEvent(state: ActivationState.Busy, event: InfoEvent) {
        when (event) {
            is InfoEvent.Focused -> onConfirmationFocused(state)
            is InfoEvent.Unfocused -> onConfirmationUnfocused(state)
            is InfoEvent.Dismissed -> onConfirmationDismissed(state)
            else -> state.safeIse("Событие не обработано: event=$event")
        }
    }

    /**
     * Обработать показ диалога подтверждения.
     */
    private fun onConfirmationFocused(state: ActivationState.Busy) {
        // Both policies are handled in one launchConfirmation, so a second Focused event is
        // skipped while a check is still running. CHECK_OPERATION_ON_FOCUS runs execute() and
        // passes the returned status to onOperationEvent.
        val hasSubscriptionOnFocus =
            state.confirmationPolicies.contains(ConfirmationPolicy.ADD_OPERATION_SUBSCRIPTION_ON_FOCUS)
        val hasCheckOnFocus = state.confirmationPolicies.contains(ConfirmationPolicy.CHECK_OPERATION_ON_FOCUS)
        if (hasSubscriptionOnFocus || hasCheckOnFocus) {
            launchConfirmation {
                if (hasSubscriptionOnFocus) listenOperationEvents()
                if (hasCheckOnFocus) onOperationEvent(operationInteractor.value.execute())
            }
        }
    }

    /**
     * Обработать уход с диалога подтверждения.
     */
    private fun onConfirmationUnfocused(state: ActivationState.Busy) {
        // The check job is always stopped on unfocus. The subscription survives only with
        // KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS.
        cancelJobs()
        val hasKeepPolicy =
            state.confirmationPolicies.contains(ConfirmationPolicy.KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS)
        if (!hasKeepPolicy) {
            cancelSubscription()
        }
    }

    /**
     * Обработать закрытие диалога подтверждения.
     */
    private fun onConfirmationDismissed(state: ActivationState.Busy) {
        // Example with policies {DETACH_ON_CLOSE}: the job and subscription stay alive and only
        // the Detach label is published. With {DISPOSE_OPERATION_ON_CLOSE}: the confirmation is
        // cancelled, the interactor is disposed, then completeCancel runs. With no policies,
        // requestCancel runs.
        val isDetachRequired = state.confirmationPolicies.contains(ConfirmationPolicy.DETACH_ON_CLOSE)
        val hasDisposePolicy = state.confirmationPolicies.contains(ConfirmationPolicy.DISPOSE_OPERATION_ON_CLOSE)

        if (!isDetachRequired) {
            cancelConfirmation()
        }
        when {
            hasDisposePolicy -> safeLaunch {
                operationInteractor.value.dispose()
                if (isDetachRequired) {
                    publish(ActivationLabel.Detach)
                } else {
                    completeCancel()
                }
            }
            isDetachRequired -> publish(ActivationLabel.Detach)
            else -> requestCancel()
        }
    }

    /**
     * Обработать необходимость отменить процесс из-за отсутствия NFC из состояния в ожидании использования.
     */
    private fun onNfcUnavailable(state: ActivationState.Idle) {
        cancelConfirmation()

        // The same popup is used after cancel() and in the onError handler given to safeLaunch.
        val messageData = MessageData.PopupData(R.string.cryop_nfc_error_not_enabled.getRes())
        safeLaunch(
            onError = { abort(messageData = messageData) },
        ) {
            operationInteractor.value.cancel()
            abort(messageData = messageData)
        }
    }

    /**
     * Обработать необходимость отмены подписи.
     */
    private fun onCancel(state: ActivationState.Busy) {
        cancelConfirmation()
        // Posts CancelRequested instead of the Canceled that completeCancel posts.
        requestCancel()
    }

    /**
     * Обработать ошибку.
     */
    private fun onError(state: ActivationState.Busy, throwable: Throwable) {
        state.log(throwable)
        cancelConfirmation()
        // abort posts Failed with no message data.
        abort(throwable)
    }

    /**
     * Обработать изменение периода.
     */
    private fun onPeriodInput(state: ActivationState.Busy, @IntRange(from = 0) periodMinutes: Int) {
        keepPeriod(periodMinutes)
    }

    /**
     * Обработать выбор дополнительных опций.
     */
    private fun onOptionClick(state: ActivationState.Busy) {
        // Other input use cases, for example MyDss SMS, accept the click and do nothing.
        if (state.useCase.hasCertificateSwitch) {
            onSwitchCertificate()
        }
    }

    /**
     * Выполнить [block] внутри [ActivationExecutor.scope], если проверка криптооперации ещё не выполняется.
     */
    private fun launchConfirmation(block: suspend () -> Unit) {
        // If a check is still active, the new block is dropped, not queued, and only a log line is
        // written.
        if (checkOperationJob?.isActive == true) {
            log("Проверка криптооперации уже выполняется")
        } else {
            // When the coroutine ends, the field is cleared if it still holds that coroutine, so
            // the next launchConfirmation can start a new check.
            var job: Job? = null
            job = safeLaunch(onTerminate = {
                if (checkOperationJob === job) checkOperationJob = null
                onCoroutineTerminate()
            }) {
                block()
            }
            checkOperationJob = job
        }
    }

    /**
     * Подписаться на события криптооперации, если подписка ещё не оформлена.
     */
    private suspend fun listenOperationEvents() {
        // Subscribes only once. The value from `.enabled` is stored and later passed to disable in
        // cancelSubscription.
        if (subscription != null) return
        subscription = operationInteractor.value.onCryptoOperationEvent().subscribe(

            object : OnAsyncCryptoOperationCallback() {

                override fun onEvent(data: CryptoEventData) {
                    log("Вызов OnAsyncCryptoOperationCallback.onEvent: data=$data")
                    // A terminal status stops the check job right inside the callback, before the
                    // status is handled.
                    if (data.status.isTerminal()) {
                        cancelJobs()
                    }
                    // The status is handled in a coroutine launched in the executor's scope, not
                    // inside the platform callback.
                    safeLaunch {
                        onOperationEvent(data.status, data.message?.getValue())
                    }
                }

            }
        ).enabled
    }

    /**
     * Обработать результат криптооперации.
     */
    private fun onOperationEvent(
        status: CryptoStatus,
        message: PlatformSbisString? = null,
    ) {
        log("Результат криптооперации: status=$status, message=$message")
        // Non-terminal statuses fall into the empty else branch and change nothing.
        when (status) {
            CryptoStatus.SUCCESS, CryptoStatus.ALREADY_SIGNED -> complete()
            CryptoStatus.CANCEL_OPERATION -> completeCancel(messageData = message?.let(MessageData::PopupData))
            CryptoStatus.ERROR -> {
                cancelSubscription()
                onResetRequest()
                // A PlatformSbisString.Value whose string is blank is dropped, so the dialog gets
                // a null message. Example: Value("  ") becomes null, while any non-Value message
                // is kept.
                val messageData = MessageData.DialogData(
                    message = message.takeIf { it !is PlatformSbisString.Value || it.string.isNotBlank() },
                    tag = "OPERATION_ERROR_DIALOG_TAG",
                    isDismissable = false,
                )
                // NfcReleaseRequested is posted before the error dialog message. No Failed event
                // is posted on this path.
                postOnBus(FeatureEvent.NfcReleaseRequested, FeatureEvent.MessageCreated(messageData))
            }
            else -> { /* Do nothing */ }
        }
    }

    /**
     * Обработать запрос на замену сертификата.
     */
    private fun onSwitchCertificate() {
        // Requests certificate selection with default SelectionData. The two policies ask for the
        // data to load on start and for the operation to be requested once a certificate is
        // chosen.
        postOnBus(
            FeatureEvent.SelectionRequested(
                SelectionData(),
                listOf(SelectionPolicy.REQUEST_OPERATION_ON_SELECTION, SelectionPolicy.LOAD_DATA_ON_START),
            )
        )
    }

    /**
     * Обработать выход из процесса с результатом "Подписание выполнено".
     */
    private fun complete() {
        // Same order as requestCancel, abort and completeCancel: drop the subscription, reset,
        // then post the bus event.
        cancelSubscription()
        onResetRequest()
        postOnBus(FeatureEvent.Succeed(true))
    }

    /**
     * Отменить подтверждение операции.
     */
    private fun cancelConfirmation() {
        cancelJobs()
        cancelSubscription()
    }

    /**
     * Отменить выполняемые операции.
     */
    private fun cancelJobs() {
        checkOperationJob?.cancel()
        // Nulling the field makes the onTerminate check in launchConfirmation leave it alone, and
        // allows a new check to start.
        checkOperationJob = null
    }

    /**
     * Сбросить состояние.
     */
    private fun onResetRequest() {
        // The Reset message goes to the reducer. The Reset label makes the controller hide the PIN
        // feature, dispose the repository and close the confirmation dialog.
        dispatch(ActivationMessage.Reset)
        publish(ActivationLabel.Reset)
    }

    /**
     * Сохранить период в минутах.
     */
    private fun keepPeriod(@IntRange(from = 0) periodMinutes: Int) {
        dispatch(ActivationMessage.KeepPeriod(periodMinutes))
    }

    /**
     * Сохранить отпечаток сертификата.
     */
    private fun keepThumbprint(thumbprint: Thumbprint?) {
        dispatch(ActivationMessage.KeepThumbprint(thumbprint))
    }

    /**
     * Сохранить сценарий активации.
     */
    private fun keepUseCase(useCase: ActivationUseCase) {
        dispatch(ActivationMessage.KeepUseCase(useCase))
    }

    /**
     * Уведомить о необходимости открыть определенный сценарий.
     */
    private fun showUseCase(useCase: ActivationUseCase) {
        publish(ActivationLabel.ShowUseCase(useCase))
    }

    /**
     * Обновить отпечаток сертификата.
     */
    private suspend fun updateThumbprint() {
        val certificate = operationInteractor.value.getCurrentCertificate()
        // A missing certificate reaches Thumbprint.of as null, and the result is stored as is,
        // even if it is null.
        keepThumbprint(Thumbprint.of(certificate?.certificateThumbprint))
    }

    /**
     * Инициировать отмену подписи.
     */
    private fun requestCancel() {
        cancelSubscription()
        onResetRequest()
        postOnBus(FeatureEvent.CancelRequested)
    }

    /**
     * Выйти из процесса с ошибкой.
     */
    private fun abort(throwable: Throwable? = null, messageData: MessageData? = null) {
        throwable?.let { log(it) }
        cancelSubscription()
        onResetRequest()
        postOnBus(FeatureEvent.Failed(messageData))
    }

    /**
     * Завершить процесс с признаком отклонения сценария.
     */
    private fun completeCancel(messageData: MessageData? = null) {
        cancelSubscription()
        onResetRequest()
        if (messageData != null) {
            // The message is posted before Canceled.
            postOnBus(FeatureEvent.MessageCreated(messageData), FeatureEvent.Canceled)
        } else {
            postOnBus(FeatureEvent.Canceled)
        }
    }

    /**
     * Отменить подписку на событие получения результата криптооперации.
     */
    private fun cancelSubscription() {
        // Safe to call repeatedly: after the first call the field is null and nothing is disabled
        // again.
        subscription?.disable()
        subscription = null
    }

    /**
     * Exposes the executor's scope as the coroutineScope required by BusScopeHolder.
     */
    override val coroutineScope get() = scope

    /**
     * A coroutine error with message data becomes MessageCreated on the bus. A null message posts
     * nothing.
     */
    override fun onCoroutineError(messageData: MessageData?) = showMessage(messageData)

    private fun showMessage(messageData: MessageData?) {
        messageData?.let {
            postOnBus(FeatureEvent.MessageCreated(it))
        }
    }

    override fun dispose() {
        // The subscription is not a coroutine Job, so cancelling the scope in super.dispose would
        // not release it. It is disabled explicitly first.
        cancelJobs()
        cancelSubscription()
        super.dispose()
    }
}
