package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.R as LoginCommonR
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.MessageWithLinkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.registration.domain.datastructures.PhoneConfirmationData
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel

/**
 * ViewModel экрана запроса кода.
 */
internal class RequestCodeViewModel(
    private val router: RequestCodeRouter,
    private val resource: ResourceProvider,
    private val socialDelegate: SocialViewModel,
    private val errorHandler: ErrorHandler,
    private val automate: Automate,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,

    /** Фича пин-кода. */
    val pinCodeFeature: PinCodeFeature<Any>,

    private val pinCodeRepository: BasePinCodeRepository,
    private val closeOnBackPress: Boolean
) : ViewModel(),
    ViewDelegate,
    SocialViewModel by socialDelegate,
    OnFocusKeyboardHiding by keyboardHidingDelegate {

    // ввод получателя отключен навсегда
    private var recipientInputDisabledForever = false

    // положение направляющих разметки
    val guidelineLeft = ObservableFloat(0.2f)
    val guidelineRight = ObservableFloat(0.8f)

    /** Заголовок экрана. */
    val title = ObservableString()

    /** Основной текст экрана. */
    // подпись
    val topLabel = ObservableString()

    /** Компонент ввода номера телефона видимость. */
    val recipientInputVisibility = ObservableBoolean()

    /** Компонент ввода номера телефона. */
    val recipientInput = object : ObservableString() {
        // Every assignment, including the one from initLabels, is forwarded to the automate. A
        // null value is passed on as an empty string.
        override fun set(value: String?) {
            super.set(value)
            automate.recipientChanged(value ?: "")
        }
    }

    /** Состояние информации об ошибке в номере телефона. */
    val recipientValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /** Номер телефона. */
    val recipientPhone = MutableLiveData<String>().apply {
        // The observer has no lifecycle owner, so every value set on recipientPhone reaches the
        // automate even while no view is attached.
        observeForever(automate::recipientChanged)
    }

    /** Номер телефона только для чтения. */
    val recipientReadOnly = ObservableBoolean()

    /** Номер телефона получателя сообщения видимость. */
    val recipientInputPhoneVisibility = ObservableBoolean()

    /** Прогресс отправки номера телефона. */
    val recipientSendProgressVisible = ObservableBoolean()

    /** Кнопка отправки кода видимость. */
    val recipientSendButtonVisibility = ObservableBoolean()

    /** Кнопка отправки кода включенность */
    var recipientSendButtonEnable = true

    /** Кнопка отправки кода заголовок. */
    // определит "позвоним", либо "получить код", в зависимости от конфигурации.
    val recipientSendButtonLabel =
        ObservableString(resource.getString(LoginCommonR.string.auth_common_get_code))

    /**
     * The enable flag is a plain var that the layout cannot observe. Disabling therefore happens
     * only here, at click time, and the button stays visible and tappable.
     */
    val recipientSendAction: (View) -> Unit = {
        if (recipientSendButtonEnable) automate.sendRecipient(recipient)
    }

    /**
     * Возвращает номер телефона, по которому необходимо отправить код.
     *
     * @return Номер телефона.
     */
    private val recipient: String
        get() = if (recipientInputVisibility.get()) {
            recipientInput.safeValue()
        } else {
            recipientPhone.value ?: ""
        }

    val leftPanelAction: () -> Unit = { router.navigateBack() }


    /**
     * This block follows all property declarations, so the automate gets a view whose fields are
     * already initialized. Moving it above them would expose uninitialized properties.
     */
    init {
        // Инициализируем автомат
        automate.initialize(this)
        //Показываю соц кнопки
        socialMediaVisible.set(true)
    }

    /**
     * Переход на экран авторизации.
     */
    private fun goToLoginScreen() {
        router.showLoginScreenWithPhone("")
    }

    /**
     * Переход на экран авторизации с подставленной переданной моделью.
     *
     * @param phone       Номер телефона пользователя
     * @param phoneLocked `true` номер вводить нельзя, `false` можно.
     */
    fun moveToLoginScreenWithPhone(phone: String, phoneLocked: Boolean = false) =
        router.showLoginScreenWithPhone(phone, phoneLocked)

    /**
     * Пользователь принял соглашение с пользователем.
     */
    private fun userAgreement() {
        automate.requestUserAgreement()
    }

    override fun clearRecipientError() {
        // A Default status with an empty message removes the error shown under the input.
        recipientValidationStatus.set(ValidationStatus.Default(""))
    }

    override fun disableRecipientInputForever() {
        recipientInputDisabledForever = true
    }

    override fun error(error: Throwable) {
        // The first matching branch wins. If a listed exception type extended one above it, its
        // branch would never run.
        when (error) {
            //Неправильный номер телефона
            is BadPhoneException -> {
                recipientValidationStatus.set(
                    ValidationStatus.Error(resource.getString(LoginCommonR.string.auth_common_no_phone_error))
                )
            }

            // запрошенный номер уже занят
            is PhoneBusyError -> {
                router.showPhoneIsBusy(
                    resource.getString(
                        R.string.auth_request_code_phone_busy,
                        error.phone
                    )
                )
            }

            // для восстановления пароля не найден логин
            is PasswordRecoveryMissingLoginException -> {
                router.showError(resource.getString(R.string.auth_request_code_empty_login_list_text))
            }

            // ошибка авторизации
            is AuthException -> {
                // An auth failure drops the user back to login with an empty phone.
                goToLoginScreen()
            }

            // требуется подтверждение
            is ConfirmationRequiredException -> {
                router.showConfirmationFragment()
            }

            // сообщение со ссылкой
            is MessageWithLinkException -> {
                router.showMessageWithLink(error.userMessage, error.link)
            }

            else -> {
                // Any exception type not listed above goes to the shared error handler.
                errorHandler.handle(error)
            }
        }
    }

    override fun initLabels(config: RequestCodeConfig) {
        title.set(resource.getString(config.title))
        topLabel.set(resource.getString(config.topLabel))
        // Both setters notify the automate, so it receives config.recipient twice: once from here
        // and once from recipientInput.
        recipientPhone.value = config.recipient
        recipientInput.set(config.recipient)
        // This overwrites the default label, choosing "call" when the code is checked by phone.
        recipientSendButtonLabel.set(
            if (config.checkCodeByPhone) {
                resource.getString(R.string.auth_request_code_call)
            } else {
                resource.getString(R.string.auth_request_code_get_code)
            }
        )
        // экран для подтверждения контактов
        if (config.screen == Screen.CONTACT_CONFIRMATION) {
            // Contact confirmation stretches the content to full width. Other screens keep the 0.2
            // to 0.8 margins.
            guidelineLeft.set(0f)
            guidelineRight.set(1f)
        }
    }

    /**
     * Обработка нажатия кнопки назад.
     */
    fun onBackPressed(): Boolean {
        if (closeOnBackPress) {
            goToLoginScreen()
        }
        // The back press is always consumed. Navigation to login happens only when
        // closeOnBackPress is set.
        return true
    }

    override fun onCleared() {
        // The automate and the social delegate are released before the base class finishes
        // clearing.
        automate.release()
        socialDelegate.clearResources()
        super.onCleared()
    }

    /**
     * Обработка подтверждения кода.
     */
    override fun onCodeConfirmed() {
        // The automate is notified before the router navigates away.
        automate.onCodeConfirmed()
        router.onCodeConfirmed()
    }

    /**
     * Обработка результата запроса обратного звонка с кодом.
     *
     * @param isCodeConfirmed `true` код подтвержден, `false` нет.
     * @param needCloseConsent `true` необходимо закрыть окно с согласием.
     */
    fun onFlashCallResult(isCodeConfirmed: Boolean, needCloseConsent: Boolean) {
        // When the flash call fails, the user falls back to manual code entry. The consent screen
        // is closed first so that it does not cover the dialog.
        if (isCodeConfirmed) {
            automate.onCodeConfirmed()
        } else {
            /*если в данный момент показано соглашение, то надо его закрыть*/
            if (needCloseConsent) router.closeConsentScreen()
            pinCodeRepository.setCurrentRecipient(recipient)
            router.showCheckCodeDialog(recipient)
        }
    }

    /**
     * Обработка ответа о согласии с соглашением.
     *
     * @param userAgreed `true` согласен, `false` не согласен.
     */
    fun handleAgreementResult(userAgreed: Boolean) {
        if (userAgreed) {
            router.closeConsentScreen()
            // Agreement is confirmed to the automate only after the consent screen is closed.
            userAgreement()
        } else {
            goToLoginScreen()
        }
    }

    /**
     * Управляет тем, может ли пользователь редактировать номер телефона.
     *
     * @param isEnabled false = редактировать нельзя, true - можно.
     */
    override fun recipientInputEnabled(isEnabled: Boolean) {
        // After disableRecipientInputForever the field stays read-only, whatever isEnabled is
        // passed later.
        recipientReadOnly.set(!isEnabled || recipientInputDisabledForever)
    }

    /**
     * Управляет видимостью номера телефона.
     *
     * @param isVisible false = вообще не видно, true - нужно показать.
     */
    override fun recipientInputPhoneVisibility(isVisible: Boolean) {
        recipientInputPhoneVisibility.set(isVisible)
    }

    /**
     * Управляет видимостью компонента выбора номера телефона для получателя.
     */
    override fun recipientInputVisibility(isVisible: Boolean) {
        recipientInputVisibility.set(isVisible)
    }

    override fun sendRecipientEnability(isEnabled: Boolean) {
        recipientSendButtonEnable = isEnabled
    }

    override fun sendRecipientVisibility(isVisible: Boolean) {
        recipientSendButtonVisibility.set(isVisible)
    }

    /**
     * Переходит на экран проверки кода.
     */
    override fun showCheckCodeDialog(phoneConfData: Any) {
        // Only PhoneConfirmationData with isBackCall opens the flash-call panel, and that path
        // leaves the repository recipient unchanged. Every other payload falls back to manual code
        // entry.
        when (phoneConfData) {
            is PhoneConfirmationData -> {
                with(phoneConfData) {
                    if (isBackCall) {
                        router.showFlashCallPanel(calbackPhone, userPhone, waitTime)
                    } else {
                        // The repository recipient is set before the dialog opens, so the dialog
                        // works with the same number that is shown.
                        pinCodeRepository.setCurrentRecipient(recipient)
                        router.showCheckCodeDialog(recipient)
                    }
                }
            }
            else -> {
                pinCodeRepository.setCurrentRecipient(recipient)
                router.showCheckCodeDialog(recipient)
            }
        }
    }

    /**
     * Показывает экран подтверждения.
     */
    fun showConfirmationFragment() {
        router.showConfirmationFragment()
    }

    override fun showGetTheCode() {
        // This resets the label to "get code", replacing a "call" label set in initLabels.
        recipientSendButtonLabel.set(
            resource.getString(
                R.string.auth_request_code_get_code
            )
        )
    }

    /**
     * Управляет видимостью процесса отправки.
     */
    override fun showRecipientSendingProgress(isVisible: Boolean) {
        recipientSendProgressVisible.set(isVisible)
    }
}
