/*
 * Keeps an in-memory cache of whether any user is authorized and of the current user account, and
 * keeps it in step with auth service events. start() fills both caches on the io dispatcher, then
 * subscribes three callbacks and checks every logged-in user for an empty token. A completed login
 * stores true and the new account. A completed logout of the cached user clears the cache and may
 * hand off to the logout handling of the session interactor on the auth coroutine scope. Every
 * cache read and write holds the controller's monitor, and an atomic flag, switched by
 * turnOffMoveToLoginScreenDuring, can block the move to the login screen.
 */
package ru.gardetra.sbis.login.common.data.controllers

import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginData
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType
import ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedCallback
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.AuthCrashlytics
import ru.gardetra.sbis.login.common.di.AuthCoroutineScope
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.user_service.generated.ClientClassificator
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/** Цикл авторизации. */
@PerApp
class SessionStateController @Inject constructor(
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val userServiceProvider: DependencyProvider<IUserService>,
    private val sessionInteractor: SessionInteractor,
    private val dispatchers: DispatcherProvider,
    private val crashlytics: AuthCrashlytics,
    @AuthCoroutineScope private val scope: CoroutineScope
) {

    /**
     * Wraps a nullable account so the cache can tell apart "not loaded yet", where
     * userAccountCache itself is null, from "loaded, no account", which is CachedAccount(null);
     * getCurrentAccount queries the interactor only in the first case.
     */
    @JvmInline
    value class CachedAccount(val value: UserAccount?)
    /**
     * Null means the value is unknown, so isAuthorized asks the auth service and stores the
     * answer; once set, it changes only through login, warmUp or invalidateUserCache.
     */
    private var isAuthorizedCache: Boolean? = null
    private var userAccountCache: CachedAccount? = null
    /**
     * Holds the type of the most recent logout of a user who is not ignored.
     */
    private var lastLogoutType = LogoutType.USER

    /** Событие по окночанию процесса авторизации. */
    private val loginCallback: AuthentificationCompleteCallback = object: AuthentificationCompleteCallback("AuthUI") {
        // Sets authorized to true before the account is resolved, and stores the account between
        // the start and end completion steps. A getCurrentAccount call made while
        // endAuthorizationCompletion runs already sees the new account.
        override fun onEvent(userId: UUID, info: LoginData) {
            Trace.beginSection("SessionStateController#AuthentificationCompleteCallback")
            try {
                if (!isUserIgnored(userId)) {
                    // The lock names the controller explicitly: inside this object expression,
                    // plain this is the callback, and locking it would not exclude
                    // getCurrentAccount or isAuthorized.
                    synchronized(this@SessionStateController) {
                        setAuthorizedCache(true).also {
                            Timber.tag(IS_AUTHORIZED).d("store (value=$it)")
                        }
                    }
                    val userInfo = sessionInteractor.startAuthorizationCompletion(userId)
                    synchronized(this@SessionStateController) {
                        setUserAccountCache(CachedAccount(userInfo.userAccount)).also {
                            Timber.tag(GET_CURRENT_ACCOUNT).d("store (userId = ${it?.value?.userId})")
                        }
                    }
                    sessionInteractor.endAuthorizationCompletion(userInfo)
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /** Колбэк - сигнал перейти на экран авторизации. */
    private val moveToLoginScreenCallback: (UUID) -> Unit = {
        createStatisticEvent("SessionStateController#MoveToLoginScreenCallback", "MoveToLoginScreenEvent")
            .also {
                Timber.d("MoveToLoginScreenEvent")
                // Launched on the auth scope, so the callback returns without waiting for
                // processLogout.
                scope.launch { sessionInteractor.processLogout() }
            }
    }

    /** Событие об аннулировании токенов. */
    private val tokenRevokedCallback = object: TokenRevokedCallback("AuthUI") {
        // Serves both as the trace section name and as the statistic event context.
        val label = "SessionStateController#TokenRevokedCallback"

        override fun onEvent(userId: UUID) {
            Trace.beginSection(label)
            try {
                if (!isUserIgnored(userId)) {
                    createStatisticEvent(label, "TokenRevokedEvent")
                        .also {
                            Timber.d("TokenRevokedEvent")
                            // The logout runs asynchronously, and any Exception it throws is
                            // logged at info level and goes no further.
                            scope.launch {
                                try {
                                    sessionInteractor.logout(userId)
                                } catch (e: Exception) {
                                    Timber.i(e)
                                }
                            }
                        }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /** Событие по окончанию процесса выхода из аккаунта. */
    private val logoutCompleteCallback = object: LogoutCompleteCallback("AuthUI") {
        override fun onEvent(userId: UUID, type: LogoutType) {
            Trace.beginSection("SessionStateController#LogoutCompleteCallback")
            try {
                if (!isUserIgnored(userId)) {
                    lastLogoutType = type
                    // Moves to the login screen only when all three conditions hold. For example,
                    // an ACCOUNT_CHANGED logout of the current user skips the move, but the cache
                    // is still cleared below.
                    if (
                        type != LogoutType.ACCOUNT_CHANGED
                        && isMoveToLoginScreenEnabled.get()
                        && cachedUuid() == userId
                    ) {
                        moveToLoginScreenCallback(userId)
                    }
                    // A logout of another logged-in user, whose uuid differs from the cached one,
                    // leaves both caches as they are.
                    if (cachedUuid() == userId) invalidateUserCache()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * The callbacks above read this flag only when events fire, after start() has subscribed them,
     * so declaring it after them is fine.
     */
    private val isMoveToLoginScreenEnabled = AtomicBoolean(true)

    /**
     * Uses the same monitor as the synchronized(this) blocks and reenters it from them. Returns
     * null both before the cache is loaded and when it holds no account.
     */
    @Synchronized
    private fun cachedUuid(): UUID? {
        return userAccountCache?.value?.uuid
    }

    private fun createStatisticEvent(
        context: String,
        action: String
    ): StatisticEvent {
        // orEmpty covers a null simpleName; for this named class the value is
        // "SessionStateController".
        return StatisticEvent(SessionStateController::class.simpleName.orEmpty(), context, action)
    }

    /**
     * Inspect all logged in users for revoked tokens
     */
    @WorkerThread
    private fun detectRevokedTokens(service: AuthService) = try {
        // inspect all logged in users
        service.getAllAuthUser().forEach { uuid ->
            val userToken = service.getToken(uuid)
            // A null or empty token counts as revoked. The whole cache is cleared before the
            // callback runs its ignore check, and the callback is called directly on the current
            // worker thread.
            if (userToken.isNullOrEmpty()) {
                invalidateUserCache()
                tokenRevokedCallback.onEvent(uuid)
            }
        }
    } catch (e: Exception) {
        // The first failure, whether from getToken or the callback, ends the loop for the
        // remaining users and is only logged at debug level.
        Timber.d(e, "Detect revoked tokens failed")
    }

    /**
     * Leaves a loaded "no account" state rather than an unloaded one. Until the next login,
     * getCurrentAccount returns null and isAuthorized returns false, and neither asks a service.
     */
    private fun invalidateUserCache() = synchronized(this) {
        setAuthorizedCache(false).also {
            Timber.tag(IS_AUTHORIZED).d("invalidate (value = $it)")
        }
        setUserAccountCache(CachedAccount(null)).also {
            Timber.tag(GET_CURRENT_ACCOUNT).d("invalidate (userId = ${it?.value})")
        }
    }

    /**
     * Every change to the authorized cache goes through here so crashlytics records it. Callers
     * hold the controller lock, and the value is returned for the .also logging.
     */
    private fun setAuthorizedCache(value: Boolean?): Boolean? {
        isAuthorizedCache = value
        crashlytics.logIsAuthorizedCacheChanged(value)
        return value
    }

    private fun setUserAccountCache(value: CachedAccount?): CachedAccount? {
        userAccountCache = value
        crashlytics.logUserAccountCacheChanged(value?.value)
        return value
    }

    /**
     * Subscribes before scanning tokens, so a revoke event that arrives during the scan is still
     * delivered to the callbacks.
     */
    private fun subToAuthServiceCallbacks(service: AuthService) {
        Trace.beginSection("SessionStateController#subcribeAuthCallbacks")
        try {
            // подписываемся на события
            service.authentificationComplete().subscribeUnmanaged(loginCallback)
            service.logoutComplete().subscribeUnmanaged(logoutCompleteCallback)
            service.tokenRevoked().subscribeUnmanaged(tokenRevokedCallback)

            // токены могли протухнуть без нашего ведома
            detectRevokedTokens(service)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Заранее заполняем кэш признака авторизации и данных об учетной записи.
     */
    private fun warmUp(service: AuthService) = synchronized(this) {
        // Holds the lock across the service and interactor calls, so any concurrent
        // getCurrentAccount or isAuthorized waits and then hits the warmed values instead of
        // querying again.
        val isAuth = service.hasAuthentificatedUsers()
        setAuthorizedCache(isAuth).also {
            Timber.tag(IS_AUTHORIZED).d("miss && store warmUp (value = $it)")
        }
        val account = sessionInteractor.getUserAccount()
        setUserAccountCache(CachedAccount(account)).also {
            Timber.tag(GET_CURRENT_ACCOUNT).d("miss && store warmUp (userId = ${it?.value?.userId})")
        }
    }

    /** получение данных об учетной записи пользователя */
    fun getCurrentAccount(): UserAccount? {
        Trace.beginSection("SessionStateController#getCurrentAccount")
        try {
            // On a miss the interactor is queried under the lock; a second caller waiting on the
            // lock then finds the stored value and gets a hit.
            return synchronized(this) {
                val cachedAccount = userAccountCache
                if (cachedAccount != null) {
                    cachedAccount.value.also {
                        Timber.tag(GET_CURRENT_ACCOUNT).d("hit (userId=${it?.userId})")
                    }
                } else {
                    crashlytics.logNoCachedUserAccount()
                    val account = sessionInteractor.getUserAccount().also {
                        Timber.tag(GET_CURRENT_ACCOUNT).d("miss && store (userId=${it?.userId})")
                    }
                    setUserAccountCache(CachedAccount(account))
                    account
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /** используется ли авторизация */
    fun isAuthorized(): Boolean {
        Trace.beginSection("SessionStateController#isAuthorized")
        try {
            return synchronized(this) {
                isAuthorizedCache?.also {
                    Timber.tag(IS_AUTHORIZED).d("hit (value=$it)")
                } ?: run {
                    // The miss path calls AuthService.instance() directly rather than
                    // authServiceProvider, then caches the result.
                    val result = AuthService.instance().hasAuthentificatedUsers()
                    Timber.tag(IS_AUTHORIZED).d("miss && store (value=$result)")
                    crashlytics.logNoCachedIsAuthorized(result)
                    setAuthorizedCache(result)
                    result
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Стоит ли игнорировать пользователя.
     * Результат зависит от параметров настройки с [AuthCommonPlugin].
     */
    @WorkerThread
    fun isUserIgnored(userId: UUID): Boolean {
        // A user that the user service cannot read is treated as not ignored.
        val user = userServiceProvider.get().read(userId)
            ?: // иначе залогиненный пользователь не найден скорее всего ненужный.
            return false
        // For example, a guest user with ignoreGuestUser set is ignored, while a service user with
        // ignoreServiceUser unset is not.
        val options = AuthCommonPlugin.customizationOptions
        return (options.ignoreGuestUser && ClientClassificator.isGuest(user.clientId)) ||
            (options.ignoreServiceUser && user.isService)
    }

    /** Начать цикл авторизации. */
    suspend fun start() = withContext(dispatchers.io) {
        // No suspension occurs between beginSection and endSection, so both run on the same io
        // thread.
        Trace.beginSection("SessionStateController#start")
        try {
            // берем актуальный сервис
            val service = authServiceProvider.get()

            // прогреваем-заполняем кэш, чтобы быстрее работать потом с действиями с авторизацией
            warmUp(service)

            // подпишемся на авторизационные события
            subToAuthServiceCallbacks(service)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Нужно для возможности временно блокировать возвраты на экран авторизации:
     * пока поток активен, переход отключен, после закрытия потока он снова включается.
     */
    fun turnOffMoveToLoginScreenDuring(): Flow<Unit> = callbackFlow<Unit> {
        // Moves are disabled when collection starts, and awaitClose re-enables them when the
        // collector is cancelled. The flow never emits a value.
        isMoveToLoginScreenEnabled.set(false)
        awaitClose { isMoveToLoginScreenEnabled.set(true) }
    }.flowOn(dispatchers.io)

    private companion object {
        // Timber tags that let the log lines of the two caches be filtered separately.
        private const val IS_AUTHORIZED = "isAuthorized"
        private const val GET_CURRENT_ACCOUNT = "getCurrentAccount"
    }
}
