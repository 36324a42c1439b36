/*
 * Serves other modules with login state and actions by delegating to SessionInteractor,
 * SessionStateController, Prefs and the optional lock feature and AuthInteractor. Rx streams are
 * switched to the IO scheduler, and Flow variants are built by converting those observables.
 * Logout and the choice of launch screen branch on whether a lock feature is present and on its
 * mode.
 */
package ru.gardetra.sbis.login.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.LoginActivity
import ru.gardetra.sbis.login.common.contract.AuthHostParams
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.service.AuthInteractor
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Предоставляет данные из Li в другие модули.
 *
 * Например:
 * - состояние авторизации пользователя;
 * - данные текущей и других авторизованных учеток;
 * - токен текущей учетки;
 * - возможность логаута.
 *
 */
internal class LoginInterfaceImpl(
    private val authInteractor: AuthInteractor?,
    private val authDependency: AuthDependency,
    private val sessionStateController: SessionStateController,
    private val sessionInteractor: SessionInteractor,
    private val clearDebugModeOnLogout: Boolean,
    private val prefs: Prefs
) : LoginInterface {

    /**
     * Built once at construction and shared by all subscribers; observeOn(Schedulers.io())
     * delivers emissions on IO threads.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Мигрируем с Rx на Coroutines API. Используй userAccountFlow.")
    private val userAccountObservable: Observable<UserAccount> =
        sessionInteractor.getUserAccountObservable().observeOn(Schedulers.io())

    @Suppress("DEPRECATION")
    @Deprecated("Мигрируем с Rx на Coroutines API. Используй userAccountFlow.")
    override fun getUserAccountObservable(): Observable<UserAccount> = userAccountObservable

    /**
     * Must stay below userAccountObservable: properties initialise top to bottom, so moving it
     * above would read an uninitialised observable. It wraps the same stream, so Flow collectors
     * see the same emissions.
     */
    private val userAccountFlow: Flow<UserAccount> = userAccountObservable.asFlow()

    override fun getUserAccountFlow(): Flow<UserAccount> = userAccountFlow

    override fun getEventsObservable(): Observable<AuthEvent> =
        sessionInteractor.getSessionEventObservable().observeOn(Schedulers.io())

    /**
     * Unlike the account flow, a new observable and Flow are built on each call.
     */
    override fun getEventsFlow(): Flow<AuthEvent> = getEventsObservable().asFlow()

    /**
     * Throws IllegalStateException through error() when no lock feature is supplied.
     */
    override fun createLockScreenIntent(context: Context, sourceIntent: Intent) =
        authDependency.lockFeature?.createIntentLockActivity(context, sourceIntent)
            ?: error("Вызов возможен только при наличии AuthLockPlugin.")

    /**
     * Read straight from Prefs, not through the session interactor.
     */
    override fun getCurrentUserId(): Int = prefs.selectedUserId

    override fun getCurrentPersonId(): String = prefs.personId

    /**
     * Falls back to LoginActivity when either the provider or its class is null.
     */
    override fun getLoginActivityClass(): Class<out Activity> =
        authDependency.authCodeActivityProvider?.authCodeLoginClass ?: LoginActivity::class.java

    override fun getHostFragment(isFromLockScreen: Boolean, isAfterExit: Boolean): Fragment =
        HostFragment.create(
            AuthHostParams(
                isFromLockScreen = isFromLockScreen,
                isAfterExit = isAfterExit
            )
        )

    override fun startLoginActivity(force: Boolean, isAuthActivityProviderExist: Boolean) {
        sessionInteractor.startLoginActivity(force)
    }

    override fun syncCurrentAccount() {
        sessionInteractor.syncCurrentUserAccount()
    }

    override fun changePassword(currentPassword: String, newPassword: String): Completable =
        sessionInteractor.changePassword(currentPassword, newPassword)

    override fun loadCurrentPersonalAccount(): Observable<PersonalAccount> =
        sessionInteractor.loadCurrentPersonalAccount()

    override fun getCurrentPersonalAccount(): PersonalAccount =
        sessionInteractor.getCurrentPersonalAccount()

    override fun getCurrentAccount(): UserAccount? =
        sessionStateController.getCurrentAccount()

    override fun getPersonalAccounts(): List<PersonalAccount> =
        sessionInteractor.getPersonalAccounts()

    override fun getPersonalAccountsExcludePrivate(): List<PersonalAccount> =
        sessionInteractor.getPersonalAccountsWithCompanyOnly()

    override fun linkExternalTokenWithUser(token: String): Completable =
        sessionInteractor.linkExternalTokenWithUser(token)

    override fun getToken(): String? =
        sessionInteractor.getToken()

    override fun isAuthorized(): Boolean =
        sessionStateController.isAuthorized()

    /**
     * Trace: with no lock feature, or one in single-user mode, the account is logged out through
     * logoutFallback; with a multi-user lock feature, all users are locked through AuthInteractor
     * if present, else through the lock feature. The debug-mode reset happens first, whichever
     * branch follows.
     */
    override fun logout() {
        if (clearDebugModeOnLogout) {
            AppConfig.enableDebugMode(false)
        }
        // Smart lock
        authDependency.lockFeature?.let { lockFeature ->
            if (lockFeature.isSingleUserMode) {
                logoutFallback()
            } else {
                // Без AuthInteractor блокируем пользователя через LockScreenFeature
                if (authInteractor != null) {
                    authInteractor.lockAll()
                } else {
                    // lockUser runs in a coroutine on a new MainScope, so logout returns before
                    // locking finishes.
                    MainScope().launch { lockFeature.lockUser() }
                }
            }
        } ?: run {
            logoutFallback()
        }
    }

    /**
     * The lock feature decides when present and it yields a value; otherwise an authorized session
     * gives MAIN and an unauthorized one LOGIN.
     */
    override fun nextLaunchScreen(): NextLaunchScreen =
        authDependency.lockFeature?.nextLaunchScreen()
            ?: if (isAuthorized()) NextLaunchScreen.MAIN else NextLaunchScreen.LOGIN

    @Deprecated("Более не используется. Будет удалено.")
    override fun isAuthorizationDataCorrect(): Boolean = sessionInteractor.isAuthDataCorrect()

    private fun logoutFallback() {
        // The result is null both when authInteractor is null and when logoutCurrent returns null;
        // in either case SessionInteractor performs the logout.
        if (authInteractor?.logoutCurrent() == null) {
            // Если AuthInteractor недоступен или не выполнил выход, выходим через SessionInteractor
            sessionInteractor.logout()
        }
    }
}
