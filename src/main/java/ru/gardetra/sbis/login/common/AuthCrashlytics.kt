package ru.gardetra.sbis.login.common

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Журнал состояния авторизации в Crashlytics.
 */
class AuthCrashlytics @Inject constructor() {

    private val crashlytics: FirebaseCrashlytics? by lazy {
        runCatching { FirebaseCrashlytics.getInstance() }
            .onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }
            .getOrNull()
    }

    /** Изменился закэшированный признак авторизованности. */
    fun logIsAuthorizedCacheChanged(value: Boolean?) = log("Auth: isAuthorized cache changed to $value")

    /** Изменился закэшированный аккаунт. */
    fun logUserAccountCacheChanged(account: UserAccount?) =
        log("Auth: user account cache changed to userId=${account?.userId}")

    /** Аккаунт не найден в кэше. */
    fun logNoCachedUserAccount() = log("Auth: no cached user account")

    /** Признак авторизованности не найден в кэше, прочитано значение [result]. */
    fun logNoCachedIsAuthorized(result: Boolean) = log("Auth: no cached isAuthorized, read $result")

    /** Событие авторизации [event]. */
    fun logEvent(event: AuthEvent) = log("Auth: event $event")

    private fun log(message: String) {
        crashlytics?.log(message)
    }
}
