/*
 * Runs one document-signing operation whose outcome arrives as events from a remote crypto
 * service. Construction subscribes to those events in a coroutine; start() then asks the
 * interactor to sign, or, if the subscription is not stored yet, leaves startSigning as
 * pendingOperation for that coroutine to run. Every event, known or not, calls at most one
 * callback and then release(), which cancels the scope and drops the subscription. A lock on the
 * instance guards the handoff of subscription and pendingOperation between start() and the
 * subscribing coroutine.
 */
package ru.gardetra.sbis.crypto_operation.signing.service

import android.annotation.SuppressLint

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileRemote
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.subscription_utils.disabled
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.signing.data.DocumentSignInteractorImpl
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Процесс подписания документа.
 *
 * @property operationId идентификатор crypto-операции.
 * @property thumbprint отпечаток сертификата.
 * @property onSuccess успешное подписание документа.
 * @property onCancelled операция отменена пользователем.
 * @property onFailed ошибка при подписании документа.
 */
internal class CryptoOperation(
    private val operationId: UUID,
    private val thumbprint: Thumbprint?,
    private val onSuccess: () -> Unit,
    private val onCancelled: () -> Unit,
    private val onFailed: (errorMessage: Int?, errorMessageString: String?) -> Unit,
) {

    /**
     * A SupervisorJob keeps one failing child from cancelling the others; release() cancels it,
     * after which the scope launches nothing more.
     */
    private val job: Job = SupervisorJob()

    internal val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Kept as Lazy and handed unevaluated to the interactor, so instance() is not called when this
     * object is built.
     */
    private val cryptographyApi: Lazy<CryptographyApi> = lazy { CryptographyApi.instance() }

    private val cryptoMobileApi: Lazy<CryptoMobileApi> = lazy { CryptoMobileApi.instance() }

    private val cryptoMobileRemote: Lazy<CryptoMobileRemote> = lazy { CryptoMobileRemote.instance() }

    private val interactor: DocumentSignInteractorImpl by lazy {
        DocumentSignInteractorImpl(cryptographyApi, cryptoMobileApi, cryptoMobileRemote)
    }

    private var subscription: Subscription? = null

    /**
     * Set by start() and cleared only in release(), so a second start() is rejected until the
     * operation ends.
     */
    private val isInProcess = AtomicBoolean(false)

    /**
     * Holds startSigning when start() runs before the subscription is stored; the subscribing
     * coroutine runs it once.
     */
    private var pendingOperation: (() -> Unit)? = null

    private fun listenCryptoMobileRemoteEvents() {
        scope.launch {
            val event = interactor.onCryptoMobileRemoteEvent()
            val newSubscription = event
                .subscribe(object : OnCryptoMobileRemoteEventCallback() {
                    override fun onEvent(cryptoMobileRemoteEvent: String, eventMessage: String) {
                        log(this, "Вызов OnCryptoMobileRemoteEventCallback: cryptoMobileRemoteEvent=" +
                                "$cryptoMobileRemoteEvent, eventMessage=$eventMessage")
                        // Moves to the main dispatcher, so onEvent and the callbacks run there,
                        // whatever thread delivers the event.
                        scope.launch(Dispatchers.Main) {
                            this@CryptoOperation.onEvent(cryptoMobileRemoteEvent, eventMessage)
                        }
                    }
                })
                .enabled

            // Stores the subscription and reads pendingOperation under the same lock as start()'s
            // check. Either start() sees a subscription and signs at once, or it has already
            // stored pendingOperation and it runs here. The call itself happens outside the lock.
            synchronized(this@CryptoOperation) {
                subscription = newSubscription
                pendingOperation
            }?.invoke()
        }
    }

    /**
     * Обработчик событий мобильного удалённого помощника.
     */
    private fun onEvent(eventName: String, errorMessage: String) {
        when (eventName) {
            "RemoteLoadResultFail" -> onFailed(R.string.cryop_error_result_load_fail, null)
            "RemoteGetDataFail" -> onFailed(R.string.cryop_error_get_data_fail, null)
            "UserCanceled" -> onCancelled()
            "CryptoOperationFinish" -> onSuccess()
            "CryptoOperationFail" -> onFailed(R.string.cryop_error_operation_fail, null)
            "CryptoOperationNotFound" -> onFailed(R.string.cryop_error_operation_not_found, null)
            "CertificateNotFound" -> onFailed(R.string.cryop_error_certificate_not_found, null)
            "CspLicenseIsWrong" -> onFailed(null, errorMessage)
            else -> safeIse(this, "Событие не предусмотрено: eventName=$eventName")
        }

        // Runs for every branch, including an unknown event, so any event ends the operation.
        release()
    }

    private fun release() {
        isInProcess.set(false)
        pendingOperation = null
        job.cancel()
        subscription.disabled
        subscription = null
    }

    private fun startSigning() {
        log(
            source = this,
            message = "Вызов startSigning: operationId=$operationId, thumbprint=$thumbprint"
        )
        scope.launch {
            try {
                interactor.startSigning(operationId, thumbprint?.value)
            } catch (e: CancellationException) {
                // Cancellation from release() is rethrown rather than reported as a signing
                // failure.
                throw e // отмену корутины пробрасываем дальше
            } catch (e: Throwable) {
                log(this, e)
                // Any other error from the interactor is reported as a failed operation, and the
                // operation ends.
                onFailed(R.string.cryop_error_operation_fail, null)
                release()
            }
        }
    }

    fun dispose() {
        release()
    }

    @SuppressLint("CheckResult")
    fun start() {
        // compareAndSet lets only one of several concurrent calls go on; the others report and
        // return.
        if (!isInProcess.compareAndSet(false, true)) {
            safeIse(this, "Операция уже запущена")

            return
        }

        synchronized(this) {
            // For example, if start() runs before the subscription arrives, it stores
            // startSigning, and the subscribing coroutine calls it right after assigning the
            // subscription.
            if (subscription == null) {
                pendingOperation = ::startSigning

                return
            }
        }

        startSigning()
    }

    /**
     * Declared after the properties, so scope and interactor are already set up when the
     * subscription coroutine launches.
     */
    init {
        listenCryptoMobileRemoteEvents()
    }
}
