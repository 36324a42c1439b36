package ru.gardetra.saby.my

import android.app.Application

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Класс для очистки настроек при входе в новый аккаунт.
 * @param application контекст приложения.
 */
class AuthEventSharedPrefsCleaner(private val application: Application) : (AuthEvent) -> Unit {
    override fun invoke(event: AuthEvent) {
        // Settings survive a repeated login to a known account. Only a new account clears them.
        if (event.isNewAccount) {
            AppPlugin.clearSharedPrefsSettings(application)
        }
    }
}
