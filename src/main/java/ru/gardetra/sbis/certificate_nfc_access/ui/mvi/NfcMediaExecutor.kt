/*
 * Runs the NFC certificate dialog scenario. ReadData resets the flags, stores the request
 * parameters through the reducer and asks the UI to check the NFC status. The returned status
 * either shows the info dialog or ends the scenario with a message. Each later Android NFC intent
 * then does one of three things: it only announces a detected medium, it fetches one certificate
 * by thumbprint, or it subscribes to CryptoMobile events and requests all certificates. Results go
 * out as labels. Cancellation first asks the interactor to stop the search, then publishes Finish
 * on the main thread. The flags, fetchJob and subscription are shared by these paths, and init and
 * dispose reset them.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.content.Intent
import android.nfc.NfcAdapter
import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_nfc_access.R
import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor
import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventCallback
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.ScopeHolder
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.nfc_utils.NfcStatus
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.common.R as CommonR

/**
 * Исполнитель бизнес-логики MVI-контроллера чтения сертификата с NFC-носителя.
 *
 * @param interactor Интерактор NFC-сценария (запросы в CryptoMobile).
 * @param mapper Маппер нативной модели сертификата CryptoMobile в публичную модель кабинета.
 */
internal class NfcMediaExecutor(
    private val interactor: NfcMediaInteractor,
    private val mapper: CryptoMobileCertificateMapper
) : CoroutineExecutor<NfcMediaIntent, Nothing, NfcMediaState, NfcMediaMessage, NfcMediaLabel>(),
    ScopeHolder {

    /**
     * The ScopeHolder scope is the executor's own scope, so coroutines started through it are
     * cancelled with the others when the executor is disposed.
     */
    override val coroutineScope = scope

    /**
     * Holds the single thumbprint lookup. While it is active, further NFC intents don't start
     * another one, and both Dismiss and dispose cancel it.
     */
    private var fetchJob: Job? = null
    /**
     * The live CryptoMobile subscription for the read-all path. It is set once subscribing
     * succeeds, and cancelSubscription disables and clears it.
     */
    @Deprecated("Будет удалено после перехода на fetchNfcCertificate")
    private var subscription: Subscription? = null
    /**
     * Makes MediaFound fire once per scenario in detection-only mode. init and dispose reset it.
     */
    private var isMediaDetected: Boolean = false
    /**
     * Set by Dismiss. Only the next ReadData clears it.
     */
    private var isCancelRequested: Boolean = false
    /**
     * Stops the read-all subscription from being created twice when the medium is tapped
     * repeatedly. cancelSubscription clears it.
     */
    private var isCertificatesRequestActive: Boolean = false

    override fun executeIntent(intent: NfcMediaIntent, getState: () -> NfcMediaState) {
        // After Dismiss only a new ReadData can revive the executor. For example, an NFC intent or
        // a status report that arrives after Dismiss is dropped here.
        if (isCancelRequested && intent !is NfcMediaIntent.ReadData) return
        val state = getState()
        when (intent) {
            is NfcMediaIntent.ReadData -> init(intent.params)
            is NfcMediaIntent.HandleNfcStatus -> handleNfcStatus(state, intent.status)
            is NfcMediaIntent.HandleAndroidIntent -> handleAndroidIntent(
                intent = intent.intent,
                providerType = state.providerType,
                thumbprint = state.thumbprint?.value,
                isHideOnSuccessRequired = state.isHideOnSuccessRequired ?: true,
                isMediaDetectionOnly = state.isMediaDetectionOnly
            )
            is NfcMediaIntent.Dismiss -> {
                // The flag is set first so that intents arriving while the cancellation runs are
                // already ignored.
                isCancelRequested = true
                // Stops a pending thumbprint lookup so that its result is not turned into Found
                // after dismissal.
                fetchJob?.cancel()
                // In detection-only mode no interactor operation is ever started, so the dialog
                // closes at once with NotFound instead of calling cancelNfcCertificatesSearch.
                if (state.isMediaDetectionOnly) {
                    notify(NfcMediaSyncEvent.NotFound)
                    finish()
                    return
                }
                // Otherwise the search is cancelled first, and finish runs on the main thread
                // afterwards, whether the cancel call succeeded or threw.
                cancelNfcOperation(::finish)
            }
        }
    }

    /**
     * Первичная инициализация сценария.
     *
     * Сохраняет входные параметры в состояние и запускает проверку доступности/состояния NFC.
     */
    private fun init(params: NfcRequestParams) {
        log("Начало NFC-сценария")
        // Clearing the flags lets a new ReadData start a fresh scenario after an earlier Dismiss
        // or a finished read.
        isCancelRequested = false
        isMediaDetected = false
        isCertificatesRequestActive = false
        // The parameters reach the reducer before the status check is requested, so a later
        // HandleNfcStatus or NFC intent already sees providerType, thumbprint and mode in the
        // state.
        dispatch(NfcMediaMessage.HandleRequestParams(params))
        checkNfcStatus()
    }

    /**
     * Обрабатывает системный статус NFC и расходится по веткам обработки.
     *
     * Ветки различаются по [status]; [NfcMediaState.isMediaDetectionOnly] определяет,
     * отправлять ли [NfcMediaSyncEvent.NotFound] при недоступном NFC.
     */
    private fun handleNfcStatus(state: NfcMediaState, status: NfcStatus) {
        log("Состояние NFC: status=$status")
        // ENABLED only shows the info dialog and waits for an NFC intent. DISABLED and ABSENT show
        // an error and finish, and they send NotFound only in detection-only mode.
        when (status) {
            NfcStatus.NFC_ENABLED -> onNfcEnabled(state)
            NfcStatus.NFC_DISABLED -> onNfcDisabled(state.isMediaDetectionOnly
            )
            NfcStatus.NFC_ABSENT -> onNfcAbsent(state.isMediaDetectionOnly)
        }
    }

    /**
     * Nothing is published when providerType is null, because showInfoDialog returns early.
     */
    private fun onNfcEnabled(state: NfcMediaState) {
        showInfoDialog(state.providerType)
    }

    /**
     * Обрабатывает отключение NFC в активной сессии.
     *
     * Флаг [notifyNotFound] определяет, отправлять ли [NfcMediaSyncEvent.NotFound].
     */
    private fun onNfcDisabled(
        notifyNotFound: Boolean = false
    ) {
        showMessage(getRes(R.string.certnfc_disabled_error))
        // The CryptoMobile NfcDisabled event calls this with the default false, so no NotFound is
        // sent here. handle forwards that event itself.
        if (notifyNotFound) notify(NfcMediaSyncEvent.NotFound)
        finish()
    }

    /**
     * Обрабатывает отсутствие NFC в активной сессии.
     *
     * Флаг [notifyNotFound] определяет, отправлять ли [NfcMediaSyncEvent.NotFound].
     */
    private fun onNfcAbsent(
        notifyNotFound: Boolean = false
    ) {
        showMessage(getRes(R.string.certnfc_absent_error))
        if (notifyNotFound) notify(NfcMediaSyncEvent.NotFound)
        finish()
    }

    @Deprecated("Будет удалено после перехода на fetchNfcCertificate")
    private fun onMediaLost() {
        showMessage(getRes(R.string.certnfc_lost_error))
        finish()
    }

    @Deprecated("Будет удалено после перехода на fetchNfcCertificate")
    private fun onTimeout() {
        // Timeout only shows a message. Whether the dialog then closes depends on the event's
        // isTerminal check in handle.
        showMessage(getRes(R.string.certnfc_timeout_error))
    }

    /**
     * Обрабатывает Android NFC-интент: при обнаружении носителя запрашивает сертификат по отпечатку
     * или подписывается на события CryptoMobile для чтения всех сертификатов.
     */
    @MainThread
    private fun handleAndroidIntent(
        intent: Intent,
        providerType: NfcProviderType?,
        thumbprint: String?,
        isHideOnSuccessRequired: Boolean,
        isMediaDetectionOnly: Boolean
    ) {
        log(
            "MVI получил Android NFC-интент: " +
                "action=${intent.action}, providerType=$providerType, detectionOnly=$isMediaDetectionOnly"
        )
        // Intents that arrive before ReadData has stored a providerType are ignored here.
        if (providerType == null) {
            log("NFC-интент проигнорирован: providerType не задан")
            return
        }
        // Only the three NfcAdapter discovery actions count. Any other action is dropped without a
        // log entry.
        if (!intent.isNfcMediaDetected()) return

        if (isMediaDetectionOnly) {
            onMediaDetected(providerType)
            return
        }

        // The dialog text is switched to "found" on every qualifying intent, before either lookup
        // starts.
        updateDialogDescription(isMediaFound = true, providerType)
        // A non-blank thumbprint selects the single lookup. A null, empty or blank thumbprint
        // falls back to reading all certificates.
        if (!thumbprint.isNullOrBlank()) {
            log("Запрошен поиск NFC-сертификата по отпечатку")
            fetchNfcCertificate(thumbprint, isHideOnSuccessRequired)
        } else if (!isCertificatesRequestActive) {
            log("Запрошен поиск всех NFC-сертификатов")
            isCertificatesRequestActive = true
            // Passing requestNfcCertificates as onSubscribe means the request is made only after
            // the subscription has been created.
            subscribeOnNfcMediaEvents(providerType, isHideOnSuccessRequired, ::requestNfcCertificates)
        }
    }

    /**
     * Обрабатывает первое обнаружение технологии считывания в режиме поиска носителя.
     *
     * Обновляет текст диалога и уведомляет публичный API о найденном носителе.
     */
    private fun onMediaDetected(providerType: NfcProviderType) {
        // Repeated discovery intents publish nothing further. For example, three taps send
        // MediaFound and the dialog update once.
        if (isMediaDetected) return
        isMediaDetected = true
        updateDialogDescription(isMediaFound = true, providerType)
        notify(NfcMediaSyncEvent.MediaFound)
    }

    /**
     * Подписывается на события CryptoMobile; после создания подписки вызывает [onSubscribe].
     */
    @Deprecated("Будет удалено после перехода на fetchNfcCertificate")
    private fun subscribeOnNfcMediaEvents(
        providerType: NfcProviderType?,
        isHideOnSuccessRequired: Boolean?,
        onSubscribe: () -> Unit
    ) {
        if (providerType == null || isHideOnSuccessRequired == null) return
        scope.launch {
            try {
                // The callback maps each event name to an NfcMediaSyncEvent and hands it to
                // handle, which switches to Dispatchers.Main before publishing anything.
                val callback = object : OnCryptoMobileApiEventCallback() {
                    override fun onEvent(
                        cryptoMobileApiEvent: String,
                        params: ArrayList<SbisCryptoMobileCertificate>
                    ) {
                        log(
                            "Событие CryptoMobile NFC: event=$cryptoMobileApiEvent, " +
                                "certificatesCount=${params.size}"
                        )
                        cryptoMobileApiEvent.toEvent(params).handle(providerType, isHideOnSuccessRequired)
                    }
                }
                subscription = interactor.subscribeOnNfcMediaEvent(callback).enabled
                log("Подписка на NFC-события CryptoMobile создана")
                onSubscribe()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                log(error)
                // On failure the subscription is released, which clears
                // isCertificatesRequestActive so a later tap can retry. Then the search is
                // cancelled and finish runs on the main thread.
                cancelSubscription()
                main { cancelNfcOperation(::finish) }
            }
        }
    }

    /** Обрабатывает событие CryptoMobile и при терминальном событии завершает NFC-операцию. */
    @Deprecated("Будет удалено после перехода на fetchNfcCertificate")
    private fun NfcMediaSyncEvent.handle(providerType: NfcProviderType, isHideOnSuccessRequired: Boolean) {
        // Runs on Main because notify, finish and the other publishing helpers are main-thread
        // only.
        scope.launch(Dispatchers.Main) {
            // This step only updates the UI for each event. Cancel, Found, NotFound and
            // CertificatesRead need no UI step here.
            when (this@handle) {
                is NfcMediaSyncEvent.MediaFound -> updateDialogDescription(isMediaFound = true, providerType)
                is NfcMediaSyncEvent.MediaLost -> onMediaLost()
                is NfcMediaSyncEvent.NfcDisabled -> onNfcDisabled()
                is NfcMediaSyncEvent.Timeout -> onTimeout()
                is NfcMediaSyncEvent.Cancel,
                is NfcMediaSyncEvent.Found,
                is NfcMediaSyncEvent.NotFound,
                is NfcMediaSyncEvent.CertificatesRead -> Unit
            }
            // Every event is forwarded to the public API, including non-terminal ones such as
            // MediaFound.
            notify(this@handle)
            // For a terminal event the search is cancelled. For example, a terminal
            // CertificatesRead with isHideOnSuccessRequired false leaves the dialog open, while
            // any other terminal event finishes it.
            if (this@handle.isTerminal) {
                cancelNfcOperation {
                    // При успехе сценарий остаётся открытым, если скрытие не требуется
                    if (this@handle.isSuccess() && !isHideOnSuccessRequired) return@cancelNfcOperation
                    finish()
                }
                // The subscription is released right away, while finish waits for the cancel
                // coroutine.
                cancelSubscription()
            }
        }
    }

    /** Преобразует имя события CryptoMobile в [NfcMediaSyncEvent]. */
    @Deprecated("Будет удалено после перехода на fetchNfcCertificate")
    private fun String.toEvent(params: ArrayList<SbisCryptoMobileCertificate>): NfcMediaSyncEvent =
        when (this) {
            "UserCanceled" -> NfcMediaSyncEvent.Cancel
            "Success" -> NfcMediaSyncEvent.CertificatesRead(
                params.map { with(mapper) { it.toNfcCertificate() } }.asArrayList()
            )
            "ConnectionLost" -> NfcMediaSyncEvent.MediaLost
            "TimeoutError" -> NfcMediaSyncEvent.Timeout
            "TokenFound" -> NfcMediaSyncEvent.MediaFound
            else -> {
                // An unknown event name is passed to safeIse and then mapped to Cancel, so
                // handling continues.
                safeIse("Unexpected event: $this.")
                NfcMediaSyncEvent.Cancel
            }
        }

    /**
     * Запрашивает все сертификаты на доступных NFC-носителях.
     *
     * При ошибке показывает сообщение и отменяет NFC-операцию.
     */
    @Deprecated("Переход на fetchNfcCertificate")
    private fun requestNfcCertificates() {
        // The call's return value is not used. Certificates reach the scenario through the
        // subscription's Success event.
        scope.launch {
            try {
                log("Начало GetNfcCertificates")
                interactor.requestNfcCertificates()
                log("GetNfcCertificates завершён")
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                log(error)
                // The message is chosen in this order: the SbisException user message, then the
                // exception message, then the common unknown-error text. For example, a non-Sbis
                // exception with a null message shows the unknown-error text.
                val userMessage = (error as? SbisException)
                    ?.errorUserMessage
                    ?.getValue()
                    ?: error.message?.getValue()
                    ?: getRes(CommonR.string.common_unknown_error)
                showMessage(userMessage)
                main { cancelNfcOperation(::finish) }
            }
        }
    }

    /**
     * Запрашивает сертификат по отпечатку на NFC-носителе.
     */
    private fun fetchNfcCertificate(thumbprint: String, isHideOnSuccessRequired: Boolean) {
        // A second tap while the lookup runs is skipped. Once the job completes or is cancelled, a
        // new tap can start another lookup.
        if (fetchJob?.isActive == true) {
            log("Повторный поиск NFC-сертификата пропущен: fetchJob активен")
            return
        }
        fetchJob = safeLaunch {
            log("Начало GetNfcCertificate")
            val result = interactor.fetchNfcCertificate(thumbprint)
            val certificate = result.cert
            log("Результат GetNfcCertificate: succeed=${result.succeed}, hasCertificate=${certificate != null}")
            // The result is handled on the main thread because notify, finish and showMessage
            // publish labels.
            main {
                // Success needs both the succeed flag and a certificate. succeed with a null
                // certificate goes to abort.
                if (result.succeed && certificate != null) {
                    log("Найден сертификат: certificate=$certificate")
                    val mappedCertificate = with(mapper) { certificate.toNfcCertificate() }
                    log("Преобразован сертификат: mapped=$mappedCertificate")
                    notify(NfcMediaSyncEvent.Found(mappedCertificate))
                    // executeIntent turns a null setting into true, so by default the dialog
                    // closes right after Found.
                    if (isHideOnSuccessRequired) {
                        finish()
                    }
                } else {
                    // A null errorText aborts without a popup, but NotFound and Finish are still
                    // sent.
                    abort(result.errorText?.getValue()?.let { MessageData.PopupData(it) })
                }
            }
        }
    }

    /** Уведомляет публичный API о событии NFC-сценария. */
    @MainThread
    private fun notify(event: NfcMediaSyncEvent) {
        log("NFC MVI уведомление: event=${event::class.java.simpleName}")
        publish(NfcMediaLabel.Notify(event))
    }

    /** Инициирует отображение сообщения в UI компонента с внешним или дефолтным текстом. */
    @MainThread
    private fun showMessage(
        message: PlatformSbisString = getRes(CommonR.string.common_unknown_error)
    ) {
        showMessage(MessageData.PopupData(message))
    }

    /** Инициирует отображение готового [messageData] в UI компонента. */
    @MainThread
    private fun showMessage(messageData: MessageData) {
        publish(NfcMediaLabel.ShowMessage(messageData))
    }

    /** Запрашивает проверку текущего состояния NFC. */
    @MainThread
    private fun checkNfcStatus() {
        // The status result comes back into the executor as the HandleNfcStatus intent.
        publish(NfcMediaLabel.CheckNfcStatus)
    }

    /** Завершает текущий NFC-сценарий. */
    @MainThread
    private fun finish() {
        publish(NfcMediaLabel.Finish)
    }

    /**
     * Отменяет NFC-операцию через CryptoMobile и вызывает коллбек по её отмене.
     *
     * Коллбек вызывается в finally при любом исходе отмены.
     */
    private fun cancelNfcOperation(onCancel: () -> Unit = {}) {
        // onCancel runs from finally on the main thread, so finish is still published when
        // cancelNfcCertificatesSearch throws.
        scope.launch {
            try {
                interactor.cancelNfcCertificatesSearch()
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                log(error)
            } finally {
                main { onCancel() }
            }
        }
    }

    /**
     * Передаёт флаг обнаружения носителя в Label для обновления UI.
     *
     * @param isMediaFound `true` если носитель обнаружен.
     */
    @MainThread
    private fun updateDialogDescription(isMediaFound: Boolean, providerType: NfcProviderType) {
        publish(NfcMediaLabel.UpdateDialogDescription(isMediaFound, providerType))
    }

    /**
     * Универсальная точка завершения с ошибкой: показывает сообщение, уведомляет о ненайденном
     * носителе и завершает сценарий.
     *
     * Параметр [messageData] задаёт отображаемое сообщение.
     */
    private fun abort(messageData: MessageData?) {
        log("NFC-операция завершена с ошибкой: hasMessage=${messageData != null}")
        messageData?.let(::showMessage)
        // NotFound is sent whether or not a message was shown, and then the scenario finishes.
        notify(NfcMediaSyncEvent.NotFound)
        finish()
    }

    /** Показывает информационную подсказку для [providerType], если он задан. */
    @MainThread
    private fun showInfoDialog(providerType: NfcProviderType?) {
        if (providerType == null) return
        publish(NfcMediaLabel.ShowInfoDialog(providerType))
    }

    /**
     * Also clears isCertificatesRequestActive, so a later tap without a thumbprint can subscribe
     * again. With no subscription present, only the flag is reset.
     */
    private fun cancelSubscription() {
        subscription?.disable()
        subscription = null
        isCertificatesRequestActive = false
    }

    /**
     * After the base handling, a coroutine error ends the scenario like a failed lookup: an
     * optional message, then NotFound, then Finish.
     */
    override fun onCoroutineError(messageData: MessageData?) {
        super.onCoroutineError(messageData)
        abort(messageData)
    }

    /**
     * Local jobs and the subscription are released before super.dispose. isCancelRequested is left
     * unchanged because init resets it.
     */
    override fun dispose() {
        fetchJob?.cancel()
        fetchJob = null
        isMediaDetected = false
        isCertificatesRequestActive = false
        cancelSubscription()
        super.dispose()
    }
}

/**
 * Any other action, including a null action, returns false.
 */
private fun Intent.isNfcMediaDetected(): Boolean = action in listOf(
    NfcAdapter.ACTION_NDEF_DISCOVERED,
    NfcAdapter.ACTION_TAG_DISCOVERED,
    NfcAdapter.ACTION_TECH_DISCOVERED
)

/**
 * Only CertificatesRead counts as success for the hide-on-success rule in handle.
 */
private fun NfcMediaSyncEvent.isSuccess(): Boolean = this is NfcMediaSyncEvent.CertificatesRead
