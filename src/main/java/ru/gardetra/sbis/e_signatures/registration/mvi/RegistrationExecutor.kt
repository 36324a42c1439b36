/*
 * Drives certificate registration as an MVIKotlin executor. The Run action waits for the
 * crypto-operation component to reach Idle or Processing, subscribes a thumbprint-bound callback
 * to registration events and then asks the interactor to start. Each result is routed by status to
 * success, to an organization-selection label, or to failure. When the selector returns, the
 * HandleOrganizationSelection intent reads the certificate and signed data kept in state and
 * completes registration through the same status routing. Terminal outcomes pass through
 * setResult, which publishes a SetResult label and then cancels the jobs and drops the
 * subscription.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.disabled
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationResult
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.OnRegisterCertificateCallback
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.cryptography.generated.RegistrationResult
import ru.gardetra.sbis.cryptography.generated.RegistrationStatus
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.platform.generated.Subscription
import kotlin.reflect.KClass
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationResult as DomainRegistrationResult

/**
 * Builds an event callback bound to the thumbprint the registration was started with, so each
 * result can be reported against that certificate.
 */
typealias OnRegistrationCallback = (thumbprint: Thumbprint?) -> OnRegisterCertificateCallback

/**
 * Обработчик действий, интентов и сайд-эффектов компонента.
 *
 * @property interactor Бизнес-логика компонента.
 * @property cryptoOperationComponent Компонент криптоопераций.
 */
