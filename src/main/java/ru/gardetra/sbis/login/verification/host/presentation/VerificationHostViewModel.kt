package ru.gardetra.sbis.login.verification.host.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.subjects.Subject

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.auth_settings.R as as_R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.formatPhone
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.data.ConfirmationContactPolicy
import ru.gardetra.sbis.login.verification.host.data.ContactsRepository
import ru.gardetra.sbis.login.verification.host.data.VerifyHostRepository
import ru.gardetra.sbis.login.verification.verify.store.data.VerifyContact
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationContact

import timber.log.Timber

/**
 * ViewModel для экрана, на котором объединяются все этапы привязки контакта - от выбора контакта
 * до ввода проверочного кода.
 *
 * По умолчанию вначале происходит попытка получить список контактов.
 * Если подходящие контакты существуют - происходит навигация к списку контактов.
 * Если контактов нет или получить их не удалось,
 * происходит переход сразу к экрану ввода контакта.
 * Внутри данной логики: получение данных, валидация данных,
 * навигация и управление экранами, а также получение проверочного кода.
 *
 * Если явно задан контакт при запуске модуля (параметр контакта в [VerificationParams]),
 * то происходит переход сразу на экран ввода контакта с этим контактом.
 */
internal class VerificationHostViewModel constructor(
    private val repository: ContactsRepository,
    private val repositoryHost: VerifyHostRepository,
    private val newContactEvent: Subject<ContactVerifiedEvent>,
    private val params: VerificationParams,
    private val dispatchers: DispatcherProvider,
    private val resProvider: ResourceProvider,
    private val contactPolicy: ConfirmationContactPolicy
) : ViewModel() {

    /**
     * Set in startWithUuid before the code request is sent. A failed first request can therefore
     * still be retried with onRetry. It stays null until a flow reaches startWithUuid.
     */
    private var lastUsedContactUuid: UUID? = null

    /**
     * Запрос проверочного кода по uuid контакта.
     */
    private suspend fun sendCode(confirmationType: ConfirmationType, cUuid: UUID) {
        // Every type other than CALL is sent by email.
        if (confirmationType == ConfirmationType.CALL) repositoryHost.requestCodeForPhone(cUuid)
        else repositoryHost.requestCodeForEmail(cUuid)
    }

    /**
     * Выполняется запрос кода для контакта с указанным uuid.
     * Если запрос кода прошел успешно - отправляется действие [HostAction.ShowConfirmByCodeScreen].
     */
    private suspend fun startWithUuid(contact: String, cUuid: UUID, confirmationType: ConfirmationType) {
        // запомнить
        lastUsedContactUuid = cUuid
        // сделать запрос кода и показать экран с просьбой ввода кода
        sendCode(confirmationType, cUuid)
        // Every type other than CALL is treated as the email flow.
        val isFirstStep = confirmationType != ConfirmationType.CALL
        val titleRes = if (isFirstStep) R.string.auth_verification_we_sent_letter
        else R.string.auth_verification_we_are_calling
        val topLabelOnCodeScreen = if (isFirstStep) {
            resProvider.getString(as_R.string.as_confirm_email_sent)
        } else {
            resProvider.getString(R.string.auth_verification_top_label_ph) + " " + contact.formatPhone()
        }
        val screenStrategy = PinCodeUseCase.Custom(
            PinCodeConfiguration(
                header = titleRes,
                description = topLabelOnCodeScreen,
                transportType = if (isFirstStep) PinCodeTransportType.EMAIL else PinCodeTransportType.CALL
            )
        )
        // This is posted only after sendCode returns. If the request throws, the caller posts
        // ProcessError, and the code screen is not shown.
        actions.value = HostAction.ShowConfirmByCodeScreen(screenStrategy)
    }

    /**
     * Метод определения следующего экрана
     * для ввода проверочного кода для подтверждения контакта.
     *
     * Правила:
     * - если задано сообщение диалога и диалог ещё не показывался, то показывается диалог.
     * - если в параметры модуля задан контакт, то происходит переход в [VerifyContactFragment].
     * - если контакт не передан, то вначале происходит запрос на получение списка,
     * если он содержит данные, происходит переход сразу к списку. Если запрос вернул ошибку
     * или список пуст, происходит переход к экрану [VerifyContactFragment].
     */
    fun defineNextScreen() {
        // A zero message id means no dialog is configured. The flag is cleared before the alert is
        // posted, so a YES answer that calls this method again skips the dialog and continues to
        // the next rule.
        if (params.alertDialogMsg != 0 && isNeedToShowDialog) {
            isNeedToShowDialog = false
            actions.value = HostAction.ShowConfiguredAlert(params.alertDialogMsg)
            return
        }

        params.contact?.let { contactIn ->
            val contactOut = when {
                // A uuid takes precedence over the contact data. Missing data then becomes an
                // empty string.
                contactIn.uid != null -> {
                    VerifyContact(contactIn.address ?: "", UUIDUtils.fromString(contactIn.uid))
                }
                // Without a uuid, blank data gives a null contact, and the entry screen opens
                // empty.
                !contactIn.address.isNullOrBlank() -> {
                    VerifyContact(contactIn.address ?: "", null)
                }
                else -> null
            }
            // This is the first screen of the flow, so it is not added to the back stack.
            actions.value = HostAction.ShowVerifyScreen(contact = contactOut, false)
            return
        }
        // если контакт не задан, то вначале попробовать запросить список контактов
        viewModelScope.launch {
            // The repository is queried on the io dispatcher. The result is posted after returning
            // to the dispatcher of viewModelScope.
            val contacts = withContext(dispatchers.io) {
                try {
                    repository.getContacts().filter { contactPolicy.matches(it, params.confirmationType) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.i(e)
                    emptyList()
                }
            }
            // Only contacts accepted by contactPolicy for this confirmation type count. If none
            // remain, the entry screen opens without a prefilled contact.
            if (contacts.isEmpty()) actions.value = HostAction.ShowVerifyScreen(null, false)
            else actions.value = HostAction.ShowListScreen(params.isSwitcherShown)
        }
    }

    /**
     * Действия, которые должно произвести ui при поступлении нового события из бизнес-логики.
     */
    sealed interface HostAction {
        data class ShowListScreen(val isSwitcherShown: Boolean) : HostAction
        data class ShowVerifyScreen(val contact: VerifyContact?, val addToBackStack: Boolean) : HostAction
        data class ShowConfirmByCodeScreen(val case: PinCodeUseCase) : HostAction
        data class ShowConfiguredAlert(@StringRes val msg: Int) : HostAction
        data object ShowEnterAndVerifyScreen : HostAction
        data object OnConfirmed : HostAction
        data object Back : HostAction
        data class ProcessError(val e: Throwable) : HostAction
    }

    /**
     * Флаг - нужно ли показывать диалог на экране верификации.
     * Если диалог уже был показан, то повторно не показывать.
     */
    private var isNeedToShowDialog = true

    private val actions = SingleLiveEvent<HostAction>()

    fun getActions() = actions

    fun onCodeEntered(confirmationType: ConfirmationType, code: String) {
        viewModelScope.launch {
            try {
                if (confirmationType == ConfirmationType.CALL) repositoryHost.confirmCodeForPhone(code)
                else repositoryHost.confirmCodeForEmail(code)
                // This is posted only if the confirm call returned without throwing.
                actions.value = HostAction.OnConfirmed
            } catch (e: Exception) {
                // ensureActive() rethrows if the coroutine was cancelled, for example after the
                // ViewModel is cleared. The cancellation is then not reported to the UI as a
                // ProcessError.
                ensureActive()
                actions.value = HostAction.ProcessError(e)
            }
        }
    }

    /**
     * Обработка нажатия на кнопку диалога.
     * При нажатии на "да" заново определяется следующий экран. При нажатии на "нет" - закрыть
     * экран верификации.
     */
    fun onDialogBtnClicked(id: ConfirmationButtonId) {
        // Every button other than YES closes the verification screen.
        if (id == ConfirmationButtonId.YES) {
            defineNextScreen()
        } else {
            actions.value = HostAction.Back
        }
    }

    /**
     * При повторном запросе кода запрашивается отправка кода по тому же контакту,
     * по которому код был запрошен последний раз.
     */
    fun onRetry(confirmationType: ConfirmationType) {
        val cUuid = lastUsedContactUuid
        if (cUuid == null) {
            // If no code has been requested yet, there is nothing to resend, so the call is
            // ignored.
            Timber.i("lastUsedContactUuid is null!")
            return
        }
        viewModelScope.launch {
            try {
                // The confirmation type is taken from the caller, not stored with the uuid.
                sendCode(confirmationType, cUuid)
            } catch (e: Exception) {
                ensureActive()
                actions.value = HostAction.ProcessError(e)
            }
        }
    }

    /**
     * После подтверждения контакта при помощи проверочного кода, оповестить об этом подписчиков.
     */
    fun sendContactVerifiedEvent() {
        // Subscribers get no contact data, only the ContactVerifiedEvent object.
        newContactEvent.onNext(ContactVerifiedEvent)
    }

    fun startExistContactFlow(confirmationType: ConfirmationType, contact: VerifyContact) {
        viewModelScope.launch {
            try {
                startWithUuid(
                    contact = contact.info,
                    cUuid = requireNotNull(contact.uuid),
                    confirmationType = confirmationType,
                )
            } catch (e: Exception) {
                ensureActive()
                actions.value = HostAction.ProcessError(e)
            }
        }
    }

    fun startNewContactFlow(confirmationType: ConfirmationType, contact: String) {
        viewModelScope.launch {
            try {
                val isPhoneFlow = confirmationType == ConfirmationType.CALL
                // валидируем контакт
                if (isPhoneFlow) repositoryHost.validatePhoneContact(contact) else repositoryHost.validateEmailContact(contact)

                // запрос на добавление контакта
                val cUuid = repositoryHost.getOrPutContactUuid(contact = contact, isPhone = isPhoneFlow)
                if (cUuid != null) {
                    startWithUuid(contact = contact, cUuid = cUuid, confirmationType = confirmationType)
                }
            } catch (e: Exception) {
                ensureActive()
                actions.value = HostAction.ProcessError(e)
            }
        }
    }
}
