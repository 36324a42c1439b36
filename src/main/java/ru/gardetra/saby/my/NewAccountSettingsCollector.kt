package ru.gardetra.saby.my

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Приёмник событий авторизации, при получении события очищающий
 * настройки приложения, если вошёл новый аккаунт
 */
internal class NewAccountSettingsCollector(
    private val application: Application
) : FlowCollector<AuthEvent> {

    override suspend fun emit(value: AuthEvent) {
        // Any event with isNewAccount false leaves the settings untouched; the event type is not
        // checked here.
        if (value.isNewAccount) {
            AppPlugin.clearSharedPrefsSettings(application)
        }
    }

}
