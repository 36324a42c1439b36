/*
 * Runs the certificate registration flow for a screen. UI events from onUiEvent and onCodeEntered
 * update an immutable RegistrationData snapshot and call register, which sends it either to local
 * registration by thumbprint or to NFC registration through the interactor. Every interactor
 * result goes through handle, which completes the flow, cancels it, or asks the screen for a
 * password or an organization. Screen states go through send into a channel that one collector
 * copies into registrationEvent, while isProgressVisible is set directly. NFC media certificates
 * are grouped through a one-shot callback first, and an entered code for a raw NFC certificate
 * starts a wait for a second token driven by nfcMediaComponent events and secondNfcState.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.presentation.view_model

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.NfcCertsInfo
import ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedCallback
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.RegistrationItem
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationResult
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.RegistrationData
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.RegistrationEvent
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [CertificateRegistrationViewModel].
 *
 * @property registrationInteractor компонент для осуществления регистраций.
 * @property nfcMediaComponent компонент для регистрации вторых токенов.
 */
internal class CertificateRegistrationViewModelImpl(
    private val registrationInteractor: CertificateRegistrationInteractor,
    private val nfcMediaComponent: NfcMediaComponent
) : ViewModel(), CertificateRegistrationViewModel {

    // region События

    /** Поток событий регистрации. */
    private val _registrationEvent: MutableStateFlow<RegistrationEvent.State> =
        MutableStateFlow(RegistrationEvent.State.Init)
    /**
     * True while a registration call is running: set before each interactor call and cleared when
     * the flow pauses for a password, an organization or a token.
     */
    private val _isProgressVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val registrationEvent: StateFlow<RegistrationEvent.State> get() = _registrationEvent

    override val isProgressVisible: StateFlow<Boolean>
        get() = _isProgressVisible

    /** Канал посылки событий регистрации. */
    private val eventChannel: Channel<RegistrationEvent.State> = Channel()

    // endregion

    // region Данные флоу регистрации

    /** Статус регистрации токена на отдельном устройстве. */
    private var secondNfcState: SecondNfcState = SecondNfcState.IDLE

    /** Подписка на событие первичной группировки NFC-сертификатов. */
    private var groupCertificatesSubscription: Subscription? = null

    /** Данные регистрации. */
    private var registrationData: RegistrationData? = null

    /** Задача регистрации на отдельном устройстве. */
    private var secondNfcRegistrationJob: Job? = null

    // endregion

    init {
        // The only consumer of eventChannel; it copies each sent state into the StateFlow that the
        // screen observes.
        viewModelScope.launch {
            for (state in eventChannel) {
                _registrationEvent.value = state
            }
        }

        // Media events are acted on according to secondNfcState: a found medium counts only while
        // waiting, and NotFound ends any active second-token session, even one that is already
        // registering.
        viewModelScope.launch {
            nfcMediaComponent.events.collect { event ->
                when (event) {
                    is NfcMediaSyncEvent.MediaFound -> {
                        if (secondNfcState == SecondNfcState.WAITING_FOR_MEDIA) {
                            onSecondNfcFound()
                        }
                    }
                    is NfcMediaSyncEvent.NotFound -> if (secondNfcState != SecondNfcState.IDLE) onSecondNfcCanceled()
                    else -> Unit
                }
            }
        }
    }

    /** Отменить регистрацию. */
    private fun cancelRegistration() {
        // Clearing the data after queueing Cancellation makes later ?. updates do nothing until
        // onRegistrationItemSet or onCertificateClicked creates new data.
        send(RegistrationEvent.State.Cancellation)
        registrationData = null
    }

    /** Прервать сессию поиска токена на отдельном устройстве. */
    private fun cancelSecondNfcSession() {
        // Returns early when IDLE, so nfcMediaComponent.cancel is called only if a media search
        // was started.
        if (secondNfcState == SecondNfcState.IDLE) return

        secondNfcRegistrationJob?.cancel()
        secondNfcRegistrationJob = null

        secondNfcState = SecondNfcState.IDLE
        nfcMediaComponent.cancel()
    }

    /** Завершить регистрацию. */
    private fun completeRegistration(
        thumbprint: String? = null
    ) {
        // The thumbprint stays null when no single certificate was registered, as on the path
        // where NFC certificates are already marked.
        send(RegistrationEvent.State.Completion(thumbprint))
        registrationData = null
    }

    /** Сгруппировать NFC-сертификат по состоянию. */
    private fun groupNfcCertificates(certificates: ArrayList<SbisCryptoMobileCertificate>) {
        viewModelScope.launch {
            try {
                // The subscription is registered before grouping starts, so the completion
                // callback cannot be missed. The callback handles only its first event, then
                // disables and drops the subscription.
                groupCertificatesSubscription = registrationInteractor
                    .subscribeOnGroupNfcCertificatesEvent(object : OnCheckingNfcCertificatesCompletedCallback() {
                        override fun onEvent(certs: NfcCertsInfo) {
                            /** Отпечатки сертификатов, по одному в строке. */
                            fun List<Certificate>.thumbprints(): String =
                                joinToString("\n") { it.certificateThumbprint }

                            log(this, "available=${certs.availableForRegistrationCerts.thumbprints()}")
                            log(this, "marked=${certs.markedAsNfcCerts.thumbprints()}")
                            log(this, "nfc=${certs.nfcCerts.thumbprints()}")
                            log(this, "status=${certs.status}")
                            onGroupNfcCertificates(certs)

                            groupCertificatesSubscription?.disable()
                            groupCertificatesSubscription = null
                        }
                    })
                    .enabled

                // The grouping result comes back through the callback above, not as a return
                // value.
                registrationInteractor.groupNfcCertificatesByRegistrationStatus(certificates)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                handle(e, true)
            }
        }
    }

    // region Обработчики

    /**
     * Обработать результат регистрации сертификата.
     *
     * @param result результат.
     */
    private fun handle(result: CertificateRegistrationResult) {
        log(result, result.toString())
        // Each result ends in one outcome for the screen: an error message and cancellation, a
        // success message and completion, a password request, or an organization request.
        when (result) {
            is CertificateRegistrationResult.Error.Common -> {
                showMessage(message = result.message)
                cancelRegistration()
            }
            is CertificateRegistrationResult.Success -> {
                showMessage(
                    messageRes = R.string.esigns_certreg_success,
                    type = SbisPopupNotificationStyle.SUCCESS
                )
                completeRegistration(result.thumbprint)
            }
            is CertificateRegistrationResult.Error.PasswordRequest -> {
                // The contractor id is stored only when both it and the current data are non-null,
                // so the next register call after the password is entered carries it.
                result.contractorId?.also {
                    registrationData?.also {
                        registrationData = it.copy(contractorId = result.contractorId)
                    }
                }

                requestPassword(result.isOptional)
            }
            is CertificateRegistrationResult.Error.OrganizationRequest -> requestOrganizationsList(result.filter)
        }
    }

    /**
     * Обработать ошибку и отменить регистрацию.
     *
     * @param e ошибка.
     * @param hasNotification надо ли показать сообщение об ошибке.
     */
    private fun handle(e: Throwable, hasNotification: Boolean = false) {
        // Errors are always logged. A popup is shown only when asked for, using localizedMessage
        // or, if that is null, message, and the registration is then cancelled.
        log(e, e)
        if (hasNotification) {
            showMessage(
                message = e.localizedMessage ?: e.message,
                type = SbisPopupNotificationStyle.ERROR
            )
        }
        cancelRegistration()
    }

    override fun onUiEvent(event: RegistrationEvent.Ui) {
        when (event) {
            is RegistrationEvent.Ui.Init -> onRegistrationItemSet(event.registrationItem)
            is RegistrationEvent.Ui.CertificateItemClick -> onCertificateClicked(event.certificate)
            is RegistrationEvent.Ui.OrganizationSelectionResult -> onOrganizationSelectionResult(
                event.organizationId
            )
            is RegistrationEvent.Ui.PinCodeCancel -> onPinCodePaneCanceled()
            is RegistrationEvent.Ui.BackButtonClick -> onBackPressed()
        }
    }

    /** Реакция на нажатие кнопки назад. */
    private fun onBackPressed() {
        // Stops any second-token wait or registration first, then sends Cancellation. Unlike
        // cancelRegistration, it leaves registrationData in place.
        cancelSecondNfcSession()
        send(RegistrationEvent.State.Cancellation)
    }

    /**
     * Обработать нажатие на сертификат.
     *
     * @param certificate сертификат.
     */
    private fun onCertificateClicked(certificate: Certificate) {
        // Creates new data only if none exists; otherwise it keeps the other fields, so a choice
        // from the list after NFC grouping keeps the stored certificates and flags.
        registrationData = (registrationData ?: RegistrationData())
            .copy(thumbprint = certificate.certificateThumbprint)
        register()
    }

    /**
     * Провести регистрацию NFC-сертификата после группировки по состоянию.
     */
    private fun onGroupNfcCertificates(certs: NfcCertsInfo) {
        // The cases are checked in order. With 3 available certificates the list is requested;
        // with 1 it becomes the thumbprint and is registered at once; with 0 available but some
        // marked, success is shown and the flow completes without a thumbprint; with only unmarked
        // NFC certificates, an info message is shown and the flow is cancelled; otherwise an error
        // is shown and the flow is cancelled.
        when {
            certs.availableForRegistrationCerts.size > 1 -> {
                // Updated only if data exists; the list request is sent either way.
                registrationData?.also {
                    registrationData = it.copy(certificates = ArrayList(certs.availableForRegistrationCerts))
                }
                send(
                    RegistrationEvent.State.CertificatesListRequest(
                        CertificatesByAvailability(certs.availableForRegistrationCerts.toSet())
                    )
                )
            }
            certs.availableForRegistrationCerts.size == 1 -> {
                registrationData?.also {
                    registrationData = it.copy(
                        certificates = ArrayList(certs.availableForRegistrationCerts),
                        thumbprint = certs.availableForRegistrationCerts.first().certificateThumbprint
                    )
                }
                register()
            }
            certs.markedAsNfcCerts.isNotEmpty() -> {
                showMessage(
                    messageRes = R.string.esigns_certadd_nfc_marked,
                    type = SbisPopupNotificationStyle.SUCCESS
                )
                completeRegistration()
            }
            certs.nfcCerts.isNotEmpty() -> {
                showMessage(
                    messageRes = R.string.esigns_certadd_nfc_not_marked_already_registered,
                    type = SbisPopupNotificationStyle.INFORMATION
                )
                cancelRegistration()
            }
            else -> {
                showMessage(messageRes = R.string.esigns_certadd_nfc_no_certificates)
                cancelRegistration()
            }
        }
    }

    /**
     * Обработать результат выбора организации для назначения доступа.
     *
     * @param organizationId идентификатор выбранной организации. Передается null,
     * если пользователь нажал "Назад" на окне выбора организации.
     */
    private fun onOrganizationSelectionResult(organizationId: String?) {
        log(this, "Результат выбора организации: organizationId=$organizationId")
        // Null means the user went back from the organization picker, which is handled like the
        // back button.
        if (organizationId != null) {
            registrationData?.also { registrationData = it.copy(organizationId = organizationId) }
            register()
        } else {
            onBackPressed()
        }
    }

    /** Обработать закрытие окна запроса кода. */
    private fun onPinCodePaneCanceled() {
        // When the data says a password is required, closing the pane cancels the flow. Otherwise
        // the flag is cleared and register is retried with the current data; NFC media data starts
        // with the flag false.
        if (registrationData?.isPasswordRequired == true) {
            cancelRegistration()
        } else {
            registrationData = registrationData?.copy(isPasswordRequired = false)
            register()
        }
    }

    /**
     * Обработать установку данных для регистрации.
     *
     * @param registrationItem данные для регистрации сертификата.
     */
    private fun onRegistrationItemSet(registrationItem: RegistrationItem?) {
        // A local single certificate registers at once by thumbprint. Local multiple certificates
        // only request a list and leave the data null until a click. NFC media stores the raw
        // certificates with the password flag off and groups them first. Null shows the default
        // error and cancels.
        when (registrationItem) {
            is RegistrationItem.Local.SingleCertificate -> {
                registrationData = RegistrationData(thumbprint = registrationItem.thumbprint)
                register()
            }
            is RegistrationItem.Local.MultipleCertificates -> {
                send(RegistrationEvent.State.CertificatesListRequest())
            }
            is RegistrationItem.NfcMedia.MultipleCertificates -> {
                registrationData = RegistrationData(
                    rawCertificates = registrationItem.certificates,
                    isPasswordRequired = false
                )
                groupNfcCertificates(registrationItem.certificates)
            }
            null -> {
                showMessage()
                cancelRegistration()
            }
        }
    }

    // Регистрация второго токена.

    /** Обработать отмену поиска ключевого носителя на отдельном устройстве при регистрации. */
    private fun onSecondNfcCanceled() {
        // Unlike cancelSecondNfcSession, this does not call nfcMediaComponent.cancel, and it
        // always ends with cancelRegistration.
        secondNfcRegistrationJob?.cancel()
        secondNfcRegistrationJob = null

        secondNfcState = SecondNfcState.IDLE
        cancelRegistration()
    }

    /** Обработать обнаружение токена для дополнительной регистации. */
    private fun onSecondNfcFound() {
        // Repeats the collector's check so that a direct call outside the waiting state does
        // nothing.
        if (secondNfcState != SecondNfcState.WAITING_FOR_MEDIA) {
            return
        }

        // The local copy gives a stable smart cast and is captured by the coroutine, so later
        // changes to the field do not affect this request.
        val registrationData = registrationData
        // Missing data or a missing raw certificate ends the session: the media search is stopped
        // and the registration is cancelled.
        if (registrationData == null) {
            secondNfcState = SecondNfcState.IDLE
            nfcMediaComponent.cancel()
            cancelRegistration()
            return
        }

        val rawCertificate = registrationData.rawCertificate
        if (rawCertificate == null) {
            secondNfcState = SecondNfcState.IDLE
            nfcMediaComponent.cancel()
            cancelRegistration()
            return
        }

        // Switching to REGISTERING before launching makes a second MediaFound event do nothing.
        secondNfcState = SecondNfcState.REGISTERING
        _isProgressVisible.value = true
        send(RegistrationEvent.State.Registration)
        secondNfcRegistrationJob = viewModelScope.launch {
            val result = registrationInteractor.registerNfc(
                rawCertificate,
                registrationData.registrationContractorId,
                registrationData.hasSigning,
                registrationData.password
            )
            // If NotFound, the back button or onCleared reset the state while registerNfc was
            // suspended, the result is dropped, so nothing completes after a cancellation.
            if (secondNfcState != SecondNfcState.REGISTERING) {
                return@launch
            }

            secondNfcRegistrationJob = null

            secondNfcState = SecondNfcState.IDLE
            // The media search is stopped before the result is handled, because the session is
            // already over at this point.
            nfcMediaComponent.cancel()

            handle(result)
        }
    }

    /** Состояние регистрации на отдельном устройстве считывания. */
    enum class SecondNfcState {
        IDLE,
        WAITING_FOR_MEDIA,
        REGISTERING
    }

    /** Провести регистрацию. */
    private fun register() {
        // A raw certificate takes precedence over a thumbprint, so data holding both goes to
        // registerNfc. Null data shows the default error and is reported through safeNpe; data
        // holding neither is reported through safeIse.
        val data = registrationData
        if (data == null) {
            showMessage()
            safeNpe(this, RegistrationData::class)
            return
        }

        when {
            data.rawCertificate != null -> registerNfc(data)
            !data.thumbprint.isNullOrBlank() -> registerLocal(data)
            else -> safeIse(this, "Unexpected registration data: $data.")
        }
    }

    /**
     * Зарегистировать.
     *
     * @param data данные регистрации токена.
     */
    private fun registerLocal(data: RegistrationData) {
        // A missing thumbprint becomes Error.Common, so handle shows a message and cancels instead
        // of failing.
        send(RegistrationEvent.State.Registration)
        _isProgressVisible.value = true
        viewModelScope.launch {
            handle(
                data.thumbprint?.let { thumbprint ->
                    registrationInteractor.registerLocal(
                        thumbprint,
                        data.registrationContractorId,
                        data.hasSigning,
                        data.password
                    )
                } ?: CertificateRegistrationResult.Error.Common()
            )
        }
    }

    /**
     * Регистрация NFC-сертификата.
     *
     * @param data данные регистрации токена.
     */
    private fun registerNfc(data: RegistrationData) {
        // Same shape as registerLocal, but it uses the raw certificate; a missing one also becomes
        // Error.Common.
        _isProgressVisible.value = true
        send(RegistrationEvent.State.Registration)
        viewModelScope.launch {
            handle(
                data.rawCertificate?.let { rawCertificate ->
                    registrationInteractor.registerNfc(
                        rawCertificate,
                        data.registrationContractorId,
                        data.hasSigning,
                        data.password
                    )
                } ?: CertificateRegistrationResult.Error.Common()
            )
        }
    }

    /**
     * Запросить у пользователя выбор организации, на работу от которой необходимо выпустить сертификат.
     *
     * @param filter фильтр отображаемых организаций.
     */
    private fun requestOrganizationsList(filter: OrganizationFilter) {
        // Progress is hidden while the user chooses; the choice comes back through
        // onOrganizationSelectionResult.
        send(RegistrationEvent.State.OrganizationsListRequest(filter))
        _isProgressVisible.value = false
    }

    /**
     * Запросить пароль.
     *
     * @param isOptional надо ли показать кнопку отказа от ввода пароля.
     */
    private fun requestPassword(isOptional: Boolean) {
        // An optional code (isOptional true) stores hasSigning false, and a mandatory one stores
        // true. The answer comes back through onCodeEntered or PinCodeCancel.
        registrationData = registrationData?.copy(hasSigning = !isOptional)
        send(RegistrationEvent.State.PasswordRequest(isOptional))
        _isProgressVisible.value = false
    }

    /**
     * Отправить событие регистрации.
     *
     * @param state состояние регистрации.
     */
    private fun send(state: RegistrationEvent.State) {
        // Each state is sent from its own coroutine, so send can be called from non-suspending
        // code.
        viewModelScope.launch {
            eventChannel.send(state)
        }
    }

    /**
     * Отправить сообщение.
     *
     * @param message сообщение.
     * @param messageRes ресурс сообщения.
     * @param type тип сообщения.
     */
    private fun showMessage(
        message: String? = null,
        @StringRes messageRes: Int? = null,
        type: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR
    ) {
        // With no arguments, both texts are null and the style is ERROR; this is the default error
        // used when data is missing.
        send(RegistrationEvent.State.Message(message, messageRes, type))
    }

    /** Начать ожидание ключевого носителя для регистрации на отдельном NFC-устройстве. */
    private fun waitForSecondNfc() {
        // Repeat calls during an active session are ignored, so waitForMedia is requested once per
        // session; progress is hidden while the user presents the token.
        if (secondNfcState != SecondNfcState.IDLE) {
            return
        }

        secondNfcState = SecondNfcState.WAITING_FOR_MEDIA
        _isProgressVisible.value = false
        nfcMediaComponent.waitForMedia(NfcProviderType.RALVITOR)
    }

    // endregion

    override fun onCodeEntered(digits: String) {
        // Marks the password as required and stores the code. Because the copy sets the flag to
        // true, the second condition holds whenever data exists, so for a raw NFC certificate
        // registration is put off until a second token is found, and any other data registers at
        // once.
        registrationData = registrationData?.copy(
            isPasswordRequired = true,
            password = digits
        )
        if (registrationData?.rawCertificate != null && registrationData?.isPasswordRequired == true) {
            waitForSecondNfc()
        } else {
            register()
        }
    }

    /**
     * Every error clears the entered code.
     */
    override fun needCleanCode(error: Throwable): Boolean = true

    /**
     * Cancels the running job and the media search before resetting the state, drops the data,
     * disables a grouping subscription that never fired, and cancels viewModelScope before the
     * base class runs.
     */
    override fun onCleared() {
        secondNfcRegistrationJob?.cancel()
        secondNfcRegistrationJob = null

        if (secondNfcState != SecondNfcState.IDLE) {
            nfcMediaComponent.cancel()
        }

        secondNfcState = SecondNfcState.IDLE
        registrationData = null

        groupCertificatesSubscription?.disable()
        groupCertificatesSubscription = null

        viewModelScope.cancel()
        super.onCleared()
    }
}
