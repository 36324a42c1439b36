package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionData
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageStyle
import ru.gardetra.sbis.crypto_operation.decl.domain.CryptoOperationState
import ru.gardetra.sbis.crypto_common.data_utils.flow.collectUnique
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.CertificateEntityState
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback
import kotlinx.coroutines.flow.filterIsInstance
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaSyncEvent
import java.util.ArrayList
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.certificate.request.decl.Status
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.data_utils.flow.collectFirst
import ru.gardetra.sbis.crypto_common.exception_utils.getIse
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.exception_utils.safeNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.models.Timeout
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.MyCertificateInfo
import ru.gardetra.sbis.cryptography.generated.PetitionStatus
import ru.gardetra.sbis.cryptography.generated.PetitionType
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RegistryStatus
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact
import ru.gardetra.sbis.e_signatures.screens.base.presentation.ScreenType
import ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs.CommonDialogProvider
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.formattedPhoneOrNull
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidPhone
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.validEmailOrNull
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.delete.DeleteHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.pause_resume.PauseHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.pause_resume.ResumeHelper
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.revoke.RevokeHelper
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor
import ru.gardetra.sbis.e_signatures.screens.card.domain.SourceType
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType
import ru.gardetra.sbis.e_signatures.screens.card.presentation.dialogs.CardDialogProvider
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.options.CardOption
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.OperationData
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.master.certificate.decl.ResultEvent
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.signature.authority.decl.AuthorityListState
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Обработчик ввода.
 */
private typealias InputHandler = (CardState, String?) -> Unit

/**
 * Исполнитель работы с данными экрана.
 *
 * @param entityInteractor    интерактор сущности сертификата.
 * @param cardInteractor      интерактор экрана с карточкой сертификата.
 * @param profileInteractor   интерактор данных профиля.
 * @param metricsInteractor   интерактор отправки метрик.
 * @param cryptoOperationComponent функциональность операций с хранилищами (может не быть, если компонент не подключен).
 * @param authoritiesComponent функциональность списка полномочий (может не быть, если компонент не подключен).
 * @param copyingComponent    функциональность копирования.
 * @param nfcMediaComponent   функциональность работы с ключевыми носителями.
 * @param networkUtils        сервис статуса соеденения.
 * @param resourceProvider    источник ресурсов экрана.
 * @param accountProvider     источник данных об аккаунте.
 * @param controllerId        идентификатор контроллера.
 * @param cloudId             идентификатор облачного сертификата.
 * @param type                тип документа (сертификат или заявка).
 * @param hasAuthoritiesList  флаг наличия списка полномочий.
 */
