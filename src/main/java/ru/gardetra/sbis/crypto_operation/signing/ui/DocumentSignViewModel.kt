/*
 * Runs one document signing request for a lifecycle owner: on ON_CREATE it takes a
 * DocumentSignDelegate from the owner and either cancels the request (if the delegate reports
 * rejection) or accepts it. Acceptance starts watching backup-permission events. It then asks the
 * interactor whether a password is needed. If so, the delegate shows code input and onCodeEntered
 * signs with the entered code. If not, signing by thumbprint runs once a CryptoMobileRemote
 * subscription exists. Outcomes arrive as named remote events handled on the main dispatcher; the
 * handlers show a message through the delegate, set isCloseAvailable and post Success or Failure
 * to signResultEvents. isInProcess gates start and backup events, retries limits license
 * reinitialisation to one attempt, and release drops the subscription, backup job and owner when
 * the view model is cleared.
 */
package ru.gardetra.sbis.crypto_operation.signing.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileRemote
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.disabled
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningResult
import ru.gardetra.sbis.crypto_operation.features.activation.base.WrongCodeException
import ru.gardetra.sbis.crypto_operation.signing.base.DocumentSignInteractor
import ru.gardetra.sbis.crypto_operation.signing.base.models.ContainerDecryptionData
import ru.gardetra.sbis.crypto_operation.signing.base.models.PasswordInputResult
import ru.gardetra.sbis.crypto_operation.signing.data.DocumentSignInteractorImpl
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.pin_code.decl.ConfirmationFlowAction
import ru.gardetra.sbis.pin_code.decl.PinCodePeriod
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Вью-модель с логикой подписания документа
 */
