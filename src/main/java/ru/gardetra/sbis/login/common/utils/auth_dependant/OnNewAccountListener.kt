/*
 * Points an account-scoped storage at a per-user SharedPreferences file whenever a login or
 * authorization event arrives, then runs the registered triggers. The init block collects login
 * events on the io dispatcher for the life of the app scope. Each matching event reads the current
 * account and calls updateStorageAccount. The storage itself is created lazily on the shared base
 * file.
 */
package ru.gardetra.sbis.login.common.utils.auth_dependant

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.auth_dependant.AuthDependantTrigger
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

internal class OnNewAccountListener(
    private val loginInterface: LoginInterface,
    private val appContext: Context,
    private val triggers: List<AuthDependantTrigger>?,
    appScope: CoroutineScope,
    dispatchers: DispatcherProvider,
) {
    val authDependantStorage: SharedPreferencesAuthDependantStorage by lazy {
        SharedPreferencesAuthDependantStorage(
            appContext.getSharedPreferences(AUTH_DEPENDANT_PREFS, Context.MODE_PRIVATE),
            dispatchers,
        )
    }

    init {
        // Одинаково отрабатывает срабатывает оба эвента как при первичной авторизации так и при смене аккаунта
        // Обновляем ветку хранилища при авторизации нового аккаунта,
        appScope.launch(dispatchers.io) {
            loginInterface.eventsObservable
                .asFlow()
                .filter { it.eventType == AuthEvent.EventType.LOGIN || it.eventType == AuthEvent.EventType.AUTHORIZED }
                .collect {
                    // The account is read from loginInterface when the event arrives, not taken
                    // from the event.
                    updateStorageAccount(loginInterface.currentAccount)
                }
        }
    }

    /**
     * A null account yields null, so callers fall back to the base file; userId 42 gives
     * "AUTH_DEPENDANT_PREFS_42".
     */
    private val UserAccount?.prefsName: String?
        get() = this?.let {
            "$AUTH_DEPENDANT_PREFS${it.userId}"
        }

    suspend fun updateStorageAccount(account: UserAccount?) {
        // Swapping the file happens before triggers run, so a trigger reading the storage finds
        // the new account's data.
        authDependantStorage.installPrefs(
            appContext.getSharedPreferences(account.prefsName ?: AUTH_DEPENDANT_PREFS, Context.MODE_PRIVATE)
        )
        triggers?.forEach { trigger ->
            try {
                trigger.apply()
            } catch (e: Exception) {
                // Only Exception is caught; each failure goes to that trigger's onFail, and the
                // remaining triggers still run.
                trigger.onFail(e)
            }
        }
    }

    private companion object {
        private const val AUTH_DEPENDANT_PREFS = "AUTH_DEPENDANT_PREFS_"
    }
}
