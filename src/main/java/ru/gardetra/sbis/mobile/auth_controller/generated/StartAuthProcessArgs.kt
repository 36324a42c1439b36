package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Параметры для запуска процесса аутентификации
 *
 * @property externalToken токен для внешней авторизации
 * @property authDomain домен авторизации для организации
 * @property osLanguageCode код текущего языка ОС
 * @property appLanguagesCode список доступных в приложении языков
 * @property registrationType тип регистрации
 */
@Keep
data class StartAuthProcessArgs(
    var externalToken: String? = null,
    var authDomain: String? = null,
    var osLanguageCode: String? = null,
    var appLanguagesCode: java.util.ArrayList<String> = arrayListOf(),
    var registrationType: RegistrationType? = null,
    var offerBiometrySetup: Boolean = false,
)
