package ru.gardetra.sbis.login.common.utils.auth_dependant

import android.content.SharedPreferences
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.auth.auth_dependant.AuthDependantStorage

/**
 * Хранилище настроек, зависящих от авторизованного пользователя, поверх [SharedPreferences].
 * Файл настроек переключается при смене аккаунта через [installPrefs].
 */
internal class SharedPreferencesAuthDependantStorage(
    prefs: SharedPreferences,
    private val dispatchers: DispatcherProvider,
) : AuthDependantStorage {

    @Volatile
    private var prefs: SharedPreferences = prefs

    /** Переключить хранилище на файл настроек [prefs]. */
    suspend fun installPrefs(prefs: SharedPreferences) = withContext(dispatchers.io) {
        this@SharedPreferencesAuthDependantStorage.prefs = prefs
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