internal class RegistrationExecutor(
    private val interactor: RegistrationInteractor,
    private val cryptoOperationComponent: CryptoOperationComponent?,
) :
    CoroutineExecutor<RegistrationIntent, RegistrationAction, RegistrationState, RegistrationMessage, RegistrationLabel>(),
    ScopeHolder,
    NpeHandler {

    /**
     * Each callback made here captures its own thumbprint and forwards every event to
     * onRegistrationResult; runRegistration creates a fresh one per run.
     */
    private val callbackFactory: OnRegistrationCallback = { thumbprint ->
        object : OnRegisterCertificateCallback() {
            override fun onEvent(result: RegistrationResult) {
                onRegistrationResult(thumbprint, result)
            }
        }
    }
    /**
     * Active event subscription, replaced on every run and cleared in release.
     */
    private var subscription: Subscription? = null
    private var registrationJob: Job? = null
    private var resultJob: Job? = null
    /**
     * Watches for the crypto component reaching Result state; restarted on each Run.
     */
    private var cryptoOperationComponentResultJob: Job? = null

    override fun executeIntent(intent: RegistrationIntent, getState: () -> RegistrationState) {
        // The certificate and signed data come from state set by keep(), so both are null until a
        // CONTRACTOR_REQUIRED result has arrived.
        val (certificate, signedData) = getState()
        when (intent) {
            is RegistrationIntent.HandleOrganizationSelection ->
                onOrganizationSelection(certificate, signedData, intent.id)
        }
    }

    override fun executeAction(action: RegistrationAction, getState: () -> RegistrationState) {
        when (action) {
            is RegistrationAction.Run -> onRun(action.useCase)
        }
    }

    private fun onOrganizationSelection(
        certificate: Certificate?,
        data: ByteArray?,
        organizationId: Int?,
    ) {
        // A null id means the selector was dismissed, so registration ends as Cancel without
        // calling the interactor.
        if (organizationId == null) {
            log("Отмена регистрации: выбор организации")
            setResult(DomainRegistrationResult.Cancel)
            return
        }

        // A missing component or certificate goes to onNpe, which also ends the registration with
        // Failure.
        val checkedComponent = cryptoOperationComponent ?: return onNpe(getNpe(CryptoOperationComponent::class))
        val checkedCertificate = certificate ?: return onNpe(getNpe(Certificate::class))
        // The previous pending step is cancelled first, so at most one registration job runs at a
        // time.
        registrationJob?.cancel()
        // Waits up to two seconds for Idle or Processing; on timeout the default handler ends with
        // Failure.
        registrationJob = checkedComponent.launchOnState(
            expected = setOf(CryptoOperationState.Idle::class, CryptoOperationState.Processing::class),
            timeout = Timeout.twoSeconds,
        ) {
            completeRegistration(checkedCertificate, data, organizationId)
        }
    }

    private fun onRun(useCase: RegistrationUseCase) {
        val checkedComponent = cryptoOperationComponent ?: return onNpe(getNpe(CryptoOperationComponent::class))
        registrationJob?.cancel()
        registrationJob = checkedComponent.launchOnState(
            expected = setOf(CryptoOperationState.Idle::class, CryptoOperationState.Processing::class),
            timeout = Timeout.twoSeconds,
        ) {
            runRegistration(useCase)
        }
        // The result watcher uses Timeout.zero, so it waits without a limit for as long as the job
        // lives.
        cryptoOperationComponentResultJob?.cancel()
        cryptoOperationComponentResultJob =
            checkedComponent.launchOnState(setOf(CryptoOperationState.Result::class)) { state ->
                onCryptoOperationResult((state as CryptoOperationState.Result).result)
            }
    }

    /**
     * Запускает [block], когда компонент криптоопераций перейдёт в одно из состояний [expected].
     * Если за [timeout] этого не произошло, вызывается [onTimeout].
     */
    private inline fun CryptoOperationComponent.launchOnState(
        expected: Set<KClass<out CryptoOperationState>>,
        timeout: Timeout = Timeout.zero,
        noinline onTimeout: suspend () -> Unit = { onError() },
        crossinline block: suspend (CryptoOperationState) -> Unit,
    ): Job {
        // Shared by both timeout paths: safeLaunch's own onTimeout and the null returned by
        // withTimeoutOrNull below.
        val logTimeout = { log("Таймаут ожидания состояния: $expected") }
        return safeLaunch(
            onTimeout = {
                logTimeout()
                onTimeout()
            },
        ) {
            // Timeout.zero means no limit, and first() suspends until a matching state appears;
            // otherwise withTimeoutOrNull yields null when time runs out, e.g. with twoSeconds and
            // the state stuck in Result, null leads to onTimeout.
            val state = if (timeout == Timeout.zero) {
                // Matching compares exact runtime classes, so a subclass of a listed state does
                // not match.
                this@launchOnState.state.first { it::class in expected }
            } else {
                withTimeoutOrNull(timeout.value) {
                    this@launchOnState.state.first { it::class in expected }
                }
            }
            if (state == null) {
                logTimeout()
                onTimeout()
            } else {
                block(state)
            }
        }
    }

    /**
     * Запускает [block], когда компонент криптоопераций перейдёт в состояние [T].
     */
    private inline fun <reified T : CryptoOperationState> CryptoOperationComponent.launchOnState(
        timeout: Timeout = Timeout.zero,
        noinline onTimeout: suspend () -> Unit = { onError() },
        crossinline block: suspend (T) -> Unit,
    ): Job {
        // In this overload, filterIsInstance also matches subclasses of T, and the timeout is
        // handed to safeLaunch rather than applied inside the block.
        val logTimeout = { log("Таймаут ожидания состояния: ${T::class.simpleName}") }
        return safeLaunch(
            onTimeout = {
                logTimeout()
                onTimeout()
            },
            timeout = timeout,
        ) {
            // first() completes on the first matching state, so block runs at most once per job.
            block(this@launchOnState.state.filterIsInstance<T>().first())
        }
    }

    private suspend fun runRegistration(useCase: RegistrationUseCase) {
        // A Defined use case supplies the thumbprint; Undefined starts registration with null.
        val thumbprint = useCase.getThumbprintOrNull()

        // Any subscription left from an earlier run is disabled before a new one is made.
        subscription.disabled

        val callback: OnRegisterCertificateCallback = callbackFactory.invoke(thumbprint)
        // Subscribing before runRegistration lets the callback receive the events that starting
        // produces.
        subscription = subscribeOnEvents(callback)
        interactor.runRegistration(thumbprint)
    }

    private suspend fun subscribeOnEvents(callback: OnRegisterCertificateCallback): Subscription =
        interactor.subscribeOnRegistrationEvents(callback).enabled

    private suspend fun completeRegistration(
        certificate: Certificate,
        data: ByteArray?,
        organizationId: Int?,
    ) {
        // This path has no use case, so the thumbprint is taken from the certificate itself.
        val thumbprint = Thumbprint(certificate.certificateThumbprint)
        val result = interactor.completeRegistration(certificate, data, organizationId)

        // The interactor's returned result goes through the same routing as callback events, so
        // another CONTRACTOR_REQUIRED shows the selector again.
        onRegistrationResult(thumbprint, result)
    }

    private fun onRegistrationResult(thumbprint: Thumbprint?, result: RegistrationResult) {
        val thumbprintStr = thumbprint?.toString() ?: "null"
        val status = result.status
        val message = result.message

        log("Результат регистрации: thumbprint=$thumbprintStr:, status=$status, message=$message")

        // SUCCESS and ALREADY_REGISTERED both count as success, the password statuses are not
        // handled by this flow and fail, and ERROR publishes nothing, leaving jobs and
        // subscription running.
        when (result.status) {
            RegistrationStatus.CONTRACTOR_REQUIRED ->
                onOrganizationRequired(result.filter, result.cert, result.signedData)
            RegistrationStatus.SUCCESS,
            RegistrationStatus.ALREADY_REGISTERED -> onSuccess(thumbprint)
            RegistrationStatus.PASSWORD_REQUIRED,
            RegistrationStatus.PASSWORD_OPTIONAL,
            RegistrationStatus.PASSWORD_INCORRECT -> onUnexpected(result.status, result.message)
            RegistrationStatus.ERROR -> Unit
        }
    }

    /**
     * Every field is cancelled and nulled, so a second call, as from setResult followed by
     * dispose, finds nothing left to cancel.
     */
    private fun release() {
        cryptoOperationComponentResultJob?.cancel()
        cryptoOperationComponentResultJob = null
        resultJob?.cancel()
        resultJob = null
        registrationJob?.cancel()
        registrationJob = null
        subscription.disabled
        subscription = null
    }

    private fun RegistrationUseCase.getThumbprintOrNull(): Thumbprint? = when (this) {
        is RegistrationUseCase.Defined -> thumbprint
        is RegistrationUseCase.Undefined -> null
    }

    private fun onOrganizationRequired(
        filter: OrganizationFilter?,
        certificate: Certificate?,
        data: ByteArray?,
    ) {
        // A CONTRACTOR_REQUIRED result without a filter ends with Failure through onNpe.
        val checkedFilter = filter ?: return onNpe(getNpe(OrganizationFilter::class))
        // keep is dispatched before the label, so state already holds the certificate and data
        // when the selection intent comes back.
        keep(certificate, data)
        showOrganizationSelector(checkedFilter)
    }

    private fun showOrganizationSelector(filter: OrganizationFilter) {
        val label = RegistrationLabel.ShowOrganizationSelector(filter)
        publish(label)
    }

    private fun keep(certificate: Certificate?, data: ByteArray?) {
        val message = RegistrationMessage.Keep(certificate, data)
        dispatch(message)
    }

    /**
     * Success needs no action here; only Failure ends the registration.
     */
    private fun onCryptoOperationResult(result: CryptoOperationResult) {
        when (result) {
            is CryptoOperationResult.Success -> Unit
            is CryptoOperationResult.Failure -> {
                log("Ошибка криптооперации: $result")
                onError()
            }
        }
    }

    private fun onUnexpected(status: RegistrationStatus, message: String?) {
        // Reports the status and message through safeIse, then ends the registration with Failure.
        safeIse("Unexpected status: $status\nmessage: $message")
        setResult(DomainRegistrationResult.Failure)
    }

    private fun onError() {
        setResult(DomainRegistrationResult.Failure)
    }

    private fun onSuccess(thumbprint: Thumbprint?) {
        setResult(DomainRegistrationResult.Success(thumbprint))
    }

    /**
     * The label is published before release, so it goes out before the jobs are cancelled,
     * including the job that may be calling this.
     */
    private fun setResult(result: DomainRegistrationResult) {
        log("Завершение регистрации: result=${result::class.java.simpleName}")
        val label = RegistrationLabel.SetResult(result)
        publish(label)
        release()
    }

    /**
     * Executor resources are released before the base class disposes.
     */
    override fun dispose() {
        release()
        super.dispose()
    }

    /**
     * safeLaunch jobs run in the executor's own scope, so they end with it.
     */
    override val coroutineScope: CoroutineScope
        get() = scope

    /**
     * A coroutine error ends the registration with Failure before the default handling runs.
     */
    override fun onCoroutineError(messageData: MessageData?) {
        setResult(DomainRegistrationResult.Failure)
        super.onCoroutineError(messageData)
    }

    /**
     * Failure is published first, then the exception is passed to safeThrow.
     */
    override fun onNpe(exception: NullPointerException) {
        setResult(DomainRegistrationResult.Failure)
        safeThrow(exception)
    }
}
