package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo

/**
 * Обработчик успешной загрузки [LoginSettingsInfo]
 *
 * @param onSuccessAction действие, которое выполняется после загрузки настроек авторизации
 */
internal class LoginSettingsInfoAction(
    private val onSuccessAction: () -> Unit
) : (LoginSettingsInfo) -> Unit {

    /**
     * The loaded settings are ignored; this only signals that loading succeeded.
     */
    override fun invoke(info: LoginSettingsInfo) {
        onSuccessAction.invoke()
    }

}
