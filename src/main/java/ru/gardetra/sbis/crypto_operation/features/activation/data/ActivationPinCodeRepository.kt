/*
 * Activates a certificate from an entered confirmation code, or asks for the code to be sent
 * again, blocking the caller while the suspend interactor call runs. The crypto status that comes
 * back is mapped through one shared policy set into feature events, which are posted to EventBus.
 * The use case and the period are set beforehand and read at call time, and dispose clears both. A
 * wrong code ends in WrongCodeException, which is posted as a message and rethrown to the caller.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.data

import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase
import androidx.annotation.IntRange
import androidx.annotation.WorkerThread
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.value
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusPolicies
import ru.gardetra.sbis.crypto_operation.event_mappers.StatusAction
import ru.gardetra.sbis.crypto_operation.event_mappers.toFeatureEvents
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.activation.base.DisposablePinCodeRepository
import ru.gardetra.sbis.crypto_operation.features.activation.base.WrongCodeException
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ActivationInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor
import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult
import ru.gardetra.sbis.cryptography.generated.WrongActivateException
import ru.gardetra.sbis.event_bus.EventBus

/**
 * Признак наличия этапа подтверждения по смс.
 */
internal val ActivationUseCase.hasSmsResend: Boolean
    get() = this is ActivationUseCase.Saby.Sms || this is ActivationUseCase.Dss.MyDss.Sms

/**
 * Репозиторий активации с помощью ввода кода подтверждения.
 *
 * @param activationInteractor  интерактор активации.
 * @param resendInteractor      интерактор повторной отправки смс.
 * @param cryptoStatusMapper    маппер статусов сервиса криптографии.
 *
 * @property useCase            сценарий активации.
 * @property periodMinutes      период в минутах, передаваемый при активации.
 */
internal class ActivationPinCodeRepository(
    private val activationInteractor: Lazy<ActivationInteractor>,
    private val resendInteractor: Lazy<ResendInteractor>,
    private val cryptoStatusMapper: CryptoStatusMapper,
) : DisposablePinCodeRepository<Unit> {

    /**
     * Volatile so that a value set by setUseCase on one thread is seen by the blocking calls on
     * another. It is null until set and after dispose, and then onRetry takes the no-resend
     * branch.
     */
    @Volatile
    private var useCase: ActivationUseCase? = null
    /**
     * Passed unchanged on each code entry, and null means the default period, which
     * ActivationInteractorImpl sends to the Sdk as 0.
     */
    @Volatile
    @IntRange(from = 0)
    private var periodMinutes: Int? = null

    fun setUseCase(useCase: ActivationUseCase) {
        this.useCase = useCase
    }

    fun setPeriodMinutes(@IntRange(from = 0) periodMinutes: Int?) {
        this.periodMinutes = periodMinutes
    }

    override fun onRetry() {
        // runBlocking makes the suspend resend synchronous, so onRetry returns only after the
        // result's events are posted. resendSms is marked WorkerThread.
        runBlocking {
            // Only Saby.Sms and Dss.MyDss.Sms allow a resend, and a null or any other use case
            // goes to safeIse.
            if (useCase?.hasSmsResend == true) {
                resendSms()
            } else {
                safeIse("Повторный запрос не предусмотрен")
            }
        }
    }

    /**
     * Вызвать активацию с введённым кодом.
     */
    override fun onCodeEntered(digits: String) {
        log("Вызов onCodeEntered")
        runBlocking { activate(Code(digits), periodMinutes) }
    }

    @WorkerThread
    private suspend fun activate(code: Code, @IntRange(from = 0) periodMinutes: Int?) {
        try {
            // The interactor returns PASSWORD_INCORRECT for a blank code without calling the Sdk,
            // so empty digits take the same wrong-code path as a mistyped code.
            val status = activationInteractor.value.activate(code = code, periodMinutes = periodMinutes)
            log("Статус активации: status=$status")
            // Each status becomes zero or more events through activationPolicies. A status handled
            // by the success policy posts Succeed(isTerminal = false), and one handled by
            // waitResult posts nothing.
            with(cryptoStatusMapper) { status.map(activationPolicies) }.toFeatureEvents().forEach { EventBus.post(it) }
        } catch (e: WrongCodeException) {
            // Неверный код: показываем сообщение и пробрасываем ошибку дальше.
            EventBus.post(FeatureEvent.MessageCreated(e.messageData))
            // Rethrown after posting so the caller still gets it, and needCloseOnError answers
            // false for this type only.
            throw e
        } catch (e: WrongActivateException) {
            // Ошибка активации: освобождаем NFC и показываем диалог.
            val message = MessageData.DialogData(
                message = getRes(R.string.cryop_error),
                description = e.errorUserMessage.value,
                tag = "OPERATION_ERROR_DIALOG_TAG"
            )
            // WrongActivateException is not rethrown, so onCodeEntered returns normally after the
            // NFC release request and then the dialog are posted.
            EventBus.post(FeatureEvent.NfcReleaseRequested)
            EventBus.post(FeatureEvent.MessageCreated(message))
        }
    }

    @WorkerThread
    private suspend fun resendSms() {
        // The optional message text goes to map together with the status, which the activation
        // path does not pass.
        val result: CryptoOperationResult = resendInteractor.value.resendSms()
        log("Результат повторной отправки смс: result=$result")
        with(cryptoStatusMapper) {
            result.status.map(
                policies = activationPolicies,
                message = result.message?.value,
            )
        }.toFeatureEvents().forEach { EventBus.post(it) }
    }

    /**
     * Shared by activate and resendSms. Success and alreadySigned emit a non-terminal Succeed,
     * error becomes a tagged dialog, networkError becomes a warning popup, and cancelOperation
     * becomes Canceled. passwordIncorrect throws WrongCodeException, and the other four statuses
     * emit nothing.
     */
    private val activationPolicies = CryptoStatusPolicies(
        success = { StatusAction.Emit(FeatureEvent.Succeed(isTerminal = false)) },
        error = {
            StatusAction.Emit(
                FeatureEvent.Failed(MessageData.DialogData(message = it, tag = "OPERATION_ERROR_DIALOG_TAG"))
            )
        },
        networkError = {
            StatusAction.Emit(
                FeatureEvent.Failed(
                    MessageData.PopupData(
                        getRes(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection),
                        MessageStyle.WARNING
                    )
                )
            )
        },
        needUserAction = { StatusAction.Ignore },
        waitResult = { StatusAction.Ignore },
        cancelOperation = { StatusAction.Emit(FeatureEvent.Canceled) },
        passwordIncorrect = { StatusAction.Throw(WrongCodeException()) },
        alreadySigned = { StatusAction.Emit(FeatureEvent.Succeed(isTerminal = false)) },
        activationFinished = { StatusAction.Ignore },
        saveAsyncOperation = { StatusAction.Ignore },
    )

    /**
     * Always true, so the entered code is cleared after any error, a wrong code included.
     */
    override fun needCleanCode(error: Throwable): Boolean = true

    override fun needCloseOnError(error: Throwable): Boolean = error !is WrongCodeException

    override fun dispose() {
        useCase = null
        periodMinutes = null
    }
}