internal class DocumentSignViewModel : ViewModel(),
    LifecycleEventObserver,
    PinCodeRepository<PasswordInputResult>,
    ScopeHolder,
    NpeHandler {

    // region Ленивая инициализация зависимостей
    private val cryptographyApi: Lazy<CryptographyApi> = lazy { CryptographyApi.instance() }
    /**
     * The interactor receives these Lazy wrappers, so instance() is called on first use rather
     * than when the view model is constructed.
     */
    private val cryptoMobileApi: Lazy<CryptoMobileApi> = lazy { CryptoMobileApi.instance() }
    private val cryptoMobileRemote: Lazy<CryptoMobileRemote> = lazy { CryptoMobileRemote.instance() }

    /** Бизнес-логика подписания документа */
    private val interactor: DocumentSignInteractor = DocumentSignInteractorImpl(
        cryptographyApi = cryptographyApi,
        cryptoMobileApi = cryptoMobileApi,
        cryptoMobileRemote = cryptoMobileRemote
    )
    // endregion

    // region Наблюдение за результатом операции
    /** Наблюдение за результатом выполнения запроса к вью-модели */
    val signResultEvents: MutableLiveData<SigningResult> = SingleLiveEvent()
    // endregion

    // region DocumentSignDelegate
    /** Отпечаток сертификата */
    private val thumbprint: String?
        get() = owner?.thumbprint

    /** Идентификатор запроса на подписание */
    private val uuid: UUID?
        get() = owner?.requestUuid

    /** Делегат владельца */
    private var owner: DocumentSignDelegate? = null
    // endregion

    /** Выполняется ли запрос */
    private var isInProcess: Boolean = false

    /** Доступна ли возможность закрыть диалог */
    var isCloseAvailable: Boolean = false
        /**
         * It becomes true when the certificate is missing, a null dependency is reported or
         * resources are released, and false on every other outcome.
         */
        private set

    /** Количество попыток перезапросить функцию */
    private var retries: Int = 0

    /** Корутина наблюдения за [CertificatesBackupComponent.permissionEvent] */
    private var backupJob: Job? = null

    /** Период в минутах, выбранный пользователем */
    @Volatile
    private var codePeriodMinutes: Short? = null

    /** Подписка на события CryptoMobileRemote */
    private var subscription: Subscription? = null

    /** Отложенная операция */
    private var pendingOperation: (suspend () -> Unit)? = null

    // region Обработка результата взаимодействия с сервисом
    // region Обработка уведомлений DocumentSignDelegate
    /** Получает делегат от [source] и запускает операцию */
    private fun onCreate(source: LifecycleOwner) {
        // The delegate is read again from each newly created owner and replaces the previous one;
        // a null delegate goes to onNpe, which posts Failure, and no request starts.
        owner = source.provideDocumentSignDelegate()
        owner?.let {
            start(it)
        } ?: run {
            onNpe(getNpe(DocumentSignDelegate::class))
        }
    }

    /** Отвязывает владельца при его уничтожении */
    private fun onDestroy() {
        // Only the reference is dropped; the subscription and backup job stay until release, and
        // thumbprint and uuid read null meanwhile.
        owner = null
    }
    // endregion

    // region Обработка решения пользователя
    /** Обрабатывает принятие решения пользователем о подтверждении выполнения по [owner] */
    private fun onAccepted(owner: DocumentSignDelegate) {
        // Backup listening is set up before the password check, so permission events arriving
        // during the request can restart acceptance or end it as canceled.
        safeLaunch {
            listenBackupEvents(owner)
            // The branch depends only on the interactor's answer for the current thumbprint, which
            // is null if the owner has already been dropped.
            if (interactor.checkIfPasswordRequired(thumbprint)) {
                onCodeRequired(owner)
            } else {
                onCodeNotRequired(owner)
            }
        }
    }

    /** Обрабатывает отклонение пользователем выполнения по [owner] */
    private fun onRejected(owner: DocumentSignDelegate) {
        // The owner parameter is not used; cancel takes the request uuid from the current owner
        // field.
        safeLaunch {
            cancel()
        }
    }

    /** Обрабатывает отмену операции пользователем по [owner] */
    private fun onCanceled(owner: DocumentSignDelegate) {
        // Both the UserCanceled event and a refused backup permission end here, with an
        // information-style message rather than an error.
        isCloseAvailable = false
        owner.showMessage(
            message = getRes(R.string.cryop_error_operation_fail),
            type = SbisPopupNotificationStyle.INFORMATION
        )
        signResultEvents.value = SigningResult.Failure
    }
    // endregion

    // region Обработка ошибок
    /** Однократно переинициализирует КриптоПро и повторяет операцию при ошибке лицензии */
    private fun onWrongLicense(owner: DocumentSignDelegate, eventMessage: String?) {
        // Local helper shared by both failure branches below: it shows the event message when
        // present, otherwise the generic license text, and posts Failure.
        fun fail(eventMessage: String?, owner: DocumentSignDelegate) {
            isCloseAvailable = false
            val message = eventMessage?.getValue() ?: getRes(R.string.cryop_error_license_fail)
            owner.showMessage(
                message = message,
                type = SbisPopupNotificationStyle.ERROR
            )
            signResultEvents.value = SigningResult.Failure
        }

        // retries is reset only by onFinished, so a second CspLicenseIsWrong before any success
        // fails at once. Example: first event, retries goes from 0 to 1 and CryptoPro is
        // reinitialised; second event, retries is 1, so fail runs.
        if (retries == 0) {
            retries++
            isInProcess = true
            // Reinitialisation runs in a coroutine; if the provider is not CryptoPro the cast
            // throws, and that or an init error is logged and ends as a license failure.
            safeLaunch {
                try {
                    (DocumentSignPlugin.localCrypto.cryptoProProvider.get() as CryptoProvider.CryptoPro).init()
                    // This restarts the whole flow, including a new backup collector and a fresh
                    // password check.
                    onAccepted(owner)
                } catch (err: Throwable) {
                    log(err)
                    fail(eventMessage, owner)
                }
            }
        } else {
            fail(eventMessage, owner)
        }
    }

    /** Обрабатывает уведомление об ошибке запроса данных по [owner] */
    private fun onDataLoadFailed(owner: DocumentSignDelegate) {
        isCloseAvailable = false
        owner.showMessage(
            message = getRes(R.string.cryop_error_get_data_fail),
            type = SbisPopupNotificationStyle.ERROR
        )
        signResultEvents.value = SigningResult.Failure
    }

    /** Обрабатывает уведомление об ошибке загрузки результата подписания по [owner] */
    private fun onLoadFailed(owner: DocumentSignDelegate) {
        isCloseAvailable = false
        owner.showMessage(
            message = getRes(R.string.cryop_error_result_load_fail),
            type = SbisPopupNotificationStyle.ERROR
        )
        signResultEvents.value = SigningResult.Failure
    }

    /** Обрабатывает уведомление об отсутствии функции подписания документа по [owner] */
    private fun onFunctionNotFound(owner: DocumentSignDelegate) {
        isCloseAvailable = false
        owner.showMessage(
            message = getRes(R.string.cryop_error_operation_not_found),
            type = SbisPopupNotificationStyle.ERROR
        )
        signResultEvents.value = SigningResult.Failure
    }

    /** Обрабатывает уведомление об отсутствии сертификата по [owner] */
    private fun onCertificateNotFound(owner: DocumentSignDelegate) {
        // Unlike the other failures, a missing certificate leaves the dialog closable and uses the
        // warning style.
        isCloseAvailable = true
        owner.showMessage(
            message = getRes(R.string.cryop_error_certificate_not_found),
            type = SbisPopupNotificationStyle.WARNING
        )
        signResultEvents.value = SigningResult.Failure
    }

    /** Уведомляет пользователя по [owner] об ошибке */
    private fun onNotFinished(owner: DocumentSignDelegate, eventMessage: String?) {
        isCloseAvailable = false
        // A null, empty or whitespace-only message falls back to the generic failure text;
        // otherwise the event message is resolved through getValue.
        if (eventMessage.isNullOrBlank()) {
            owner.showMessage(
                message = getRes(R.string.cryop_error_operation_fail),
                type = SbisPopupNotificationStyle.ERROR
            )
        } else {
            owner.showMessage(
                message = eventMessage.getValue(),
                type = SbisPopupNotificationStyle.ERROR
            )
        }
        signResultEvents.value = SigningResult.Failure
    }

    /** Уведомляет пользователя по [owner] об ошибке подписания  */
    private fun onOperationFailed(owner: DocumentSignDelegate, eventMessage: String?) {
        isCloseAvailable = false
        // A null or blank message shows nothing, but Failure is still posted.
        eventMessage?.let {
            if (eventMessage.isNotBlank()) {
                owner.showMessage(
                    message = eventMessage.getValue(),
                    type = SbisPopupNotificationStyle.ERROR
                )
            }
        }
        signResultEvents.value = SigningResult.Failure
    }
    // endregion

    /** Обрабатывает подтверждение выполнения действия пользователем по [owner] при автоматическом подписании */
    private suspend fun onCodeNotRequired(owner: DocumentSignDelegate) {
        // Subscribing first means the result handler exists before signing starts. If the
        // subscription is still null, signing is stored in pendingOperation and runs at the end of
        // the next listenCryptoMobileRemoteEvents call, which then clears it.
        listenCryptoMobileRemoteEvents()
        if (subscription == null) {
            pendingOperation = {
                sign()
                pendingOperation = null
            }
        } else {
            // No decryption data is passed, so sign asks the interactor to sign by thumbprint.
            sign()
        }
    }

    /** Обрабатывает подтверждение выполнения действия пользователем по [owner] при подписании с паролем */
    private suspend fun onCodeRequired(owner: DocumentSignDelegate) {
        listenCryptoMobileRemoteEvents()
        // No signing starts here; it continues from onCodeEntered after the user submits a code.
        owner.showCodeInput(getRes(R.string.cryop_code_description_password), true)
    }
    // endregion

    // region Удаление и освобождение ресурсов
    override fun onCleared() {
        // release runs before super.onCleared, while this object still holds the subscription and
        // backup job.
        release()
        super.onCleared()
    }

    /** Освобождает ресурсы текущего запроса на выполнение операции */
    private fun release() {
        // All per-request state is cleared here: the deferred signing, the backup collector, the
        // owner and the remote subscription. The dialog is left closable.
        isCloseAvailable = true
        pendingOperation = null
        backupJob?.cancel()
        backupJob = null
        owner = null
        // This is the same step listenCryptoMobileRemoteEvents takes before replacing the
        // subscription.
        subscription.disabled
        subscription = null
    }
    // endregion

    // region Кастомизация PinCodeRepository
    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * A blank code never reaches the interactor: the error is shown on the main dispatcher and
     * WrongCodeException is thrown to the pin-code flow. Otherwise the code and the chosen period
     * go to signBlocking. The period is 0 when none was picked; for example, a chosen 90 is passed
     * as 90. signBlocking returns Success as soon as sign returns; the signing outcome itself
     * arrives later as a remote event.
     */
    override fun onCodeEntered(digits: String): PasswordInputResult =
        if (digits.isBlank()) {
            val message = getRes(R.string.cryop_error_wrong_password)
            val error = WrongCodeException(message)
            owner?.let {
                safeLaunch(Dispatchers.Main) {
                    it.showMessage(message, SbisPopupNotificationStyle.ERROR)
                }
            }
            throw error
        } else {
            val decryptionData = ContainerDecryptionData(
                code = Code(digits),
                periodMinutes = codePeriodMinutes ?: 0
            )
            signBlocking(decryptionData)
        }

    /**
     * Errors never close the code dialog and always clear the entered code, so the user can type
     * it again.
     */
    override fun needCloseOnError(error: Throwable): Boolean = false

    override fun needCleanCode(error: Throwable): Boolean = true

    /**
     * This and the following overrides only forward to the PinCodeRepository defaults.
     */
    override fun getConfirmationFlowAction(code: String): ConfirmationFlowAction =
        super.getConfirmationFlowAction(code)

    override fun onConfirmationError() = super.onConfirmationError()

    override fun onRetry() = super.onRetry()

    override fun needCloseAndDisplayOnDialogOnError(e: Throwable): Boolean =
        super.needCloseAndDisplayOnDialogOnError(e)
    // endregion

    /** Обрабатывает изменение периода ожидания ввода пользователем данных [periodMinutes] */
    fun onPeriodChanged(periodMinutes: PinCodePeriod?) {
        // Volatile because onCodeEntered may read this on another thread. Durations outside the
        // Short range are limited to it before being narrowed to Short.
        codePeriodMinutes = periodMinutes?.duration
            ?.coerceIn(Short.MIN_VALUE.toLong(), Short.MAX_VALUE.toLong())?.toShort()
    }

    // region Подписание документа
    /** Отменяет запрос на выполнение операции */
    fun onCancel() {
        // Launched in a coroutine so UI code can trigger the suspending cancel.
        safeLaunch {
            cancel()
        }
    }

    /** Отменяет запрос на подписание документа */
    private suspend fun cancel() {
        // Without a request uuid nothing is sent to the remote side; onNpe posts Failure instead.
        val uuid = uuid ?: run {
            onNpe(getNpe(UUID::class))
            return
        }
        // The in-process flag is raised and the subscription renewed before cancelSigning, so the
        // resulting remote event is received and handled.
        isInProcess = true
        listenCryptoMobileRemoteEvents()
        interactor.cancelSigning(uuid)
    }

    /**
     * Ожидает событие [owner] его согласия на резервное копирование сертификата
     * @see CertificatesBackupComponent.permissionEvent
     */
    private fun listenBackupEvents(owner: DocumentSignDelegate) {
        // The backup component needs a ViewModelStoreOwner; any other delegate gets an
        // illegal-state report and no backup listening, while signing still proceeds.
        if (owner !is ViewModelStoreOwner) {
            owner.safeIse("Невозможно создать CertificatesBackupComponent")
            return
        }
        val certificatesBackupComponent =
            DocumentSignPlugin.backupComponentFactoryProvider
                ?.get()
                ?.getCertificatesBackupComponent(owner, true)
                ?: run {
                    owner.safeNpe(CertificatesBackupComponent::class)
                    return
                }
        // The previous collector is cancelled first, so repeated acceptance, for example after
        // license reinitialisation, leaves a single collector.
        backupJob?.cancel()
        backupJob =
            safeLaunch(Dispatchers.Main) {
                certificatesBackupComponent.permissionEvent
                    .collect { value ->
                        when {
                            // Permission values are ignored unless a request is in flight; true
                            // runs acceptance again, false ends the request like a user
                            // cancellation.
                            !isInProcess -> {}
                            value -> onAccepted(owner)
                            else -> onCanceled(owner)
                        }
                    }
            }
    }

    /** Устанавливает обработчик событий CryptoMobileRemote */
    private suspend fun listenCryptoMobileRemoteEvents() {
        // Any previous subscription is passed to disabled before the field is replaced, so each
        // call leaves one current subscription stored.
        subscription.disabled
        subscription = interactor.onCryptoMobileRemoteEvent()
            .subscribe(object : OnCryptoMobileRemoteEventCallback() {
                override fun onEvent(cryptoMobileRemoteEvent: String, eventMessage: String) {
                    val message: String? = eventMessage
                    log("Вызов OnCryptoMobileRemoteEventCallback: cryptoMobileRemoteEvent=$cryptoMobileRemoteEvent, eventMessage=$message")
                    // Handling moves to the main dispatcher because the handlers set LiveData
                    // values, which requires the main thread.
                    safeLaunch(Dispatchers.Main) {
                        this@DocumentSignViewModel.onEvent(cryptoMobileRemoteEvent, message)
                    }
                }
            })
            .enabled
        // This runs signing deferred by onCodeNotRequired; the lambda clears pendingOperation
        // itself after sign returns.
        pendingOperation?.invoke()
    }

    /**
     * Обрабатывает событие CryptoMobileRemote
     * @param eventName Наименование события
     * @param eventMessage Сообщение события
     */
    private fun onEvent(eventName: String, eventMessage: String?) {
        // Every event ends the in-flight state first; handlers that start new work, such as the
        // license retry, raise it again.
        isInProcess = false
        val owner = owner ?: run {
            onNpe(getNpe(DocumentSignDelegate::class))
            return
        }
        // Names are matched exactly; any name not listed is handled as an unfinished operation
        // with an error message.
        when (eventName) {
            "RemoteGetDataFail" -> onDataLoadFailed(owner)
            "CryptoOperationNotFound" -> onFunctionNotFound(owner)
            "RemoteLoadResultFail" -> onLoadFailed(owner)
            "CspLicenseIsWrong" -> onWrongLicense(owner, eventMessage)
            "CertificateNotFound" -> onCertificateNotFound(owner)
            "UserCanceled" -> onCanceled(owner)
            "CryptoOperationFail" -> onOperationFailed(owner, eventMessage)
            "CryptoOperationFinish" -> onFinished()
            else -> onNotFinished(owner, eventMessage)
        }
    }

    /** Обрабатывает успешное подписание */
    private fun onFinished() {
        // Resetting retries gives a later license error its own reinitialisation attempt.
        retries = 0
        isCloseAvailable = false
        signResultEvents.value = SigningResult.Success
    }

    /**
     * Подписывает документ
     * @param decryptionData Данные для дешифровки файла
     */
    private suspend fun sign(decryptionData: ContainerDecryptionData? = null) {
        // The report is moved to the main dispatcher because sign may run on the caller's thread
        // via signBlocking, and onNpe sets a LiveData value.
        val uuid = uuid ?: run {
            main {
                onNpe(getNpe(UUID::class))
            }
            return
        }
        isInProcess = true
        // With decryption data, the interactor signs using the entered code; without it, it signs
        // using the certificate thumbprint.
        if (decryptionData != null) {
            interactor.startSigning(uuid, decryptionData)
        } else {
            interactor.startSigning(uuid, thumbprint)
        }
    }

    /** Подписывает документ, ожидая завершение в вызывающем потоке */
    private fun signBlocking(decryptionData: ContainerDecryptionData? = null): PasswordInputResult {
        // onCodeEntered is not a suspend function, so runBlocking holds the calling thread until
        // startSigning returns.
        runBlocking {
            sign(decryptionData)
        }
        return PasswordInputResult.Success
    }

    /**
     * Запускает обработку запроса на подписание
     * @param owner Владелец подтверждения
     */
    private fun start(owner: DocumentSignDelegate) {
        // A second start while a request is in flight is reported as an illegal state and ignored.
        if (isInProcess) {
            owner.safeIse("Состояние не предусмотрено")
            return
        }
        when {
            // A rejected request is cancelled on the remote side instead of being signed.
            owner.checkIfRejected() -> onRejected(owner)
            else -> onAccepted(owner)
        }
    }

    /**
     * Only creation and destruction of the observed owner are acted on; every other lifecycle
     * event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    /**
     * Every missing-dependency report ends the request as Failure and makes the dialog closable.
     */
    override fun onNpe(exception: NullPointerException) {
        super.onNpe(exception)
        isCloseAvailable = true
        signResultEvents.value = SigningResult.Failure
    }

    /**
     * This override and the ones below only forward to the interface defaults.
     */
    override fun onCoroutineTerminate() {
        super.onCoroutineTerminate()
    }

    override fun onCoroutineStart() {
        super.onCoroutineStart()
    }

    override fun onCoroutineTimeout() {
        super.onCoroutineTimeout()
    }

    override fun onCoroutineError(data: MessageData?) {
        super.onCoroutineError(data)
    }
    // endregion
}
