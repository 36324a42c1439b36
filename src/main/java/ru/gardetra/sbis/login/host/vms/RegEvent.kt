package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase

/**
 * События flow сценария по регистрации.
 */
internal sealed interface RegEvent {

    /**
     * Продолжить регистрацию.
     */
    data object Enter : RegEvent

    /**
     * Вернуться назад.
     */
    data object Back : RegEvent

    /**
     * Показать экран с выбором другого способа регистрации.
     */
    data object ShowAnotherWay : RegEvent

    /**
     * Показать экран с вводом логина/пароля.
     */
    data object ShowCredentialsScreen : RegEvent

    /**
     * Показать экран с выбором типа учетной записи.
     */
    data object ShowAccountTypeSelection : RegEvent

    /**
     * Показать экран ввода подтверждения телефона.
     */
    data class ShowRegPhoneConfirmationScreen(val case: PhoneConfirmCase) : RegEvent

    /**
     * Показать экран заполнения данных пользователя для регистрации.
     */
    data class ShowRegSocInputScreen(val userData: UserRegistrationData?) : RegEvent

    /**
     * Показать экран SSO.
     */
    data object ShowSsoTrap : RegEvent

    /**
     * Показать экран Введения.
     */
    data object ShowIntroduceScreen : RegEvent

    /**
     * Показать экран заполнения данных для учетной записи типа [type].
     */
    @JvmInline
    value class ShowBillingScreen internal constructor(val type: AccountType) : RegEvent

    /**
     * Показать подтверждение E-mail.
     */
    @JvmInline
    value class ShowEmailConfirm(val email: String) : RegEvent

    /**
     * Запустить флешколл с параметрами.
     * @param callBackPhone телефон, на который поступит вызов.
     * @param userPhone телефон пользователя.
     * @param waitTime время ожидания.
     * @param resId идентификатор сессии flash-call'а
     */
    data class LaunchFlashCall(
        val callBackPhone: String,
        val userPhone: String,
        val waitTime: Int,
        val resId: String
    ) : RegEvent

    /**
     * Закрыть панель флешколла.
     */
    data object CloseFlashCallPanel : RegEvent
}