internal class CardExecutor(
    private val entityInteractor: CertificateEntityInteractor,
    private val cardInteractor: CardInteractor,
    private val profileInteractor: ProfileInteractor,
    private val metricsInteractor: MetricsInteractor,
    private val cryptoOperationComponent: CryptoOperationComponent?,
    private val authoritiesComponent: ContractorAuthoritiesComponent?,
    private val copyingComponent: CertificateCopyingComponent,
    private val nfcMediaComponent: NfcMediaComponent,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val accountProvider: CurrentAccount,
    private val controllerId: Long?,
    private val cloudId: String?,
    private val type: CpType,
    private val hasAuthoritiesList: Boolean
) : CoroutineExecutor<CardIntent, CardAction, CardState, CardMessage, CardLabel>() {

    /**
     * Подписка на события информации о сертификате или заявке.
     */
    private var certificateEntitySubscription: Subscription? = null

    /**
     * Подписка на события наличия облачного сертификата.
     */
    private var availabilitySubscription: Subscription? = null

    /**
     * Подписка на события данных профиля.
     */
    private var profileSubscription: Subscription? = null

    /**
     * Job подписки на события копирования.
     */
    private var copyingEventsJob: Job? = null

    /**
     * Job подписки на события работы с носителем.
     */
    private var nfcEventsJob: Job? = null

    /**
     * Исходящий поток данных с информацией о сертификате или заявке.
     */
    private val entityFlow = MutableSharedFlow<CertificateOrPetition>(replay = 1, extraBufferCapacity = 1)

    /**
     * Исходящий поток данных о получении информации о сертификате или заявке.
     */
    private val certificatesEntityEvent = MutableSharedFlow<Boolean>()

    /**
     * Обработчик ввода.
     */
    private var inputHandler: InputHandler? = null

    /**
     * Обработчик повторной отправки запроса на ввод данных.
     */
    private var resendHandler: (() -> Unit)? = null

    /**
     * Помощник для приостановки сертификата.
     */
    private val pauseHelper: PauseHelper by lazy {
        // Created lazily on first use, so the possibly null cryptoOperationComponent is only
        // handed over when a pause starts. A successful pause sends a non-terminal update.
        PauseHelper(
            cryptoOperationComponent,
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            { sendCommonUpdateEvent() },
            ::refresh,
            ::requestPassword,
            ::onNfcRequired
        )
    }

    /**
     * Помощник для возобновления сертификата.
     */
    private val resumeHelper: ResumeHelper by lazy {
        ResumeHelper(
            cryptoOperationComponent,
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            { sendCommonUpdateEvent() },
            ::refresh,
            ::requestPassword,
            ::onNfcRequired
        )
    }

    /**
     * Помощник для удаления сертификата.
     */
    private val deleteHelper: DeleteHelper by lazy {
        // Unlike pause and resume, delete and revoke send a terminal update event on success.
        DeleteHelper(
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            { sendCommonUpdateEvent(isTerminal = true) },
            {}
        )
    }

    /**
     * Помощник для отзыва сертификата.
     */
    private val revokeHelper: RevokeHelper by lazy {
        RevokeHelper(
            entityInteractor,
            resourceProvider,
            ::showDialog,
            { block -> request(block = block) },
            { sendCommonUpdateEvent(isTerminal = true) },
            {},
            { publish(CardLabel.ShowBlankScreen(it)) },
            { entity, reasons -> publish(CardLabel.ShowRevokeOptionsScreen(entity, reasons)) },
            {}
        )
    }

    /**
     * Запрашивает пароль сертификата и передаёт введённый в [onPassword].
     */
    private fun requestPassword(onPassword: (String) -> Unit) =
        showCertificatePasswordDialog { password -> password?.let(onPassword) }

    /**
     * Проверяет, ограничено ли автоматическое использование сертификата установленным пин-кодом.
     */
    private suspend fun CertificateOrPetition?.checkIfAutousageRestricted(): Boolean {
        // Only certificates whose key is on this device can be restricted. Everything else returns
        // false without asking the interactor.
        if (this?.type != CpType.CERTIFICATE) return false
        val certificate = certificate ?: return false
        if (!certificate.keyOnCurrentDevice) return false
        return cardInteractor.checkIfPinSet(certificate.keyContainerName)
    }

    /**
     * Проверяет доступность копирования. При ошибке копирование считается недоступным.
     */
    private fun checkIfCopyingEnabled() {
        request {
            var isEnabled = false
            try {
                isEnabled = cardInteractor.checkIfCopyingEnabled()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                log(this@CardExecutor, e)
            } finally {
                // Runs on every path, so a status is always dispatched. It is false after an error
                // or cancellation and the checked value otherwise.
                dispatch(CardMessage.CopyingOptionStatusChanged(isEnabled))
            }
        }
    }

    /**
     * Собирает данные о сертификате или заявке.
     *
     * @param onCollect обработчик типа действия для полученных данных.
     */
    private fun collectEntity(onCollect: (RegActionType) -> Unit) {
        scope.launch {
            // Only the first entity is taken. A petition always maps to OPEN_QES_PETITION. For
            // other entities, qualified picks the QES or UES card action.
            entityFlow.filterNotNull().collectFirst { entity ->
                val action = when {
                    entity.type == CpType.PETITION -> RegActionType.OPEN_QES_PETITION
                    entity.qualified -> RegActionType.OPEN_QES_CARD
                    else -> RegActionType.OPEN_UES_CARD
                }
                onCollect(action)
            }
        }
    }

    /**
     * Отправляет данные для ввода кода подтверждения Email.
     *
     * @param isCurrent    признак текущего значения в защите.
     * @param thumbprint   идентификатор сертификата.
     * @param contact      адрес email.
     */
    private fun confirmEmail(isCurrent: Boolean, thumbprint: String, contact: String) {
        // Only a new email is confirmed, by link. On success the card listens for entity update
        // events to pick up the result.
        if (!isCurrent) {
            request {
                val result = cardInteractor.sendAddressCheckEmail(thumbprint, contact)
                main {
                    handle(
                        result = result,
                        onSuccess = {
                            showLinkSentDialog(contact)
                            listenCertificateEntityUpdateEvents()
                        }
                    )
                }
            }
        } else {
            safeIse(this, "Unexpected isCurrent: $isCurrent.")
        }
    }

    /**
     * Отправляет данные для ввода кода подтверждения телефона.
     *
     * @param isCurrent    признак текущего значения в защите.
     * @param thumbprint   идентификатор сертификата.
     * @param contact      номер телефона.
     */
    private fun confirmPhone(isCurrent: Boolean, thumbprint: String, contact: String) {
        // Resend calls this again with the same arguments, so a new code is sent to the same
        // phone.
        request {
            val result = if (!isCurrent) {
                cardInteractor.sendNumberCheckSms(thumbprint, contact)
            } else {
                cardInteractor.sendAccessChangeSms(thumbprint, false)
            }
            main {
                handle(
                    result = result,
                    onSuccess = {
                        val code = PinCodeUseCase.SendCode(
                            type = PinCodeUseCase.SendCode.CodeType.InputRequest.PhoneConfirmation(contact)
                        )
                        showCodeInputDialog(
                            useCase = code,
                            inputHandler = { state, code -> handlePhoneCodeEntered(state.protectionState, isCurrent, code) },
                            resendHandler = { confirmPhone(isCurrent, thumbprint, contact) }
                        )
                    }
                )
            }
        }
    }

    /**
     * Отправляет данные для ввода кода подтверждения пин-кода.
     *
     * @param isCurrent    признак текущего значения в защите.
     */
    private fun confirmPin(isCurrent: Boolean) {
        // Pin confirmation exists only for the current type.
        if (isCurrent) {
            val configuration = PinCodeConfiguration(
                header = ru.gardetra.sbis.pin_code.R.string.pin_code_enter_pin_header,
                isFullscreenForm = true,
                isMaskedCode = true,
                maxLength = DEFAULT_CODE_LENGTH,
                confirmationType = ConfirmationType.BUTTON,
                codeHint = ru.gardetra.sbis.pin_code.R.string.pin_code_confirmation_code_hint,
                comment = R.string.esigns_protection_type_pin_current_confirm,
                linkButtonTextRes = R.string.esigns_protection_type_pin_current_forgot
            )
            showCodeInputDialog(
                useCase = PinCodeUseCase.Custom(configuration),
                inputHandler = { state, code -> verifyPin(state.protectionState, isCurrent, code) }
            )
        } else {
            safeIse(this, "Unexpected isCurrent: $isCurrent.")
        }
    }

    /**
     * Отправляет данные для подтверждения выбранного типа защиты.
     *
     * @param state     состояние интерфейса.
     * @param isCurrent признак текущего значения в защите.
     * @param code      код подтверждения.
     */
    private fun confirmType(state: ProtectionState, isCurrent: Boolean, code: String? = null) {
        // isCurrent picks which type is confirmed. false confirms the contact of the new type and
        // true confirms the current type. The flow always starts with false from
        // onSetProtectionClicked.
        val type = if (isCurrent) state.currentType else state.newType
        when (type) {
            is CertificateProtectionType.None -> onContactVerified(state, isCurrent, code)
            is CertificateProtectionType.Pin -> {
                if (isCurrent) {
                    confirmPin(isCurrent)
                } else {
                    // A new Pin type is confirmed by an emailed link rather than an entered code,
                    // so this branch installs no input handler.
                    confirmEmail(isCurrent, state.thumbprint.orEmpty(), state.input.validEmailOrNull().orEmpty())
                }
            }
            is CertificateProtectionType.Sms -> {
                if (isCurrent) {
                    confirmPhone(
                        isCurrent = isCurrent,
                        thumbprint = state.thumbprint.orEmpty(),
                        contact = state.contacts.firstOrNull { it.type == Contact.ContactType.PHONE && it.isMasked }?.value.orEmpty()
                    )
                } else {
                    confirmPhone(isCurrent, state.thumbprint.orEmpty(), state.input.formattedPhoneOrNull().orEmpty())
                }
            }
        }
    }

    /**
     * Отправляет информацию о копировании.
     *
     * @param getState состояние интерфейса.
     * @param copyingInfo информация о копировании.
     */
    private fun copy(getState: () -> CardState, copyingInfo: CopyingInfo? = null) {
        // The copying listener starts before execute so events from this copy are collected.
        // listenCopyingEvents cancels any previous listener. Without a thumbprint no listener is
        // started.
        getState().certificateEntityState.entity?.thumbprint?.let { listenCopyingEvents(it) }
        if (copyingInfo != null) {
            // An explicit CopyingInfo is passed together with true. Without one, the parameterless
            // execute is used.
            copyingComponent.execute(copyingInfo, true)
        } else {
            copyingComponent.execute()
        }
    }

    /**
     * Отправляет данные о сертификате или заявке.
     */
    private fun CertificateOrPetition.emit() {
        scope.launch {
            entityFlow.emit(this@emit)
        }
    }

    /**
     * Вводит данные лицензии.
     *
     * @param getState состояние интерфейса.
     */
    private fun enterLicense(getState: () -> CardState) {
        val cp = getState().certificateEntityState.entity
        showLicenseInputDialog { input -> setLicense(cp, input) }
    }

    /**
     * Создает полномочие.
     */
    private fun entrust() {
        // Without the authorities component, the default message is shown.
        if (authoritiesComponent != null) {
            authoritiesComponent.createNewSignatureAuthority()
        } else {
            showMessage()
        }
    }

    /**
     * Начинает выполнение каждой операции.
     *
     * @param data     данные об операции.
     * @param getState состояние интерфейса.
     */
    private fun execute(data: OperationData, getState: () -> CardState) {
        val cp = getState().certificateEntityState.entity
        val certificate = cp?.certificate
        when {
            certificate != null -> {
                when (data) {
                    is OperationData.Copying -> {
                        // The info is built here only when id or type is missing. When both are
                        // present, copy(getState) starts copying without explicit info.
                        if (data.id == null || data.type == null) {
                            // isCarrier chooses the direction: true exports and false imports.
                            // Combinations not listed, such as a carrier with QR, become Undefined
                            // with that direction.
                            val direction = if (data.isCarrier) CopyingDirection.EXPORT else CopyingDirection.IMPORT
                            val scenario = when {
                                !data.isCarrier && data.method == OperationData.Copying.Method.SABY -> CopyingScenario.AndroidFromDevice
                                !data.isCarrier && data.method == OperationData.Copying.Method.FILE -> CopyingScenario.AndroidFromPfx
                                !data.isCarrier && data.method == OperationData.Copying.Method.QR -> CopyingScenario.AndroidFromPfxQr
                                data.isCarrier && data.method == OperationData.Copying.Method.SABY -> CopyingScenario.AndroidToDevice
                                data.isCarrier && data.method == OperationData.Copying.Method.FILE -> CopyingScenario.AndroidToSabykey
                                else -> CopyingScenario.Undefined(copyingDirection = direction)
                            }
                            copy(
                                getState = getState,
                                copyingInfo = CopyingInfo(
                                    scenario = scenario,
                                    thumbprint = certificate.thumbprint,
                                    operationId = data.id,
                                    certContainerName = certificate.keyContainerName,
                                    certExpirationDate = certificate.validTo
                                )
                            )
                        } else {
                            copy(getState)
                        }
                    }
                }
            }
            else -> safeIse(data, "Unexpected CertificateEntityState.")
        }
    }

    /**
     * Возвращает строковое представление данных из ресурсов.
     *
     * @param resId идентификатор ресурса.
     */
    private fun getAsString(@StringRes resId: Int): String = resourceProvider.getString(resId)

    /**
     * Запрашивает ссылку на заявку. Если заявка не передана, показывает ошибку.
     *
     * @param data      данные о заявке.
     * @param onSuccess обработчик полученной ссылки.
     */
    private fun getPetitionUrl(data: CertificateOrPetition?, onSuccess: (String) -> Unit) {
        if (data != null) {
            request {
                val result = cardInteractor.getUrl(data.petitionGUID)
                // On success the url is taken from the result message, with null turned into an
                // empty string.
                main { handle(result, onSuccess = { onSuccess(result.message.orEmpty()) }) }
            }
        } else {
            showMessage()
        }
    }

    /**
     * Обрабатывает результат запроса в регистрационный сервис.
     *
     * @param result    результат запроса.
     * @param onSuccess обработчик успешного результата.
     * @param onFailure обработчик ошибки.
     */
    private fun handle(result: RegistryResult, onSuccess: () -> Unit, onFailure: (() -> Unit)? = null) {
        // Only SUCCESS runs onSuccess. Every other status shows the result message, or the default
        // popup when the message is null or blank.
        if (result.status == RegistryStatus.SUCCESS) {
            onSuccess()
            return
        }
        val message = result.message?.takeIf { it.isNotBlank() }
        if (message != null) {
            showMessage(MessageData.PopupData(message.getValue()))
        } else {
            showMessage()
        }
        // onFailure runs only for ERROR. Any other non-success status is logged and reported as
        // unexpected without calling it.
        if (result.status == RegistryStatus.ERROR) {
            onFailure?.invoke()
            log(result, "Возникла ошибка: message=${result.message}.")
        } else {
            log(result, result.toString())
            safeIse(result, "Unexpected result status: ${result.status}.")
        }
    }

    /**
     * Обрабатывает введенный код подтверждения телефона.
     *
     * @param state     состояние защиты.
     * @param isCurrent признак текущего типа.
     * @param code      код подтверждения.
     */
    private fun handlePhoneCodeEntered(state: ProtectionState?, isCurrent: Boolean, code: String?) {
        if (state != null) {
            if (isCurrent) {
                // For the current Sms type the entered code is not checked here; it is forwarded
                // and sent with setProtectionType. A new phone is checked with verifyContact
                // first.
                onContactVerified(state, true, code)
            } else {
                verifyContact(state, false, code)
            }
        } else {
            safeIse(this, "Unexpected null protectionState.")
        }
    }

    /**
     * Просит интерфейс скрыть клавиатуру.
     */
    private fun hideKeyboard() = publish(CardLabel.HideKeyboard)

    /**
     * Проверяет есть ли список полномочий. Слушаем изменения данных полномочий.
     */
    private fun listenAuthorityEvents() {
        // Without an authority list, an empty Result is dispatched so the card does not wait for
        // authorities. With a list, only Result states are forwarded.
        if (hasAuthoritiesList && authoritiesComponent != null) {
            scope.launch {
                authoritiesComponent.sharedState
                    .filter { it is AuthorityListState.Result }
                    .collect { dispatch(CardMessage.AuthoritiesChanged(it)) }
            }
        } else {
            dispatch(CardMessage.AuthoritiesChanged(AuthorityListState.Result()))
        }
    }

    /**
     * Подписка на события доступности облачного сертификата. Если идентификатор не передан,
     * подписка не выполняется.
     *
     * @param thumbprint идентификатор сертификата, чье наличие требуется получить.
     */
    private fun listenAvailabilityEvents(thumbprint: String?) {
        // Without an id no subscription is made. The previous subscription is disabled before the
        // new one replaces it.
        if (thumbprint == null) return
        request {
            availabilitySubscription?.disable()
            val callback = object : OnRemoteCertAliveCallback() {
                override fun onEvent(thumbprints: ArrayList<String>, status: Boolean) {
                    // Only a change for the passed id triggers a cached reload.
                    if (thumbprint in thumbprints) loadCertificateEntity(isFromCache = true)
                }
            }
            availabilitySubscription = cardInteractor.subscribeOnAvailabilityEvents(callback).enabled
        }
    }

    /**
     * Подписка на действия с сертификатами и заявками.
     */
    private fun listenCertificateEntityEvents() {
        scope.launch {
            certificatesEntityEvent.collect { isTerminal -> sendCommonUpdateEvent(isTerminal) }
        }
    }

    /**
     * Подписка на события обновления данных.
     */
    private fun listenCertificateEntityUpdateEvents() {

        // The fallback reload is created before the subscription so the callback can cancel it. If
        // no refresh result arrives within Timeout.twoSeconds, the entity is reloaded from cache
        // anyway. A result that arrives first cancels this job and handles the reload itself.
        val terminationJob: Job =
            request(hasConnectionUpdate = false) {
                delay(Timeout.twoSeconds.value)
                loadCertificateEntity(isFromCache = true)
            }

        // Any previous entity subscription is disabled first, so only one refresh listener is live
        // at a time. Neither request here touches the connection status.
        request(hasConnectionUpdate = false) {
            certificateEntitySubscription?.disable()
            val callback = object : OnRegistrySignaturesCallback("card") {
                override fun onEvent(id: Long?, type: CpType, error: Boolean) {
                    scope.launch {
                        // Cancelling the fallback here keeps one refresh result from reloading the
                        // card twice.
                        terminationJob.cancel()
                        if (error) {
                            showMessage()
                        } else {
                            loadCertificateEntity(isFromCache = true, isActualOnly = true)
                        }
                    }
                }
            }
            certificateEntitySubscription = cardInteractor.subscribeOnRefreshEvents(callback)
                .enabled
        }
    }

    /**
     * Подписка на события мастера сертификата.
     */
    private fun listenCertificateMasterEvents() {
        log(this, "Вызов listenCertificateMasterEvents")
        EventBus.subscribe(ResultEvent::class.java, scope) { event ->
            log(this, "Событие CertMasterResultEvent: event=$event")
            when (event) {
                // Only a successful result on a petition card sends a terminal update. Failures
                // and certificate cards are ignored.
                ResultEvent.SUCCESS -> if (type == CpType.PETITION) sendCommonUpdateEvent(isTerminal = true)
                ResultEvent.FAILURE -> {}
            }
        }
    }

    /**
     * Подписка на события обновления при изменении заявки.
     */
    private fun listenCertificateRequestEvents() {
        log(this, "Вызов listenCertificateRequestEvents")
        EventBus.subscribe(ru.gardetra.sbis.certificate.request.decl.ResultEvent::class.java, scope) { event ->
            log(this, "Событие CertRequestResultEvent: event=$event")
            when (event) {
                ru.gardetra.sbis.certificate.request.decl.ResultEvent.SUCCESS ->
                    if (type == CpType.PETITION) sendCommonUpdateEvent(isTerminal = true)
                ru.gardetra.sbis.certificate.request.decl.ResultEvent.FAILURE -> {}
            }
        }
    }

    /**
     * Подписка на события копирования.
     *
     * @param thumbprint отпечаток копируемого сертификата.
     */
    private fun listenCopyingEvents(thumbprint: String) {
        copyingEventsJob?.cancel()
        copyingEventsJob = scope.launch {
            // The thumbprint is only used in the log. Every copying event triggers a full refresh.
            copyingComponent.copyingEvent.collect { event ->
                log(this@CardExecutor, "Событие копирования: thumbprint=$thumbprint, event=$event")
                refresh()
            }
        }
    }

    /**
     * Подписка на события операций с хранилищами. Если модуля нет, то не выполняется логика.
     */
    private fun listenCryptoOperationEvents() {
        cryptoOperationComponent?.let { component ->
            scope.launch { component.state.collectUnique { if (it is CryptoOperationState.Result) refresh() } }
        }
    }

    /**
     * Подписка на события работы с ключевым носителем.
     *
     * @param onSuccess обработчик прочитанных сертификатов.
     */
    private fun listenNfcMediaEvents(onSuccess: (List<NfcCertificate>) -> Unit): Job = scope.launch {
        // cancel() stops this collecting job after the first delivery, so onSuccess runs at most
        // once per listener.
        nfcMediaComponent.events.filterIsInstance<NfcMediaSyncEvent.CertificatesRead>().collect { event ->
            onSuccess(event.certificates)
            cancel()
        }
    }

    /**
     * Подписка на события данных профиля.
     *
     * @param onResult обработчик получения идентификатора абонента.
     */
    private fun listenProfileEvents(onResult: (UUID) -> Unit) {
        request {
            // Replaces any earlier profile subscription, so repeated refreshes keep a single
            // listener.
            profileSubscription?.disable()
            val callback = object : DataRefreshedPersonDetailedControllerCallback() {
                override fun onEvent(personUuid: UUID) {
                    scope.launch { onResult(personUuid) }
                }
            }
            profileSubscription = profileInteractor.subscribeOnRefreshEvents(callback).enabled
        }
    }

    /**
     * Подписка на события выгрузки ключей.
     */
    private fun listenRemoteExportEvents() {
        scope.launch {
            copyingComponent.remoteExportEvent.collect { refresh() }
        }
    }

    /**
     * Загрузка данных полномочий.
     */
    private fun loadAuthorities() {
        if (hasAuthoritiesList && authoritiesComponent != null) {
            request { authoritiesComponent.refresh() }
        } else {
            dispatch(CardMessage.AuthoritiesChanged(AuthorityListState.Result()))
        }
    }

    /**
     * Загрузка данных.
     */
    @MainThread
    private fun loadCard() {
        // updateContacts ignores the person id and reloads the contacts. The entity is requested
        // with isFromCache false.
        syncContacts { updateContacts() }
        loadCertificateEntity(false)
    }

    /**
     * Запрашивает данные о сертификате или заявке.
     *
     * @param isFromCache  `true`, чтобы получить данные из кэша.
     * @param isActualOnly `true`, чтобы не обновлять статус подключения и не показывать ошибку получения данных.
     */
    private fun loadCertificateEntity(isFromCache: Boolean, isActualOnly: Boolean = false) {
        // isActualOnly reloads quietly. It changes no connection status and shows no error popup
        // when the entity is null.
        request(hasConnectionUpdate = !isActualOnly) {
            val entity = when {
                controllerId != null -> cardInteractor.fetch(isFromCache, controllerId, type)
                cloudId != null -> entityInteractor.fetch(cloudId, type)
                else -> null
            }
            // Computed inside the request before switching to main, because the pin check
            // suspends. A null entity yields false.
            val isAutousageRestricted = entity.checkIfAutousageRestricted()
            main {
                if (entity != null) {
                    dispatch(
                        CardMessage.CertificateEntityChanged(
                            CertificateEntityState.Result(!isFromCache, entity, isAutousageRestricted)
                        )
                    )
                    // Emitted after dispatch. entityFlow replays the last entity, so collectors
                    // started later, such as the one from CollectEntity, still receive it.
                    entity.emit()
                } else if (!isActualOnly) {
                    showDataFetchErrorMessage()
                }
            }
        }
    }

    /**
     * Обрабатывает нажатие на параметры заявки.
     */
    private fun onAdditionalDetailsClicked() = dispatch(CardMessage.AdditionalDetailsClicked)

    /**
     * Обрабатывание введенного кода подтверждения.
     *
     * @param getState получение состояния интерфейса.
     * @param code код текущего подтверждения.
     */
    private fun onCodeEntered(getState: () -> CardState, code: String?) {
        val state = getState()
        if (code != null) {
            // The handler gets the state read at entry time, so it sees the protectionState
            // current at that moment, not the one from when the dialog was shown.
            inputHandler?.invoke(state, code) ?: safeIse(this, "Unexpected input handler.")
        }
        // Handlers are cleared after every entry, including a null code, which invokes nothing. If
        // a handler opened another input dialog synchronously from within invoke, its new handlers
        // would be cleared here too.
        inputHandler = null
        resendHandler = null
    }

    /**
     * Обрабатывает проверку введенного кода для указанного типа контакта.
     *
     * @param state       состояние интерфейса.
     * @param isCurrent   признак корректировки текущего типа защиты или выбора нового.
     * @param code        код подтверждения.
     */
    private fun onContactVerified(state: ProtectionState, isCurrent: Boolean, code: String?) {
        dispatch(CardMessage.ContactVerified(isCurrent))
        if (isCurrent) {
            onCurrentContactVerified(state, code)
        } else {
            onNewContactVerified(state, code)
        }
    }

    /**
     * Обрабатывает проверку введенного кода для текущего типа контакта.
     *
     * @param state       состояние интерфейса.
     * @param code        код подтверждения.
     */
    private fun onCurrentContactVerified(state: ProtectionState, code: String? = null) {
        // The setProtectionType call is made on main from inside a request, so the connection
        // status is updated around it.
        request {
            main { setProtectionType(state, code) }
        }
    }

    /**
     * Обрабатывает нажатие на параметры защиты.
     *
     * @param getState состояние интерфейса.
     */
    private fun onCurrentProtectionTypeClicked(getState: () -> CardState) {
        // Publishes the allowed types and the access type of the selected new type. A null
        // protection state is only reported.
        getState().protectionState?.run { publish(CardLabel.ShowProtectionOptionsScreen(allowedTypes, newType.accessType)) }
            ?: safeIse(this, "Unexpected null ProtectionState.")
    }

    /**
     * Обрабатывает нажатие на параметры в диалоге.
     *
     * @param getState состояние интерфейса диалога.
     * @param tag      источник диалога.
     * @param action   выбранное действие.
     */
    private fun onDialogOptionClicked(getState: () -> CardState, tag: String?, action: String?) {
        val data = getState().certificateEntityState.entity
        if (data == null) {
            safeNpe(this, CertificateOrPetition::class)
            return
        }
        // Tags are matched as plain strings, and an unknown tag is ignored. Every tag needs a
        // loaded entity, which is checked above.
        when (tag) {
            "REMOVE_CERTIFICATE_DIALOG_TAG" -> onRemoveDialogOptionClicked(data, action)
            "PAUSE_CONFIRMATION_DIALOG_TAG" -> pauseHelper.handleConfirmation(action.orEmpty())
            "RESUME_CONFIRMATION_DIALOG_TAG" -> resumeHelper.handleConfirmation(action.orEmpty())
            "REVOCATION_CONFIRMATION_DIALOG_TAG" -> revokeHelper.handleConfirmation(action.orEmpty())
            "DELETE_CONFIRMATION_DIALOG_TAG" -> deleteHelper.handleConfirmation(action.orEmpty())
            "REVOKE_SUCCESS_DIALOG_TAG" -> onRevokedDialogOptionClicked(action)
            "PETITION_URL_DIALOG_TAG" -> onUrlDialogOptionClicked(data, action)
            "PASSWORD_RESET_DIALOG_TAG" -> onPasswordResetDialogOptionClicked(data, action)
        }
    }

    /**
     * Обрабатывает нажатие на параметры в диалоге сброса пароля для автоматического использования.
     *
     * @param data   данные о сертификате или заявке.
     * @param action выбранное действие.
     */
    private fun onPasswordResetDialogOptionClicked(data: CertificateOrPetition, action: String?) {
        when (action) {
            // Action ids arrive as strings and are compared with the toString of resource ids.
            R.id.esigns_reset_password_button_remove.toString() -> {
                // Removing the password reuses the set-password dialog with newCode left null.
                // After it succeeds, autousage is enabled with isRestricted false, so the reset
                // prompt is not shown again, and the backup storage copy is updated.
                onRemovePasswordOption(entity = data, onPasswordRemoved = {
                    setAutousage(data, isEnabled = true)
                    updateInBackupStorage(data)
                })
            }
            R.id.esigns_reset_password_button_keep.toString() -> onKeepPasswordOption()
            else -> safeIse(this, "Unexpected id: $action.")
        }
    }

    /**
     * Обновляет данные, когда был произведен ввод данных.
     *
     * @param type  тип поля.
     * @param value введенные данные.
     */
    private fun onInputChanged(type: InputListener.FieldType, value: String?) =
        dispatch(CardMessage.InputChanged(type, value.orEmpty()))

    /**
     * Оставляет текущий пароль и обновляет данные сертификата.
     */
    private fun onKeepPasswordOption() = loadCertificateEntity(isFromCache = true, isActualOnly = true)

    /**
     * Производит действия когда введена лицензия.
     *
     * @param data данные о сертификате или заявке.
     */
    private fun onLicenseSet(data: CertificateOrPetition) {
        // The metrics action follows qualified: QES for qualified certificates, UES otherwise.
        sendMetrics(if (data.qualified) RegActionType.INPUT_LICENSE_FOR_QES else RegActionType.INPUT_LICENSE_FOR_UES)
        sendCommonUpdateEvent()
        refresh()
    }

    /**
     * Производит действия при нажатии на меню.
     *
     * @param getState состояние интерфейса.
     */
    private fun onMenuClicked(getState: () -> CardState) {
        val state = getState()
        val cp = state.certificateEntityState.entity
        when {
            cp != null -> {
                // Mutates the certificate held in state, so the menu built from cp hides copying
                // when the copying check reported it as unavailable.
                if (!state.isCopyingEnabled && cp.certificate?.canCopy == true) cp.certificate?.canCopy = false
                publish(CardLabel.ShowMenu(cp))
            }
            else -> {
                showMessage()
                refresh()
                safeIse(this, "Unexpected entity.")
            }
        }
    }

    /**
     * Обрабатывает проверку введенного кода для нового типа контакта.
     *
     * @param state       состояние интерфейса.
     * @param code        код подтверждения.
     */
    private fun onNewContactVerified(state: ProtectionState, code: String?) {
        // A verified new contact is followed by confirming the current protection type with
        // isCurrent = true. Only that second step reaches setProtectionType, through
        // onCurrentContactVerified. Example: a new Sms type over a current Pin type goes phone
        // code, then verifyContact, then the pin dialog, then setProtectionType with the pin.
        confirmType(state, true, code)
    }

    /**
     * Обрабатывает нажатие на новый тип защиты.
     *
     * @param type тип защиты.
     */
    private fun onNewProtectionTypeClicked(type: CertificateProtectionType) {
        dispatch(CardMessage.NewProtectionTypeChanged(type))
    }

    /**
     * Вызывает чтение данных с ключевого носителя.
     *
     * @param thumbprint отпечаток, связанный с идентификатором ключевого носителя.
     * @param onSuccess  обработчик прочитанных сертификатов.
     */
    private fun onNfcRequired(thumbprint: String?, onSuccess: (List<NfcCertificate>) -> Unit) {
        // The previous NFC listener is cancelled so an earlier onSuccess cannot receive the
        // certificates from this read. The listener is launched before the read.
        nfcEventsJob?.cancel()
        nfcEventsJob = listenNfcMediaEvents(onSuccess)
        scope.launch { nfcMediaComponent.read(NfcProviderType.RALVITOR, thumbprint.orEmpty(), true) }
    }

    /**
     * Производит действия при нажатии на параметры.
     *
     * @param getState состояние интерфейса.
     * @param option   выбранный параметры.
     */
    private fun onOptionClicked(getState: () -> CardState, option: Option) {
        when (option) {
            is CertificateEntityOption.ExecuteOperation -> execute(option.operationData, getState)
            is CertificateEntityOption.EnterLicense -> enterLicense(getState)
            is CertificateEntityOption.Copy -> copy(getState)
            is CertificateEntityOption.RunPetition -> runPetition(option.entity)
            is CertificateEntityOption.Entrust -> entrust()
            is CertificateEntityOption.Pause -> pauseHelper.execute(ScreenType.CARD, option.entity)
            is CertificateEntityOption.Resume -> resumeHelper.execute(ScreenType.CARD, option.entity)
            is CertificateEntityOption.Revoke -> revokeHelper.revoke(option.entity, option.reason, null)
            is CertificateEntityOption.Delete -> deleteHelper.delete(option.entity)
            is CertificateEntityOption.LocalRemove -> {
                // Order matters. dispatch runs the reducer synchronously, so getState() below
                // already reflects the effect of this click on hiddenClickCount.
                dispatch(CardMessage.HiddenButtonClicked)
                remove(option.entity, hiddenClickCount = getState().hiddenClickCount)
            }
            is CertificateEntityOption.SetReporting -> setReporting(option.entity, option.isEnabled)
            is CertificateEntityOption.SetAutousage -> setAutousage(
                data = option.entity,
                isEnabled = option.isEnabled,
                isRestricted = getState().certificateEntityState.isAutousageRestricted
            )
            is CertificateEntityOption.HandleUrl -> showUrlDialog()
            is CardOption.Protection -> onNewProtectionTypeClicked(option.toProtectionType())
            is CardOption.Dialog -> onDialogOptionClicked(getState, option.tag, option.id)
        }
    }

    /**
     * Обрабатывает нажатие на информацию об отсутствии полномочий.
     */
    private fun onOutdatedAuthoritiesClicked() = dispatch(CardMessage.OutdatedAuthoritiesHeaderClicked)

    /**
     * Скрывает клавиатуру и обновляет данные после изменения типа защиты.
     */
    private fun onProtectionTypeChanged() {
        hideKeyboard()
        refresh()
    }

    /**
     * Обрабатывает нажатие на считыватели.
     */
    private fun onReadersClicked() = dispatch(CardMessage.ReadersClicked)

    /**
     * Обрабатывает нажатие на параметры в диалоге удаления.
     *
     * @param entity данные о сертификате или заявке.
     * @param action выбранное действие.
     */
    private fun onRemoveDialogOptionClicked(entity: CertificateOrPetition, action: String?) {
        when (action) {
            R.id.esigns_remove_button_crypto_provider.toString() -> remove(entity, SourceType.CRYPTO_PROVIDER)
            R.id.esigns_remove_button_secure_storage.toString() -> remove(entity, SourceType.STORAGE)
            R.id.esigns_component_button.toString() -> {
                // This button toggles the isEnabled flag of the crypto-operation component factory
                // when the plugin provides one. Nothing is removed.
                ESignsPlugin.cryptoOperationComponentFactory?.get()?.let { factory ->
                    factory.isEnabled = !factory.isEnabled
                }
            }
            R.id.esigns_remove_button_cancel.toString() -> Unit
            else -> safeIse(this, "Unexpected id: $action.")
        }
    }

    /**
     * Показывает диалог удаления пароля контейнера.
     *
     * @param entity            данные о сертификате или заявке.
     * @param onPasswordRemoved обработчик удаления пароля.
     */
    private fun onRemovePasswordOption(entity: CertificateOrPetition, onPasswordRemoved: () -> Unit) {
        showSetPasswordDialog(containerName = entity.certificate?.keyContainerName, onPasswordSet = onPasswordRemoved)
    }

    /**
     * Обрабатывает нажатие на повторную отправку запроса на ввод данных.
     */
    private fun onResendClicked() = resendHandler?.invoke() ?: safeIse(this, "Resend handler is null.")

    /**
     * Обрабатывает нажатие на параметры в диалоге отзыва сертификата и ответе на него.
     *
     * @param action выбранное действие.
     */
    private fun onRevokedDialogOptionClicked(action: String?) {
        when (action) {
            R.id.esigns_revoked_button_ok.toString() -> refresh()
            else -> safeIse(this, "Unexpected id: $action.")
        }
    }

    /**
     * Обрабатывает нажатие на изменение типа защиты.
     *
     * @param getState состояние интерфейса.
     */
    private fun onSetProtectionClicked(getState: () -> CardState) {
        // A null state counts as not acceptable and is reported. Past this check, state is
        // non-null.
        val state = getState().protectionState
        val isAcceptable = state?.isAcceptable ?: false
        if (!isAcceptable) {
            safeIse(this, "Unexpected isAcceptable: $isAcceptable.")
            return
        }
        state?.run { confirmType(this, false) }
    }

    /**
     * Обрабатывает нажатие на параметры в диалоге отправки ссылки на заявку.
     *
     * @param data      данные о сертификате или заявке.
     * @param action     выбранное действие.
     */
    private fun onUrlDialogOptionClicked(data: CertificateOrPetition?, action: String?) {
        when (action) {
            R.id.esigns_url_button_browser.toString() -> {
                getPetitionUrl(data) { url ->
                    val config = CertificateEntityCardConfig.Petition.Qualified(url = url)
                    // The url from the registry result message is opened as a qualified petition
                    // card.
                    publish(CardLabel.ShowCardScreen(config))
                }
            }
            R.id.esigns_url_button_email.toString() -> sendPetitionByEmail(data)
            R.id.esigns_url_button_cancel.toString() -> Unit
            else -> safeIse(this, "Unexpected id: $action.")
        }
    }

    /**
     * Выполняет удаление сертификата.
     *
     * @param data              данные о сертификате.
     * @param sourceType        источник сертификата.
     */
    private fun processRemoval(data: MyCertificateInfo, sourceType: SourceType): Job = when (sourceType) {
        // Both branches refresh on termination whatever the result. A successful deletion also
        // sends a terminal update event.
        SourceType.CRYPTO_PROVIDER ->
            request(onTerminate = { refresh() }) {
                entityInteractor.removeFromCryptoProvider(data.keyContainerName)
                main { onRemoved(R.string.esigns_remove_success_message_crypto_pro) }
            }
        SourceType.STORAGE ->
            request(onTerminate = { refresh() }) {
                entityInteractor.removeFromBackupStorage(data.thumbprint)
                main { onRemoved(R.string.esigns_remove_success_message_secure_storage) }
            }
    }

    /**
     * Сообщает об удалении сертификата сообщением [messageResId] и отправляет завершающее событие обновления.
     */
    private fun onRemoved(@StringRes messageResId: Int) {
        showMessage(MessageData.PopupData(messageResId.getRes(), MessageStyle.SUCCESS, SabyIcon.Icon.successful))
        sendCommonUpdateEvent(isTerminal = true)
    }

    /**
     * Обновляет данные.
     */
    @MainThread
    private fun refresh() {
        loadCard()
        loadAuthorities()
    }

    /**
     * Выполняет удаление, в зависимости от типа сертификата.
     *
     * @param data данные о сертификате или заявке.
     * @param sourceType источник сертификата. Если не указан, показывается диалог выбора.
     * @param hiddenClickCount количество нажатий на скрытую кнопку. Если оно больше нуля, нажатие только логируется.
     */
    private fun remove(data: CertificateOrPetition, sourceType: SourceType? = null, hiddenClickCount: Int? = null) {
        val certificate = data.certificate
        when {
            certificate != null && data.type == CpType.CERTIFICATE -> {
                when {
                    // Any positive count only logs and returns. The removal dialog is shown only
                    // when the count is null or zero and no source is given.
                    hiddenClickCount != null && hiddenClickCount > 0 -> {
                        log(data, "$hiddenClickCount-й клик по заголовку.")
                        return
                    }
                    sourceType == null -> showRemoveDialog()
                    else -> processRemoval(certificate, sourceType)
                }
            }
            else -> {
                showMessage()
                safeIse(data, "Unexpected CertificateOrPetition $certificate.")
            }
        }
    }

    /**
     * Выполняет запрос.
     *
     * @param timeout             максимальное время ожидания запроса. Значение [Timeout.zero] означает,
     *   что нет таймаута.
     * @param onTerminate         обработчик завершения запроса.
     * @param onTimeout           обработчик срабатывания таймаута.
     * @param onError             обработчик сообщения об ошибке.
     * @param hasConnectionUpdate признак того, требуется ли обновление статуса подключения.
     * @param block               выполняемый блок.
     */
    private fun request(
        timeout: Timeout = Timeout.zero,
        onTerminate: () -> Unit = {},
        onTimeout: () -> Unit = { showMessage() },
        onError: (MessageData) -> Unit = ::showMessage,
        hasConnectionUpdate: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.safeLaunch(
        timeout,
        { onTimeout() },
        {
            onTerminate()
            if (hasConnectionUpdate) updateConnectionStatus()
        },
        onError,
        {
            if (hasConnectionUpdate) updateConnectionStatus(hasActiveRequest = true)
            block()
        }
    )

    /**
     * Запускает шаг процесса выпуска сертификата по заявке в зависимости от ее статуса.
     *
     * @param data данные о сертификате или заявке.
     */
    private fun runPetition(data: CertificateOrPetition) {
        // UUID.fromString throws IllegalArgumentException on a malformed petitionGUID. A null GUID
        // yields a null uuid.
        val uuid = data.petitionGUID?.let { UUID.fromString(it) }
        val thumbprintProlongation = data.petition?.thumbprintProlongation
        val onError = {
            showMessage()
            safeIse(data, "Unexpected petition data.")
        }
        // At least one of uuid or the prolongation thumbprint is required before the status is
        // looked at.
        if (uuid == null && thumbprintProlongation == null) {
            onError()
            return
        }
        when (data.petition?.petitionMobileStatus) {
            null, PetitionStatus.NO_PETITION -> onError()
            PetitionStatus.GENERATION -> {
                // The generation screen is keyed only by uuid, so a petition known only by its
                // prolongation thumbprint ends in onError here.
                if (uuid != null) {
                    publish(CardLabel.ShowGenerationScreen(uuid))
                } else {
                    onError()
                }
            }
            PetitionStatus.READY_TO_RENEW,
            PetitionStatus.WAITING,
            PetitionStatus.CORRECTION,
            PetitionStatus.DONE,
            PetitionStatus.REJECTED,
            PetitionStatus.RECEPTION,
            PetitionStatus.WEB_VERSION -> {
                val status = data.petition?.petitionMobileStatus?.map()
                // uuid may be null here. The agreement screen gets whichever identifiers exist
                // together with the mapped status.
                publish(CardLabel.ShowAgreementScreen(RequestData(thumbprintProlongation.orEmpty(), uuid, status)))
            }
            PetitionStatus.INSTALLATION -> {
                // Mobile petitions open installation by uuid. Other petitions go to the agreement
                // screen and need the prolongation thumbprint.
                val isMobile = data.petition?.petitionType == PetitionType.MOBILE
                when {
                    isMobile && uuid != null -> publish(CardLabel.ShowInstallationScreen(uuid))
                    !isMobile && thumbprintProlongation != null -> {
                        val status = data.petition?.petitionMobileStatus?.map()
                        publish(CardLabel.ShowAgreementScreen(RequestData(thumbprintProlongation, uuid, status)))
                    }
                    else -> onError()
                }
            }
        }
    }

    /**
     * Оповещает об изменении общих данных: о сертификате или заявке.
     *
     * @param isTerminal признак завершающего события.
     */
    private fun sendCommonUpdateEvent(isTerminal: Boolean = false) {
        log(this, "Вызов sendCommonUpdateEvent: isTerminal=$isTerminal")
        publish(CardLabel.SendCommonUpdateEvent(isTerminal))
    }

    /**
     * Отправляет метрики.
     *
     * @param event действие, которое выполняется.
     */
    private fun sendMetrics(event: RegActionType) {
        // Only these five actions are sent. Any other value is reported as unexpected and nothing
        // is sent.
        when (event) {
            RegActionType.OPEN_QES_PETITION,
            RegActionType.OPEN_UES_CARD,
            RegActionType.OPEN_QES_CARD,
            RegActionType.INPUT_LICENSE_FOR_QES,
            RegActionType.INPUT_LICENSE_FOR_UES -> request { metricsInteractor.send(event) }
            else -> safeIse(this, "Unexpected event: $event.")
        }
    }

    /**
     * Производит отправку заявки на Email.
     *
     * @param data данные о сертификате или заявке.
     */
    private fun sendPetitionByEmail(data: CertificateOrPetition?) {
        if (data != null) {
            request {
                val result = cardInteractor.sendPetitionByEmail(data.petitionGUID)
                // The dialog shows the registry result message.
                main { handle(result, onSuccess = { showLinkSentDialog(result.message.orEmpty()) }) }
            }
        } else {
            showMessage()
        }
    }

    /**
     * Обновляет информацию по автоматическому использованию пароля.
     *
     * @param data         данные о сертификате или заявке.
     * @param isEnabled    признак того, включено ли автоматическое использование.
     * @param isRestricted признак того, что при включении данного признака требуется запрос на сброс пароля.
     */
    private fun setAutousage(data: CertificateOrPetition, isEnabled: Boolean, isRestricted: Boolean = false) {
        when {
            // Enabling autousage while restricted asks for a password reset instead of sending the
            // request. Disabling never goes through this check.
            isEnabled && isRestricted -> showAutoUsageResetPasswordConfirmation()
            else -> request(
                onError = {
                    showMessage(it)
                    refresh()
                }
            ) {
                // A null result becomes an InfoException carrying the default popup. The onError
                // above shows the message and refreshes the card.
                entityInteractor.setAutousage(data, isEnabled)
                    ?: throw InfoException(MessageData.PopupData())
            }
        }
    }

    /**
     * Выполняет установку пароля для контейнера.
     *
     * @param containerName идентификатор контейнера.
     * @param password      текущий пароль.
     * @param newPassword   новый пароль.
     * @param onPasswordSet обработчик результата установки пароля.
     */
    private fun setContainerPassword(
        containerName: String,
        password: Code,
        newPassword: Code?,
        onPasswordSet: () -> Unit = {}
    ) {
        request(onTerminate = { refresh() }) {
            cardInteractor.setContainerPassword(containerName, password, newPassword)
            // Runs only if setContainerPassword returns without throwing. refresh runs on
            // termination either way.
            onPasswordSet()
        }
    }

    /**
     * Выполняет установку лицензии.
     *
     * @param cp      сертификат или заявка.
     * @param license лицензия.
     */
    private fun setLicense(cp: CertificateOrPetition?, license: String?) {
        request {
            val isSuccess = cardInteractor.setLicense(license.orEmpty())
            main {
                if (isSuccess) cp?.let { onLicenseSet(it) } else showMessage()
            }
        }
    }

    /**
     * Выполняет установку нового типа защиты.
     *
     * @param state состояние защиты.
     * @param code  код подтверждения.
     */
    private fun setProtectionType(state: ProtectionState, code: String?) {
        request {
            val thumbprint = state.thumbprint.orEmpty()
            val data = when (state.newType) {
                is CertificateProtectionType.None -> CertificateProtectionData.None(thumbprint, code.orEmpty())
                is CertificateProtectionType.Sms -> CertificateProtectionData.Sms(
                    thumbprint = thumbprint,
                    code = code.takeIf { state.currentType !is CertificateProtectionType.None }.orEmpty(),
                    contact = state.input.formattedPhoneOrNull().orEmpty()
                )
                is CertificateProtectionType.Pin -> CertificateProtectionData.Pin(
                    thumbprint = thumbprint,
                    code = code.orEmpty(),
                    userUuid = accountProvider.currentAccount?.uuid.toString()
                )
            }
            val result = cardInteractor.setProtectionType(data)
            main { handle(result, onSuccess = { onProtectionTypeChanged() }) }
        }
    }

    /**
     * Устанавливает возможность выдачи полномочий.
     *
     * @param data      данные о сертификате или заявке.
     * @param isEnabled признак того, включено ли выдача полномочий по сертификату.
     */
    private fun setReporting(data: CertificateOrPetition, isEnabled: Boolean) {
        request(
            onError = {
                showMessage(it)
                refresh()
            },
            hasConnectionUpdate = false
        ) {
            // Success refreshes the card and errors refresh through onError. The connection status
            // is not updated.
            val result = entityInteractor.setReporting(data, isEnabled)
            main { handle(result, onSuccess = { refresh() }) }
        }
    }

    /**
     * Показывает диалог начала сброса пароля от хранилища автоматического использования.
     */
    private fun showAutoUsageResetPasswordConfirmation() = CardDialogProvider
        .PasswordResetConfirmation(resourceProvider)
        .dialog
        .run { publish(CardLabel.ShowDialog(this)) }

    /**
     * Вызывает диалог ввода пароля сертификата.
     *
     * @param onInput обработчик ввода данных.
     */
    private fun showCertificatePasswordDialog(onInput: (String?) -> Unit) {
        val configuration = PinCodeConfiguration(
            header = ru.gardetra.sbis.pin_code.R.string.pin_code_confirm_signature_header,
            isFullscreenForm = true,
            isMaskedCode = true,
            isNumericKeyboard = false,
            maxLength = DEFAULT_CODE_LENGTH,
            confirmationType = ConfirmationType.BUTTON,
            codeHint = R.string.esigns_password,
            comment = R.string.esigns_enter_password
        )
        showCodeInputDialog(
            useCase = PinCodeUseCase.Custom(configuration),
            inputHandler = { _, code -> onInput(code) }
        )
    }

    /**
     * Вызывает диалог ввода.
     *
     * @param useCase       модель диалога ввода.
     * @param inputHandler  обработчик данных.
     * @param resendHandler обработчик повторной отправки формы.
     */
    private fun showCodeInputDialog(
        useCase: PinCodeUseCase,
        inputHandler: InputHandler,
        resendHandler: (() -> Unit)? = null
    ) {
        // Only one input can be pending. Opening a dialog replaces any stored input and resend
        // handlers.
        publish(CardLabel.ShowPasswordInput(useCase))
        this.inputHandler = inputHandler
        this.resendHandler = resendHandler
    }

    /**
     * Показывает сообщение об ошибке получения данных.
     */
    private fun showDataFetchErrorMessage() {
        showMessage(MessageData.PopupData(R.string.esigns_data_fetch_error.getRes()))
    }

    /**
     * Показывает диалоговое окно.
     *
     * @param dialog окно подтверждения.
     */
    private fun showDialog(dialog: ConfirmationDialog<*>) = publish(CardLabel.ShowDialog(dialog))

    /**
     * Выводит окно для ввода лицензии.
     *
     * @param onInput обработчик ввода данных.
     */
    private fun showLicenseInputDialog(onInput: (String?) -> Unit) {
        val config = PinCodeUseCase.Custom(
            configuration = PinCodeConfiguration(
                header = R.string.esigns_license_message,
                isFullscreenForm = true,
                isMaskedCode = false,
                isNumericKeyboard = false,
                maxLength = 30,
                confirmationType = ConfirmationType.BUTTON,
                comment = R.string.esigns_license_hint
            )
        )
        showCodeInputDialog(useCase = config, inputHandler = { _, code -> onInput(code) })
    }

    /**
     * Показывает уведомление об отправке письма.
     *
     * @param message текст сообщения.
     */
    private fun showLinkSentDialog(message: String) {
        val dialog = CommonDialogProvider.Success(message).dialog
        publish(CardLabel.ShowDialog(dialog))
    }

    /**
     * Показывает сообщение.
     *
     * @param message сообщение.
     */
    private fun showMessage(message: MessageData = MessageData.PopupData()) =
        publish(CardLabel.ShowMessage(message))

    /**
     * Показывает диалог удаления.
     */
    private fun showRemoveDialog() = CommonDialogProvider
        .RemoveOptions(resourceProvider)
        .dialog
        .run { publish(CardLabel.ShowDialog(this)) }

    /**
     * Показывает диалог установки пароля.
     *
     * @param containerName идентификатор контейнера.
     * @param newCode       новый пароль.
     * @param onPasswordSet обработчик результата установки пароля.
     */
    private fun showSetPasswordDialog(
        containerName: String?,
        newCode: Code? = null,
        onPasswordSet: () -> Unit = {}
    ) {
        // Without a container name, the default message is shown instead of the dialog.
        if (containerName != null) {
            val pinCodeUseCase = PinCodeUseCase.Custom(
                configuration = PinCodeConfiguration(
                    header = R.string.esigns_autousage_remove_password_dialog_title,
                    isFullscreenForm = true,
                    isMaskedCode = true,
                    isNumericKeyboard = false,
                    maxLength = DEFAULT_CODE_LENGTH,
                    confirmationType = ConfirmationType.BUTTON,
                    codeHint = ru.gardetra.sbis.pin_code.R.string.pin_code_confirmation_code_hint,
                    comment = R.string.esigns_autousage_remove_password_dialog_description
                )
            )
            showCodeInputDialog(
                useCase = pinCodeUseCase,
                inputHandler = { _, oldPassword ->
                    if (oldPassword != null) {
                        setContainerPassword(
                            containerName = containerName,
                            password = Code(oldPassword),
                            newPassword = newCode,
                            onPasswordSet = onPasswordSet
                        )
                    }
                }
            )
        } else {
            showMessage()
        }
    }

    /**
     * Вызывает диалог ссылки.
     */
    private fun showUrlDialog() = CardDialogProvider
        .UrlOptions(resourceProvider)
        .dialog
        .run { publish(CardLabel.ShowDialog(this)) }

    /**
     * Синхронизирует контакты.
     *
     * @param onResult обработчик получения идентификатора абонента.
     */
    private fun syncContacts(onResult: (UUID) -> Unit) {
        // The listener is set up before the sync, so a refresh event raised by the sync is not
        // missed.
        listenProfileEvents(onResult)
        request { profileInteractor.syncContacts() }
    }

    /**
     * Выполнение обновления со статусом подключения.
     *
     * @param hasActiveRequest признак того, что есть активный процесс.
     */
    private fun updateConnectionStatus(hasActiveRequest: Boolean = false) {
        val result = ConnectionStatus.define(networkUtils, hasActiveRequest)
        dispatch(CardMessage.ConnectionStatusChanged(result, hasActiveRequest))
    }

    /**
     * Обновляет адрес email и телефона.
     */
    private fun updateContacts() {
        request {
            // A null contacts response leaves the contacts unchanged. Only verified entries count.
            // The first valid email and the first valid phone are kept, so at most two contacts
            // are dispatched.
            val personContacts = profileInteractor.getContacts()?.personContacts ?: return@request
            val email = personContacts.filter { it.verified }
                .map { it.info }
                .firstOrNull { it.isValidEmail() }
                ?.let { Contact(it, true, Contact.ContactType.EMAIL) }
            val phone = personContacts.filter { it.verified }
                .map { it.info }
                .firstOrNull { it.isValidPhone() }
                ?.let { Contact(it, true, Contact.ContactType.PHONE) }
            val availableContacts = listOfNotNull(email, phone)
            main { dispatch(CardMessage.ContactsChanged(availableContacts)) }
        }
    }

    /**
     * Просит обновить сертификат в резервном хранилище.
     *
     * @param data данные о сертификате или заявке.
     */
    private fun updateInBackupStorage(data: CertificateOrPetition) {
        val certificate = data.certificate
        // A certificate is required. A petition without one is reported and nothing is published.
        if (certificate != null) {
            publish(
                CardLabel.UpdateInBackupStorage(
                    Thumbprint(certificate.thumbprint),
                    certificate.keyContainerName
                )
            )
        } else {
            safeNpe(data, MyCertificateInfo::class)
        }
    }

    /**
     * Обрабатывает проверку введенного кода.
     *
     * @param state     состояние интерфейса.
     * @param isCurrent признак редактирования текущего типа контакта.
     * @param code      код подтверждения.
     */
    private fun verifyContact(state: ProtectionState?, isCurrent: Boolean, code: String?) {
        if (state != null) {
            request {
                val result = cardInteractor.verifyContact(state.thumbprint.orEmpty(), code.orEmpty())
                main {
                    handle(
                        result = result,
                        onSuccess = { onContactVerified(state, isCurrent, code) }
                    )
                }
            }
        } else {
            safeIse(this, "Unexpected null protectionState.")
        }
    }

    /**
     * Обрабатываем проверку введенного пин-кода.
     *
     * @param state     состояние интерфейса.
     * @param isCurrent признак редактирования текущего типа контакта.
     * @param code      код подтверждения.
     */
    private fun verifyPin(state: ProtectionState?, isCurrent: Boolean, code: String?) {
        if (state != null) {
            if (isCurrent) {
                // Only the current type is confirmed by pin. The pin itself is forwarded as the
                // code for setProtectionType.
                onContactVerified(state, isCurrent, code)
            } else {
                safeIse(state, "Unexpected isCurrent: $isCurrent.")
            }
        } else {
            safeIse(this, "Unexpected null protectionState.")
        }
    }

    /**
     * Обрабатыввает окончание жизни executor-а.
     */
    override fun dispose() {
        // Platform subscriptions are not coroutines and do not end with the scope, so they are
        // disabled here before super.dispose.
        certificateEntitySubscription?.disable()
        certificateEntitySubscription = null
        availabilitySubscription?.disable()
        availabilitySubscription = null
        profileSubscription?.disable()
        profileSubscription = null
        copyingEventsJob?.cancel()
        copyingEventsJob = null
        nfcEventsJob?.cancel()
        nfcEventsJob = null
        super.dispose()
    }

    /**
     * Обрабатывает одно из действий.
     *
     * @param action    действие.
     * @param getState  состояние интерфейса.
     */
    override fun executeAction(action: CardAction, getState: () -> CardState) {
        super.executeAction(action, getState)
        when (action) {
            is CardAction.CollectEntity -> collectEntity(::sendMetrics)
            is CardAction.LoadCard -> loadCard()
            is CardAction.CheckIfCopyingEnabled -> checkIfCopyingEnabled()
            is CardAction.ListenEntityEvents -> listenCertificateEntityEvents()
            is CardAction.ListenAvailabilityEvents -> listenAvailabilityEvents(cloudId)
            is CardAction.ListenCertificateMasterEvents -> listenCertificateMasterEvents()
            is CardAction.ListenCertificateRequestEvents -> listenCertificateRequestEvents()
            is CardAction.ListenRemoteExportEvents -> listenRemoteExportEvents()
            is CardAction.ListenAuthorityEvents -> listenAuthorityEvents()
            is CardAction.ListenCryptoOperationEvents -> listenCryptoOperationEvents()
        }
    }

    /**
     * Производит действия при получении команды.
     *
     * @param intent    команды.
     * @param getState  состояние интерфейса.
     */
    override fun executeIntent(intent: CardIntent, getState: () -> CardState) {
        super.executeIntent(intent, getState)
        when (intent) {
            is CardIntent.Refreshed -> refresh()
            is CardIntent.MenuClicked -> onMenuClicked(getState)
            is CardIntent.OptionClicked -> onOptionClicked(getState, intent.option)
            is CardIntent.InputChanged -> onInputChanged(intent.type, intent.value)
            is CardIntent.CodeEntered -> onCodeEntered(getState, intent.code)
            is CardIntent.ResendCodeClicked -> onResendClicked()
            is CardIntent.OutdatedAuthoritiesHeaderClicked -> onOutdatedAuthoritiesClicked()
            is CardIntent.ProtectionTypeClicked -> onCurrentProtectionTypeClicked(getState)
            is CardIntent.ReadersClicked -> onReadersClicked()
            is CardIntent.AdditionalDetailsClicked -> onAdditionalDetailsClicked()
            is CardIntent.ActionButtonClicked.Protection -> onSetProtectionClicked(getState)
        }
    }

    /**
     * Обрабатывает результат проверки доступа. В случае ошибки показывает ее,
     * иначе выполняет переданный обработчик.
     *
     * @param result    результат запроса.
     * @param onSuccess обработчик успешного результата запроса.
     */
    private fun handle(result: AccessResult?, onSuccess: (() -> Unit)? = null) {
        // A null result counts as a failure and shows an error.
        if (result?.succeed == true) {
            onSuccess?.invoke()
        } else {
            log(this, "Возникла ошибка: errorText=${result?.errorText}.")
            // Blank error text falls back to the default popup.
            val errorText = result?.errorText?.takeIf { it.isNotBlank() }
            if (errorText != null) {
                showMessage(MessageData.PopupData(errorText.getValue()))
            } else {
                showMessage()
            }
        }
    }


    /**
     * Callback сбора реквизитов сертификата пользователя.
     * Вызывается после завершения сбора.
     *
     * @param scope скоуп исполнения.
     * @param onCollect вызывается после завершения сбора с типом надежности сертификата.
     */
    private class CollectEntityCallback(
        private val scope: CoroutineScope,
        private val onCollect: (isQualified: RegActionType) -> Unit,
    ) : (CertificateOrPetition) -> Unit {

        override fun invoke(cert: CertificateOrPetition) {
            val reg = when (cert.type){
                // For a certificate, the qualified flag alone picks the card: qualified opens the
                // QES card, otherwise the UES card.
                CpType.CERTIFICATE -> if (cert.qualified) RegActionType.OPEN_QES_CARD else RegActionType.OPEN_UES_CARD
                CpType.PETITION -> {
                    if (!cert.qualified) {
                        @Suppress("SpellCheckingInspection")
                        scope.log("Вид заявки на НЭП реализован в ru.gardetra.sbis.e_signatures.screens.web.")
                        // A non-qualified petition has no card action here. It is logged and then
                        // thrown as an IllegalStateException, so onCollect is not called for it.
                        throw scope.getIse("Unexpected entity: $cert.")
                    }
                    RegActionType.OPEN_QES_PETITION
                }
            }
            // Reached only for certificates and qualified petitions.
            onCollect(reg)
        }
    }

    /**
     * Callback обработки проверки владения контактом.
     */
    private inner class VerifyContactCallback(
        private val isCurrent: Boolean
    ) : (CardState, String?) -> Unit {

        /**
         * isCurrent is fixed when the callback is built. Only the state and code come from the
         * dialog.
         */
        override fun invoke(state: CardState, code: String?) {
            verifyContact(
                state = state.protectionState,
                isCurrent = isCurrent,
                code = code
            )
        }
    }

    /**
     * Action ввода кода подтверждения смены E-mail.
     */
    private inner class ConfirmEmailAction(
        private val isCurrent: Boolean,
        private val thumbprint: String,
        private val email: String
    ) : () -> Unit {

        override fun invoke() {
            confirmEmail(
                isCurrent = isCurrent,
                thumbprint = thumbprint,
                contact = email
            )
        }
    }

    /**
     * Action отображения формы ввода E-mail.
     */
    private inner class ShowEmailCodeDialog(
        private val email: String,
        private val isCurrent: Boolean,
        private val thumbprint: String
    ) : () -> Unit {

        override fun invoke() {
            val description = String.format(
                getAsString(ru.gardetra.sbis.e_signatures.R.string.esigns_enter_pincode_description),
                email
            )
            // E-mail codes use the EMAIL transport with a fixed length of 5 characters.
            val configuration = PinCodeConfiguration(
                header = ru.gardetra.sbis.pin_code.R.string.pin_code_enter_pin_header,
                description = description,
                transportType = PinCodeTransportType.EMAIL,
                codeLength = EMAIL_CONFIRMATION_CODE_LENGTH,
                codeHint = ru.gardetra.sbis.pin_code.R.string.pin_code_confirmation_code_hint
            )
            val pinCodeUseCase = PinCodeUseCase.Custom(configuration = configuration)
            // The re-request action keeps the same email, thumbprint and isCurrent, so a repeated
            // request goes to the same contact the code is checked against.
            showCodeInputDialog(
                useCase = pinCodeUseCase,
                inputHandler = VerifyContactCallback(isCurrent),
                resendHandler = ConfirmEmailAction(isCurrent, thumbprint, email)
            )
        }
    }


    /**
     * Обработка результата запроса на подтверждение E-mail.
     */
    private fun CardExecutor.confirmEmailResult(
        result: AccessResult,
        email: String,
        isCurrent: Boolean,
        thumbprint: String
    ) = handle(
        result = result,
        onSuccess = ShowEmailCodeDialog(email, isCurrent, thumbprint),
    )

    /**
     * Callback обработки ввода кода подтверждения телефона.
     */
    private inner class VerifyPhoneCodeCallback(
        private val isCurrent: Boolean,
    ) : (CardState, String?) -> Unit {

        override fun invoke(state: CardState, code: String?) {
            handlePhoneCodeEntered(
                state = state.protectionState,
                isCurrent = isCurrent,
                code = code
            )
        }
    }

    /**
     * Action ввода кода подтверждения смены телефона.
     */
    private inner class ConfirmPhoneAction(
        private val isCurrent: Boolean,
        private val thumbprint: String,
        private val phone: String?
    ) : () -> Unit {

        override fun invoke() {
            confirmPhone(
                isCurrent = isCurrent,
                thumbprint = thumbprint,
                contact = phone.orEmpty()
            )
        }
    }

    /**
     * Action отображения формы ввода телефона.
     */
    private inner class ShowSmsCodeDialog(
        private val phone: String?,
        private val isCurrent: Boolean,
        private val thumbprint: String,
    ) : () -> Unit {

        override fun invoke() {
            // phone may be null here, and %s then renders it as the text null.
            val description = String.format(
                getAsString(ru.gardetra.sbis.e_signatures.R.string.esigns_enter_smscode_description),
                phone
            )
            val useCase = PinCodeUseCase.ConfirmBySms(description, true)
            showCodeInputDialog(
                useCase = useCase,
                inputHandler = VerifyPhoneCodeCallback(isCurrent),
                resendHandler = ConfirmPhoneAction(isCurrent, thumbprint, phone)
            )
        }
    }

    /**
     * Запрос на отправку смс с ожидаемым функцией api результатом.
     * Далее результат обрабатывается см. [ShowSmsCodeDialog].
     */
    private suspend fun CardExecutor.runConfirmPhone(
        isCurrent: Boolean,
        thumbprint: String,
        phone: String?,
    ) {
        // isCurrent picks which SMS request is made, and the same flag is carried into the code
        // dialog and its re-request action.
        val result = if (!isCurrent) {
            // Checking a new number needs the number itself, so a null phone is sent as an empty
            // string.
            cardInteractor.sendNumberCheckSms(thumbprint, phone.orEmpty())
        } else {
            // For the current contact, the phone is not passed; the request goes by thumbprint
            // only.
            cardInteractor.sendAccessChangeSms(thumbprint, false)
        }
        // The result is handled inside main because handling it may show the code dialog.
        main {
            handle(result, ShowSmsCodeDialog(phone, isCurrent, thumbprint))
        }
    }

    /**
     * Reference отображения диалога.
     */
    private inner class ShowDialogReference : (ConfirmationDialog<*>) -> Unit {

        override fun invoke(dialog: ConfirmationDialog<*>) {
            showDialog(dialog)
        }
    }

    /**
     * Запуск переданного блока через [request] с параметрами по умолчанию.
     */
    private inner class RequestAction : (suspend CoroutineScope.() -> Unit) -> Job {

        /**
         * The Job is returned so the caller can follow or cancel the started request.
         */
        override fun invoke(block: suspend CoroutineScope.() -> Unit): Job =
            request {
                block()
            }
    }

    /**
     * Action отправки [CommonUpdateEvent].
     */
    private inner class SendUpdateEventAction : () -> Unit {

        override fun invoke() {
            sendCommonUpdateEvent(true)
        }
    }
}

/** Длина кода по умолчанию. */
private const val DEFAULT_CODE_LENGTH = 30

/** Длина кода подтверждения по электронной почте. */
private const val EMAIL_CONFIRMATION_CODE_LENGTH = 5

/**
 * Преобразование статуса запроса из криптографии в статус модуля запроса сертификата.
 */
internal fun PetitionStatus.map(): Status =
    when ( this ) {
        // Each PetitionStatus constant maps to the Status of the same name. The when has no else
        // branch, so a new PetitionStatus constant will not compile until it is mapped here.
        PetitionStatus.NO_PETITION -> Status.NO_PETITION
        PetitionStatus.READY_TO_RENEW -> Status.READY_TO_RENEW
        PetitionStatus.WAITING -> Status.WAITING
        PetitionStatus.CORRECTION -> Status.CORRECTION
        PetitionStatus.DONE -> Status.DONE
        PetitionStatus.REJECTED -> Status.REJECTED
        PetitionStatus.RECEPTION -> Status.RECEPTION
        PetitionStatus.INSTALLATION -> Status.INSTALLATION
        PetitionStatus.WEB_VERSION -> Status.WEB_VERSION
        PetitionStatus.GENERATION -> Status.GENERATION
    }

/** Преобразует опцию защиты в тип защиты сертификата. */
internal fun CardOption.Protection.toProtectionType(): CertificateProtectionType =
    when ( this ) {
        // One-to-one mapping with no else branch, so a new protection option will not compile
        // until it gets a matching CertificateProtectionType.
        CardOption.Protection.None -> CertificateProtectionType.None
        CardOption.Protection.Pin -> CertificateProtectionType.Pin
        CardOption.Protection.Sms -> CertificateProtectionType.Sms
    }
