package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs

/**
 * Внутреннее сообщение.
 */
internal sealed interface Msg {
    /**
     * Признак запущенного процесса.
     *
     * @property value - признак.
     */
    data class InProgress(val value: Boolean) : Msg

    /**
     * Обновление данных.
     *
     * @property args - аргументы.
     */
    data class Initialize(val args: SocInputScreenArgs) : Msg

    /**
     * Обновление учётных данных.
     *
     * @property fio - ФИО.
     * @property phoneOrEmail - почта/телефон.
     * @property isPhone - является ли поле "телефон/почта" телефоном.
     */
    data class UpdateCreds(
        val fio: String,
        val phoneOrEmail: String,
        val isPhone: Boolean,
    ) : Msg

    /**
     * Сброс ошибок валидации полей ввода.
     */
    data object ResetValidation : Msg

    /**
     * Ошибка регистрации: поле ФИО пусто.
     */
    data object RegFioEmpty : Msg

    /**
     * Ошибка регистрации: поле "телефон/почта" пусто.
     */
    data object RegPhoneOrEmailEmpty : Msg

    /**
     * Ошибка регистрации: поле "телефон/почта" не прошло проверку.
     */
    data object RegPhoneOrEmailError : Msg
}
