/*
 * Coordinates activation of certificates and confirmation of operations for a host fragment,
 * reporting progress and the outcome through `onResult`. `show` stores the item in the plugin-wide
 * holder and sends it by item type to one of four flows: the backup component, PIN-code entry, the
 * NFC reader or an external confirmation app. `setResult` ends a flow by clearing the timer, the
 * NFC job, the subscriptions and the stored item, and by publishing Success or Cancel. A Goskey
 * observe request installs a `GoskeyConfirmationHandler`. From then on the legacy `show`,
 * `setResult` and app-launch paths return without doing anything. Popup messages go out through
 * `messageEvent`, and operation events go out through an unlimited channel.
 */
package ru.gardetra.sbis.certificate_activation.component

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_activation.CertificateActivationPlugin
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.data.GoskeyOperationSource
import ru.gardetra.sbis.certificate_activation.di.CertificateActivationDiComponent
import ru.gardetra.sbis.certificate_activation.di.DaggerCertificateActivationDiComponent
import ru.gardetra.sbis.certificate_activation.domain.ActivationItemProvider
import ru.gardetra.sbis.certificate_activation.domain.ActivationUiEventListener
import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor
import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.CertificateActivationPresentation
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.LegacyConfirmationUi
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.SavedConfirmationUi
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey.runGoskeyIfInstalled
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationRequest
import ru.gardetra.sbis.certificate_activation_decl.domain.CertificateActivationResult
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationOperationEvent
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationReference
import ru.gardetra.sbis.certificate_activation_decl.domain.ConfirmationType
import ru.gardetra.sbis.certificate_activation_decl.domain.TimeLimited
import ru.gardetra.sbis.certificate_backup_decl.BackupError
import ru.gardetra.sbis.certificate_backup_decl.BackupInProgress
import ru.gardetra.sbis.certificate_backup_decl.BackupResult
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.common.util.fragmentManager
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.package_utils.handleApp
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.pin_code.decl.PinCodeAnchor
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.user_service.generated.SocnetUpdateCallback

/**
 * The store owner is used only during construction: to build the backup, NFC and PIN-code pieces,
 * to get the application context for DI and to reach the fragment manager. Afterwards the host
 * fragment is kept only through a weak reference, so the ViewModel does not keep it alive.
 */
