package ru.gardetra.sbis.base_app_components.settings

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.auth_settings.account.AccountPhotoUrlProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Поставщик данных пользователя для экрана настроек.
 */
class SettingsUserInfoProvider {

    /**
     * Получить данные текущего пользователя из [loginInterface].
     */
    @WorkerThread
    fun provide(loginInterface: LoginInterface): UserDependentData {
        val account = loginInterface.currentPersonalAccount
        return UserDependentData(
            companyName = account.companyName,
            moreThenOneAccount = loginInterface.personalAccounts.size > 1,
            // Фото-заглушка и отсутствие фото дают пустую ссылку.
            photoUrl = AccountPhotoUrlProvider().provide(account)
        )
    }
}
