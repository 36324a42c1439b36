/*
 * Keeps login state in two private SharedPreferences files. The auth file holds the confirmation
 * id, resource id, temporary sid, person id, selected account and the authenticated flag, while
 * the long-lived file holds only the last authorized user id. Both files are opened lazily on
 * first access. Setters write with apply, so getters see the new value at once while the disk
 * write happens asynchronously. The account list and the registration flag exist only in memory.
 */
package ru.gardetra.sbis.login.common.data.storage

import android.app.Application
import android.content.Context.MODE_PRIVATE

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * Репозиторий сохраняемых значений в preferences приложения.
 *
 * @property context контекст приложения.
 */
@PerApp
class Prefs @Inject constructor(private val context: Application) {

    /**
     * Every property below still reads and writes through these keys despite the deprecation
     * marks. Renaming a key would leave values already stored under the old name unread.
     */
    private companion object {
        /** Данные аутентификации. */
        @Deprecated("Устаревшая константа")
        const val AUTH_DATA = "AUTH_DATA"

        /** "Долгоживущиее" данное. */
        @Deprecated("Устаревшая константа")
        const val LONG_LIVED_DATA = "LONG_LIVED_DATA"

        @Deprecated("Устаревшая константа")
        const val KEY_TEMP_SID = "ad_temp_sid"
        @Deprecated("Устаревшая константа")
        const val KEY_RESOURCE_ID = "ad_resource_id"
        @Deprecated("Устаревшая константа")
        const val KEY_CONFIRM_ID = "ad_confirm_id"
        @Deprecated("Устаревшая константа")
        const val KEY_USER_AUTHENTICATED = "ad_user_authenticated"
        @Deprecated("Устаревшая константа")
        const val KEY_CURRENT_PERSON_ID = "current_person_id"
        @Deprecated("Устаревшая константа")
        const val KEY_CURRENT_ACCOUNT = "ad_current_account"
        @Deprecated("Устаревшая константа")
        const val KEY_LAST_AUTHORIZED_USER_ID = "ad_key_last_authorized_user_id"
        /**
         * selectedUserId and lastAuthorizedUserId return this value when nothing has been stored.
         */
        @Deprecated("Устаревшая константа")
        const val DEFAULT_USER_ID = -1
        @Deprecated("Устаревшая константа")
        const val DEFAULT_USER_AUTH = false
    }

    /** SharedPreferences приложения. */
    private val authPrefs by lazy { getSharedPreferences(AUTH_DATA) }

    /** "Долгоживущие" данные. */
    private val longLivedPrefs by lazy { getSharedPreferences(LONG_LIVED_DATA) }

    /**
     * Список доступных для пользователя аккаунтов.
     */

    private val _personalAccounts = CopyOnWriteArrayList<PersonalAccount>()

    /**
     * Lives only in memory and starts false with each new Prefs instance. The AtomicBoolean lets
     * threads flip it without locking.
     */
    var isAfterRegistration: AtomicBoolean = AtomicBoolean(false)

    /**
     * Вернуть SharedPreferences по имени [prefsName].
     */
    private fun getSharedPreferences(prefsName: String) = context.getSharedPreferences(prefsName, MODE_PRIVATE)

    /**
     * Очистить все данные.
     */
    fun clearAllData() {
        // Clears only the auth file. lastAuthorizedUserId, personalAccounts and
        // isAfterRegistration all survive this call.
        authPrefs.edit().clear().apply()
    }

    /**
     * Текущий идентификатор подтверждения аккаунта.
     */
    var currentConfirmationId: String
        get() = authPrefs.getString(KEY_CONFIRM_ID, "")!!
        set(value) {
            authPrefs.edit().putString(KEY_CONFIRM_ID, value).apply()
        }

    /**
     * Текущий идентификатор ресурса аккаунта.
     */
    var currentResId: String
        get() = authPrefs.getString(KEY_RESOURCE_ID, "")!!
        set(value) {
            authPrefs.edit().putString(KEY_RESOURCE_ID, value).apply()
        }

    /**
     * Текущий временный идентификатор сеанса выбранного аккаунта.
     */
    var currentTempSid: String
        get() = authPrefs.getString(KEY_TEMP_SID, "")!!
        set(value) {
            authPrefs.edit().putString(KEY_TEMP_SID, value).apply()
        }

    /**
     * Идентификатор последнего авторизованного пользователя.
     */
    var lastAuthorizedUserId: Int
        get() = longLivedPrefs.getInt(KEY_LAST_AUTHORIZED_USER_ID, DEFAULT_USER_ID)
        set(value) {
            // Written to the long-lived file, so unlike the other stored values it is kept after
            // clearAllData.
            longLivedPrefs.edit().putInt(KEY_LAST_AUTHORIZED_USER_ID, value).apply()
        }

    /**
     * Идентификатор текущего аккаунта.
     */
    var personId: String
        get() = authPrefs.getString(KEY_CURRENT_PERSON_ID, "") ?: ""
        set(value) {
            with(authPrefs.edit()) {
                putString(KEY_CURRENT_PERSON_ID, value)
                apply()
            }
        }

    /**
     * Список доступных для пользователя аккаунтов.
     */
    internal var personalAccounts: List<PersonalAccount>
        get() = _personalAccounts
        set(value) {
            // Replaces the contents but keeps the same CopyOnWriteArrayList instance, so the
            // getter always returns one shared list. Iterators over it see a snapshot and do not
            // fail on concurrent changes.
            _personalAccounts.clear()
            _personalAccounts += value
        }

    /**
     * Идентификатор выбранного аккаунта.
     */
    var selectedUserId: Int
        get() = authPrefs.getInt(KEY_CURRENT_ACCOUNT, DEFAULT_USER_ID)
        set(value) {
            authPrefs.edit().putInt(KEY_CURRENT_ACCOUNT, value).apply()
        }

    /**
     * Признак аутентификации пользователя в сервисе авторизации.
     */
    var isAuthenticated: Boolean
        get() = authPrefs.getBoolean(KEY_USER_AUTHENTICATED, DEFAULT_USER_AUTH)
        set(value) {
            authPrefs.edit().putBoolean(KEY_USER_AUTHENTICATED, value).apply()
        }
}