@Deprecated(message = "Будет удалено: https://project.example/uuid/8c012a75-e386-4b89-a311-bf66ab631772/page/project-main")
internal class CertificateActivationComponentImpl(
    storeOwner: ViewModelStoreOwner
) : ViewModel(), CertificateActivationComponent, ActivationUiEventListener, ActivationItemProvider,
    CertificateActivationPresentation, LegacyConfirmationUi {

    /**
     * This is null when the plugin has no backup factory; a StorageAccess item then finishes at
     * once with a Cancel result.
     */
    private val backupComponent = CertificateActivationPlugin.backupComponentFactory
        ?.get()
        ?.getCertificatesBackupComponent(storeOwner)

    /**
     * This is null when the plugin has no NFC factory. In that case the NFC-enabled check is
     * skipped, and `readNfcMedia` finishes with `setResult(false)`.
     */
    private val nfcMediaComponent = CertificateActivationPlugin.nfcMediaComponentFactory
        ?.get()
        ?.getNfcMediaComponent(storeOwner)

    /**
     * Collects NFC reader events for the current read. `readNfcMedia` replaces it, and
     * `cancelSubscriptions` cancels it.
     */
    internal var mediaEventsJob: Job? = null

    /**
     * Subscription to cryptography events for an external operation. Pausing the fragment disables
     * it without dropping it, so a later status check can enable it again.
     */
    private var confirmationSubscription: Subscription? = null
    /**
     * Subscription used while waiting for a Goskey account link. Pausing the dialog disables it,
     * and the next resume creates a new one.
     */
    private var socnetSubscription: Subscription? = null

    /**
     * Becomes true once the confirmation subscription is enabled. While it is true,
     * `onConfirmationFragmentResumed` skips the status request.
     */
    private var isConfirmationSubscriptionEnabled = false

    /**
     * Tracks the socnet subscription. It is set after `enable()` and cleared on dialog pause and
     * in `cancelSubscriptions`.
     */
    private var isSocnetSubscriptionEnabled = false

    /**
     * Built from the store owner and this component during field initialization. This happens
     * before `diComponent` is assigned further down.
     */
    private var pinCodeFeature: PinCodeFeature<Any>? = createPinCodeFeature(storeOwner, this)

    /**
     * Countdown that feeds `secondsUntilResend`. Only one runs at a time, because `runTimer`
     * cancels the previous one.
     */
    private var timerJob: Job? = null

    /**
     * The channel is unlimited, so `trySend` from the handler feedback never fails for lack of
     * capacity. After `onCleared` closes it, sends fail and are ignored.
     */
    private val operationEventChannel = Channel<ConfirmationOperationEvent>(Channel.UNLIMITED)

    private var host = WeakReference(storeOwner as? Fragment)

    internal var savedConfirmation: GoskeyConfirmationHandler? = null

    /**
     * Each call wraps the same channel, so each event is delivered to only one collector, even
     * when several are active.
     */
    override val operationEvents: Flow<ConfirmationOperationEvent>
        get() = operationEventChannel.receiveAsFlow()

    /**
     * Read from the DI component on every access rather than cached.
     */
    private val interactor: CertificateActivationInteractor
        get() = diComponent.getInteractor()

    /**
     * Backed by a static field of the plugin, so the value is shared by every instance and
     * outlives this ViewModel. Clearing it in `setResult` therefore affects all readers.
     */
    internal var _activationItem: ActivationItem?
        get() = CertificateActivationPlugin.activationItem
        set(value) {
            CertificateActivationPlugin.activationItem = value
        }

    override val actions: ActivationUiEventListener
        get() = this

    /**
     * The scope's SupervisorJob is a child of the viewModelScope job. A failing handler coroutine
     * therefore does not cancel the ViewModel scope, but cancelling that scope still cancels the
     * handler.
     */
    private fun createSavedConfirmation() = GoskeyConfirmationHandler(
        CoroutineScope(
            viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job])
        ),
        GoskeyOperationSource(interactor, Dispatchers.IO),
        router,
        object : ActivationFeedback {
            // `emit` suspends, so it is launched. A MutableSharedFlow with no replay or buffer
            // drops the message when nobody is collecting at that moment.
            override fun onMessage(message: MessageData) {
                viewModelScope.launch {
                    _messageEvent.emit(message)
                }
            }

            // The result of `trySend` is ignored, so events sent after `onCleared` are silently
            // lost.
            override fun onOperationEvent(event: ConfirmationOperationEvent) {
                operationEventChannel.trySend(event)
            }

            override fun onResult(result: CertificateActivationResult) {
                // Результат сохранённого подтверждения здесь не обрабатывается.
            }
        },
    )

    private var hasResumedOnce = false

    /**
     * Fetched from the DI component on each access, like `interactor`.
     */
    private val router
        get() = diComponent.getRouter()

    /**
     * Holds the id of the operation for which the Goskey app was last launched. Repeated resumes
     * for the same id do not launch it again, and `setResult` resets it.
     */
    private var legacyGoskeyStarted: String? = null

    private fun createDiComponent(context: Context): CertificateActivationDiComponent =
        DaggerCertificateActivationDiComponent.factory().create(context)

    /**
     * The confirmation type is lowercased with `Locale.ROOT` so that matching does not depend on
     * the device locale. MYDSS and SMS both map to MYDSS. A missing item, a missing operation or
     * an unknown type yields null, and the service-specific handlers treat null as unsupported.
     */
    private fun getConfirmationService(): ConfirmationService? {
        return when (_activationItem?.operation?.confirmationType?.lowercase(Locale.ROOT)) {
            ConfirmationType.EGOV.type -> ConfirmationService.EGOV
            ConfirmationType.GOSKEY.type -> ConfirmationService.GOSKEY
            ConfirmationType.KONTUR.type -> ConfirmationService.KONTUR
            ConfirmationType.MYDSS.type, ConfirmationType.SMS.type -> ConfirmationService.MYDSS
            else -> null
        }
    }

    /**
     * Succeeds only when the read certificate's id equals the stored thumbprint, and then passes
     * its `objId` on. If the thumbprint is null or differs, the user sees a "no certificates"
     * message and the flow ends with Cancel.
     */
    internal suspend fun handleNfcCertificate(
        certificate: NfcCertificate,
        onSuccess: suspend (String) -> Unit
    ) {
        val thumbprint = _activationItem?.certificate?.certificateThumbprint
        val objId = certificate.objId
        if (thumbprint != null && certificate.id == thumbprint) {
            onSuccess(objId)
        } else {
            showMessage(getRes(R.string.certact_nfc_error_no_certificates))
            setResult(false)
        }
    }

    /**
     * Takes the first certificate whose id equals the thumbprint. An empty list, a null thumbprint
     * or no match produces the same error message and Cancel.
     */
    internal suspend fun handleNfcCertificates(
        certificates: ArrayList<NfcCertificate>,
        onSuccess: suspend (String) -> Unit
    ) {
        val thumbprint = _activationItem?.certificate?.certificateThumbprint
        val targetCertificate = certificates.firstOrNull { it.id == thumbprint }
        if (thumbprint != null && targetCertificate != null) {
            onSuccess(targetCertificate.objId)
        } else {
            showMessage(getRes(R.string.certact_nfc_error_no_certificates))
            setResult(false)
        }
    }

    /**
     * Returns the activation outcome synchronously. The NFC path therefore calls it inside
     * `withContext(Dispatchers.IO)`.
     */
    private fun activateCertificate(thumbprint: String, code: String, durationMinutes: Long) =
        interactor.activateCertificate(thumbprint, code, durationMinutes)

    private fun activateNfcCertificate(
        objId: String,
        thumbprint: String,
        code: String,
        durationMinutes: Long
    ) = interactor.activateNfcCertificate(objId, thumbprint, code, durationMinutes)

    private val _expirationDate = MutableLiveData<Date>()

    /**
     * Holds `Long.MIN_VALUE` until `runTimer` posts its first tick.
     */
    private val _secondsUntilResend = MutableLiveData<Long>(Long.MIN_VALUE)

    override val activationItem: ActivationItem?
        get() = _activationItem

    override val expirationDate: MutableLiveData<Date>
        get() = _expirationDate

    override val secondsUntilResend: MutableLiveData<Long>
        get() = _secondsUntilResend

    /**
     * Only replaces the weak host reference. It does not move observers or jobs.
     */
    internal fun attachOwner(storeOwner: ViewModelStoreOwner) {
        host = WeakReference(storeOwner as? Fragment)
    }

    /**
     * Legacy UI is offered only while no saved confirmation exists.
     */
    override fun connectLegacyConfirmation(): LegacyConfirmationUi? =
        if (savedConfirmation == null) this else null

    /**
     * If a handler already exists, it is returned only when it observes the same reference; for a
     * different reference the caller gets null. Otherwise the handler is created by `show` on the
     * current host, and null is returned when that host has already been collected.
     */
    override fun connectSavedConfirmation(
        reference: ConfirmationReference,
    ): SavedConfirmationUi? {
        savedConfirmation?.let { current ->
            return current.takeIf { it.observedOperation == reference }
        }
        // Сохранённое подтверждение создаётся запуском ожидания через текущий host.
        val host = host.get() ?: return null
        show(host, ActivationRequest.GoskeyWaiting(reference), null)
        return savedConfirmation
    }

    /**
     * Once a saved confirmation exists, this does nothing. Work is launched in the owner's
     * lifecycleScope, so destroying the owner cancels the start. This overload does not update
     * `host`.
     */
    override fun show(
        owner: Fragment,
        activationItem: ActivationItem?,
        popoverAnchor: PinCodeAnchor?,
    ) {
        if (savedConfirmation != null) {
            // При активном сохранённом подтверждении новые запуски не обрабатываются.
            return
        }
        owner.lifecycleScope.launch {
            _activationItem = activationItem
            activationItem.activateByType(owner, popoverAnchor)
        }
    }

    /**
     * The host is recorded before branching, so `connectSavedConfirmation` can later reuse it.
     * Activate requests go to the legacy path. Observe requests must be Goskey, otherwise
     * `require` throws IllegalArgumentException. The handler is created once and reused by later
     * requests.
     */
    override fun show(
        owner: Fragment,
        request: ActivationRequest,
        popoverAnchor: PinCodeAnchor?,
    ) {
        host = WeakReference(owner)
        val reference = when (request) {
            is ActivationRequest.Activate -> {
                show(owner, request.item, popoverAnchor)
                return
            }
            is ActivationRequest.Observe -> request.reference
        }
        require(reference.type == ConfirmationType.GOSKEY)
        val current = savedConfirmation ?: createSavedConfirmation().also {
            // Переход на сохранённое подтверждение: прежние подписки отменяются.
            cancelSubscriptions()
            savedConfirmation = it
        }
        current.show(owner, request, popoverAnchor)
    }

    /**
     * Отменяет таймер, чтение NFC и подписки на события.
     */
    private fun cancelSubscriptions() {
        timerJob?.cancel()
        timerJob = null
        mediaEventsJob?.cancel()
        mediaEventsJob = null
        confirmationSubscription?.disable()
        confirmationSubscription = null
        socnetSubscription?.disable()
        socnetSubscription = null
        // Resetting both flags makes the next fragment resume request the operation status again.
        isConfirmationSubscriptionEnabled = false
        isSocnetSubscriptionEnabled = false
    }

    /**
     * The `when` is exhaustive over the item types plus null. A null item ends at once with
     * Cancel.
     */
    private fun ActivationItem?.activateByType(
        owner: Fragment,
        popoverAnchor: PinCodeAnchor?,
    ) {
        when (this) {
            is ActivationItem.OperationByApp -> activate()
            is ActivationItem.StorageAccess -> activate()
            is ActivationItem.Certificate -> activate(owner, popoverAnchor)
            is ActivationItem.OperationBySms -> activate(owner, popoverAnchor)
            null -> setResult(false)
        }
    }

    /**
     * The tag lookup keeps a second support fragment from being added when one already exists in
     * this fragment manager.
     */
    private fun FragmentManager.initSupportFragment() {
        val fragment = findFragmentByTag(SUPPORT_FRAGMENT_TAG)
        if (fragment !is CertificateActivationSupportFragment) {
            beginTransaction()
                .add(CertificateActivationSupportFragment(), SUPPORT_FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Falls back to a Cancel result that hides the dialog when there is no backup component.
     */
    private fun ActivationItem.StorageAccess.activate() {
        backupComponent?.show() ?: setResult(false, true)
    }

    /** Запросить код активации и дождитсья ответа пользователя. */
    private fun ActivationItem.Certificate.activate(
        owner: Fragment,
        popoverAnchor: PinCodeAnchor?,
    ) {
        // NFC certificates stop early with a message and Cancel only when an NFC component exists
        // and reports NFC as disabled.
        if (certificate.flags.nfc == true) {
            if (nfcMediaComponent != null && !nfcMediaComponent.checkIfNfcEnabled()) {
                showMessage(getRes(R.string.certact_nfc_error_not_enabled))
                setResult(false)
                return
            }
        }
        runPinCodeUseCase(owner, popoverAnchor)
    }

    /** Запросить код активации и дождитсья ответа пользователя. */
    private fun ActivationItem.OperationBySms.activate(
        owner: Fragment,
        popoverAnchor: PinCodeAnchor?,
    ) {
        runPinCodeUseCase(owner, popoverAnchor)
    }

    /** Открыть сервис активации документа. */
    private fun ActivationItem.OperationByApp.activate() {
        // The timer and expiration date are set only when a timeout is known. The
        // confirmation-event subscription is always started, so completion can arrive from
        // outside.
        router.show(this)
        timeout?.let {
            runTimer(it)
            _expirationDate.value = operation.externalOperationExpirationTime
        }
        listenConfirmationEvents()
    }

    /**
     * Запустить ввод кода активации.
     */
    private fun ActivationItem.runPinCodeUseCase(
        owner: Fragment,
        popoverAnchor: PinCodeAnchor?,
    ) {
        // A null use case ends with Cancel. Because `listenEvents()` returns Unit, the elvis
        // branch runs only when `pinCodeFeature` is null, and in that case the pin code UI is
        // never shown either.
        val pinCodeUseCase = createPinCodeUseCase(owner, this)
        if (pinCodeUseCase != null) {
            pinCodeFeature?.show(owner, pinCodeUseCase, popoverAnchor)
            pinCodeFeature?.listenEvents() ?: setResult(false)
        } else {
            setResult(false)
        }
    }

    /**
     * Закрыть компонент.
     * @param isActivated произошла ли активация.
     * @param isHideRequired нужно ли закрывать диалог активации.
     * true - убрать диалог с экрана (и отменить чтение NFC, если активации не было).
     * false - больше не требуется действий со стороны диалога активации.
     */
    internal fun setResult(isActivated: Boolean, isHideRequired: Boolean = true) {
        // With a saved confirmation active, legacy results are dropped, and neither subscriptions
        // nor the stored item are touched.
        if (savedConfirmation != null) {
            // Результат обрабатывается сохранённым подтверждением.
            return
        }
        legacyGoskeyStarted = null

        log("Результат активации: isActivated=$isActivated")

        cancelSubscriptions()

        // The item is read before it is cleared so the Success result can carry it.
        val oldActivationItem = _activationItem
        _activationItem = null

        if (isHideRequired) {
            if (!isActivated) {
                // The NFC read is cancelled only on failure. After a successful activation the
                // reader is left to finish by itself.
                nfcMediaComponent?.cancel()
            }
            router.hide()
        }
        hasResumedOnce = false

        // Success requires both a true flag and an item that was still stored. For example, a
        // second `setResult(true)` after the first sees a null item and publishes Cancel.
        _onResult.value = if (isActivated && oldActivationItem != null) {
            CertificateActivationResult.Success(oldActivationItem)
        } else {
            CertificateActivationResult.Cancel
        }
    }

    /**
     * A silent call only logs. Otherwise the user sees the SbisException user message first, then
     * the throwable's message, and the generic unknown-error text when both are null.
     */
    private fun Throwable.handle(isSilent: Boolean = false) {
        log(this)
        if (!isSilent) {
            val errorMessage = (this as? SbisException)?.errorUserMessage ?: message
            if (errorMessage != null) {
                showMessage(getValue(errorMessage))
            } else {
                showMessage()
            }
        }
    }

    internal fun inject(supportFragment: CertificateActivationSupportFragment) {
        diComponent.inject(supportFragment)
    }

    /**
     * Returns false when no saved confirmation exists, leaving closing to the host.
     */
    override fun handleHostClosing(): Boolean {
        savedConfirmation?.let { return@handleHostClosing it.handleHostClosing() }
        return false
    }

    /**
     * Non-NFC certificates, and NFC certificates whose key is on this device, are activated
     * synchronously on the caller's thread and the boolean is discarded. Completion then comes
     * from the PIN feature's check-result observer. Other NFC certificates first read the token,
     * and the result is set from the read callback. A missing duration is sent as 0.
     */
    override fun onCodeEntered(code: String) {
        val activationItem = _activationItem
        when (activationItem) {
            is ActivationItem.Certificate -> {
                val certificate = activationItem.certificate
                val thumbprint = certificate.certificateThumbprint
                val durationMinutes = activationItem.duration ?: 0L
                val isNfc = certificate.flags.nfc == true
                val isOnCurrentDevice = certificate.keyOnCurrentDevice
                log("Вызов onCodeEntered: thumbprint=$thumbprint, isNfc=$isNfc, durationMinutes=$durationMinutes")
                val activate: () -> Boolean = {
                    log("Вызов activateCertificate: thumbprint=$thumbprint")
                    activateCertificate(thumbprint, code, durationMinutes)
                }
                if (isNfc && !isOnCurrentDevice) {
                    readNfcMedia(certificate.certificateThumbprint) { objId ->
                        var isActivated = false
                        try {
                            isActivated = withContext(Dispatchers.IO) {
                                // An empty `objId` falls back to activation by thumbprint alone.
                                if (objId.isNotEmpty()) {
                                    activateNfcCertificate(objId, thumbprint, code, durationMinutes)
                                } else {
                                    activate()
                                }
                            }
                        } catch (e: CancellationException) {
                            // On the JVM the coroutine cancellation type is this class, so
                            // cancellation is rethrown instead of being shown as an error. The
                            // `finally` block still runs and reports the flow as not activated.
                            throw e
                        } catch (e: Throwable) {
                            e.handle()
                        } finally {
                            setResult(isActivated)
                        }
                    }
                } else {
                    activate()
                }
            }
            is ActivationItem.OperationBySms -> viewModelScope.launch {
                var isActivated = false
                try {
                    isActivated = interactor.confirmDssOperation(activationItem.operation, code) == true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e.handle()
                } finally {
                    setResult(isActivated)
                }
            }
            else -> Unit
        }
    }

    /**
     * An existing ESIA id ends the flow with Success; otherwise the authorization link is opened
     * externally. On error the result is Cancel with `isHideRequired` false, so the dialog is not
     * hidden.
     */
    override fun onConfirmAuthorizationClicked() {
        viewModelScope.launch {
            try {
                if (interactor.hasEsiaId()) {
                    setResult(true)
                } else {
                    val link = interactor.getEsiaAuthorizationLink()
                    router.showInExternalBrowser(link)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t.handle()
                setResult(false, false)
            }
        }
    }

    /**
     * The subscription is disabled but kept. The next dialog resume replaces it through
     * `listenSocnetEvents`.
     */
    override fun onConfirmationDialogPaused() {
        socnetSubscription?.run {
            disable()
            isSocnetSubscriptionEnabled = false
        }
    }

    /**
     * Only Goskey confirmations react. An ESIA id already present means the account is linked, so
     * the flow succeeds; otherwise it waits for socnet events. Errors here are only logged.
     */
    override fun onConfirmationDialogResumed() {
        if (getConfirmationService() == ConfirmationService.GOSKEY) {
            viewModelScope.launch {
                try {
                    if (interactor.hasEsiaId()) {
                        setResult(true)
                    } else {
                        listenSocnetEvents()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    t.handle(true)
                }
            }
        }
    }

    override fun onConfirmationFragmentPaused() {
        confirmationSubscription?.run {
            disable()
            isConfirmationSubscriptionEnabled = false
        }
    }

    /**
     * The status is requested only when the service is known, an operation exists and the
     * subscription is not already enabled.
     */
    override fun onConfirmationFragmentResumed() {
        if (getConfirmationService() != null) {
            _activationItem?.operation?.let {
                if (!isConfirmationSubscriptionEnabled) {
                    checkConfirmationStatus(it.operationId)
                }
            }
        }
    }

    /**
     * Active only in legacy mode, and only once per operation id, so repeated resumes do not
     * relaunch the app.
     */
    override fun onExternalAppResumed(context: Context, operationId: String) {
        if (savedConfirmation == null && legacyGoskeyStarted != operationId) {
            legacyGoskeyStarted = operationId
            context.runGoskeyIfInstalled()
        }
    }

    /**
     * Only Goskey can be opened; every other service, including null, goes to `safeIse`.
     */
    override fun onOpenAppClicked(context: Context) {
        when (getConfirmationService()) {
            ConfirmationService.GOSKEY -> context.handleApp(InstallableApp.GoskeyApp.Release)
            else -> safeIse("Сервис не поддерживается: confirmationService=${getConfirmationService()}")
        }
    }

    /**
     * Without an operation the method returns without publishing any result. For Goskey, MyDSS and
     * EGov, the external cancel is attempted first, and the flow then ends with Cancel whether or
     * not it succeeds. Kontur and unknown services end with Cancel immediately.
     */
    override fun onOperationCanceled() {
        val operation = _activationItem?.operation ?: return
        val confirmationType = getConfirmationService()
        if (confirmationType != null && (confirmationType == ConfirmationService.GOSKEY ||
                confirmationType == ConfirmationService.MYDSS || confirmationType == ConfirmationService.EGOV)
        ) {
            viewModelScope.launch {
                try {
                    interactor.cancelExternalOperation(confirmationType, operation)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    t.handle(true)
                } finally {
                    setResult(false)
                }
            }
        } else {
            setResult(false)
        }
    }

    /**
     * Only Goskey is supported; opening the page runs in a coroutine so failures reach the error
     * handler, which keeps the dialog on screen.
     */
    override fun onRegisterClicked() {
        when (getConfirmationService()) {
            ConfirmationService.GOSKEY -> viewModelScope.launch {
                try {
                    router.showInExternalBrowser("https://www.gosuslugi.ru/help/faq/login/1")
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    t.handle()
                    setResult(false, false)
                }
            }
            else -> safeIse("Сервис не поддерживается: confirmationService=${getConfirmationService()}")
        }
    }

    /**
     * Certificates resend the activation SMS by thumbprint, and SMS operations resend the
     * confirmation code. Errors are shown, but the flow stays open.
     */
    override fun onResendCodeClicked() {
        val activationItem = _activationItem
        when (activationItem) {
            is ActivationItem.Certificate -> viewModelScope.launch {
                try {
                    interactor.sendActivationSmsCode(activationItem.certificate.certificateThumbprint)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e.handle()
                }
            }
            is ActivationItem.OperationBySms -> viewModelScope.launch {
                try {
                    interactor.resendConfirmationSmsCode(activationItem.operation)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e.handle()
                }
            }
            else -> Unit
        }
    }

    /**
     * The timer restarts immediately, and the confirmation subscription starts without waiting for
     * the resend. The resent operation replaces the stored one by copying the item as
     * OperationByApp. A missing operation shows the generic error and ends with Cancel.
     */
    override fun onResendConfirmationClicked() {
        val smsCodeOperation = _activationItem?.operation
        if (smsCodeOperation != null) {
            _activationItem?.timeout?.let { runTimer(it) }
            viewModelScope.launch {
                try {
                    val operation = interactor.resendToExternalService(smsCodeOperation)
                    _activationItem = (_activationItem as ActivationItem.OperationByApp).copy(operation = operation)
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    t.handle()
                }
            }
            listenConfirmationEvents()
        } else {
            showMessage()
            setResult(false)
        }
    }

    /** Таймаут подтверждения: по сертификату, иначе по сервису подтверждения. */
    private val ActivationItem.timeout: Long?
        get() = certificate?.getTimeout() ?: getConfirmationService()?.getTimeout()

    /**
     * The handler is disposed and the channel closed before the remaining jobs and subscriptions
     * are cancelled.
     */
    public override fun onCleared() {
        savedConfirmation?.dispose()
        operationEventChannel.close()
        cancelSubscriptions()
        viewModelScope.cancel()
        super.onCleared()
    }

    /**
     * Delivers each result once to the observer.
     */
    private val _onResult = SingleLiveEvent<CertificateActivationResult>()

    override val onResult: SingleLiveEvent<CertificateActivationResult>
        get() = _onResult

    /**
     * It has no replay, so a message emitted while nobody is collecting is lost.
     */
    private val _messageEvent = MutableSharedFlow<MessageData>()

    val messageEvent: Flow<MessageData>
        get() = _messageEvent

    /**
     * Launches the emit so that non-suspending callers can show messages. It defaults to the
     * generic unknown-error text in error style.
     */
    internal fun showMessage(
        message: PlatformSbisString = getRes(CommonR.string.common_unknown_error),
        messageStyle: MessageStyle = MessageStyle.ERROR,
    ) {
        viewModelScope.launch {
            _messageEvent.emit(MessageData.PopupData(message, messageStyle))
        }
    }

    /**
     * Subscribing runs on IO. Each event launches a new check on viewModelScope, and every event
     * that finds an ESIA id calls `setResult(true)`.
     */
    private fun listenSocnetEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            val socnetEvent = interactor.onSocnetEvents()
            val subscription = socnetEvent.subscribe(object : SocnetUpdateCallback() {
                override fun onEvent() {
                    viewModelScope.launch {
                        try {
                            if (interactor.hasEsiaId()) {
                                setResult(true)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (t: Throwable) {
                            t.handle(true)
                        }
                    }
                }
            })
            subscription.enable()
            isSocnetSubscriptionEnabled = true
            socnetSubscription = subscription
        }
    }

    /**
     * Started once from `init` and collected for the ViewModel's lifetime. A backup result shows a
     * success message, publishes Success without hiding the dialog and closes the backup
     * component. An error only shows a message. In-progress ends the legacy flow with Cancel.
     */
    private fun CertificatesBackupComponent.listenEvents() {
        viewModelScope.launch {
            backupEvents.collect {
                when (it) {
                    is BackupResult -> {
                        showMessage(getRes(R.string.certact_certificates_has_been_backuped))
                        setResult(true, false)
                        close()
                    }
                    is BackupError -> {
                        showMessage()
                    }
                    is BackupInProgress -> setResult(false)
                }
            }
        }
    }

    /**
     * Observers are added on every call. A successful code check ends with Success, except for NFC
     * items, which wait for the read and activation in `onCodeEntered`. A period change writes the
     * new duration into a time-limited item, where `onCodeEntered` reads it.
     */
    private fun PinCodeFeature<Any>.listenEvents() {
        onRequestCheckCodeResult.observeForever {
            val isNfc = _activationItem?.certificate?.flags?.nfc == true
            // Для nfc-провайдера завершение произойдет по результату чтения сертификатов и активации ключа.
            if (!isNfc) setResult(true)
        }
        onCanceled.observeForever { setResult(false) }
        onPeriodChanged.observeForever { (_activationItem as? TimeLimited)?.duration = it?.duration }
    }

    // Выполняет блок, логируя ошибки, и всегда вызывает onFinally.
    internal fun tryCall(onFinally: () -> Unit = {}, block: () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.handle(true)
        } finally {
            onFinally()
        }
    }

    /**
     * Subscribing runs on IO. The callback receives this component, and the flag is set only after
     * `enable()` succeeds.
     */
    private fun listenConfirmationEvents() {
        viewModelScope.launch(Dispatchers.IO) {
            val confirmationEvent = interactor.onCryptographyEvents()
            val subscription = confirmationEvent.subscribe(ConfirmationEventCallback(this@CertificateActivationComponentImpl))
            subscription.enable()
            isConfirmationSubscriptionEnabled = true
            confirmationSubscription = subscription
        }
    }

    /**
     * A null id is sent as an empty string. Success shows a signed message and ends with Success.
     * Error types 105 and 100 keep waiting, by re-enabling the existing subscription or creating
     * one. A missing error type becomes -1, and that case, like every other type, shows the error
     * text or the generic message and ends with Cancel.
     */
    private fun checkConfirmationStatus(operationId: String?) {
        viewModelScope.launch {
            try {
                val result = interactor.getExternalOperationStatus(operationId ?: "")
                if (result.succeed) {
                    showMessage(getRes(R.string.certact_documents_has_been_signed), MessageStyle.SUCCESS)
                    setResult(true)
                } else {
                    when (result.errorType?.toByte() ?: -1) {
                        105.toByte(), 100.toByte() -> {
                            confirmationSubscription?.run {
                                enable()
                                isConfirmationSubscriptionEnabled = true
                            } ?: listenConfirmationEvents()
                        }
                        else -> {
                            result.errorText?.run { showMessage(getValue(this), MessageStyle.ERROR) }
                                ?: showMessage()
                            setResult(false)
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                t.handle(true)
            }
        }
    }

    /**
     * No value is posted before the first second. For example, `seconds = 3` posts 2, 1 and 0 at
     * one-second intervals, while zero or a negative value posts nothing. Values are posted from
     * viewModelScope.
     */
    private fun runTimer(seconds: Long) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var current = seconds
            while (current > 0) {
                delay(1_000)
                current -= 1
                _secondsUntilResend.value = current
            }
        }
    }

    /**
     * If there is no NFC component, the job completes at once. Otherwise each event is handed to a
     * new `NfcMediaEventHandler` together with the success callback.
     */
    private fun listenNfcMediaEvents(onSuccess: suspend (String) -> Unit): Job {
        return viewModelScope.launch {
            val nfcMediaEvents = nfcMediaComponent?.events ?: return@launch
            nfcMediaEvents.collect { event ->
                NfcMediaEventHandler(event, this@CertificateActivationComponentImpl, onSuccess).handle()
            }
        }
    }

    /**
     * The previous listener is cancelled so that only one collector forwards events. Listening
     * starts before the read, so events from the read are not missed.
     */
    private fun readNfcMedia(
        thumbprint: String,
        onSuccess: suspend (String) -> Unit
    ) {
        mediaEventsJob?.cancel()
        mediaEventsJob = listenNfcMediaEvents(onSuccess)
        nfcMediaComponent?.read(NfcProviderType.RALVITOR, thumbprint, false) ?: setResult(false)
    }

    /**
     * This field is assigned after all the fields above, so the `interactor` and `router` getters
     * must not run during their initialization.
     */
    private val diComponent = createDiComponent(storeOwner.appContext)

    /**
     * This block runs after every property initializer, so `diComponent` is ready when backup
     * events start being collected.
     */
    init {
        storeOwner.fragmentManager.initSupportFragment()
        backupComponent?.listenEvents()
    }

    companion object {

        /**
         * Tag used to look up the support fragment, so that each fragment manager holds only one.
         */
        private const val SUPPORT_FRAGMENT_TAG = "CERTIFICATE_ACTIVATION_SUPPORT_FRAGMENT_TAG"
    }
}
