/*
 * Decides whether the lock screen should be shown, locks and unlocks users, and reports lock
 * events, using the native lock service and an optional external interceptor. Most queries ask the
 * lock service for a user list through a filter from FilterProvider, then read the first user's
 * unlock type or just check that the list is empty. Blocking service calls run on the io
 * dispatcher. Most methods catch SbisException and turn it into a fallback value or a failed
 * Result instead of rethrowing it.
 */
package ru.gardetra.sbis.login.lock.host.domain

import android.content.Context
import androidx.annotation.AnyThread
import androidx.tracing.Trace
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UserLockedCallback
import ru.gardetra.sbis.login.common.contract.LockInteractor.Provider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.MainScope
import ru.gardetra.sbis.login.lock.data.LockStorage
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.login.lock.utils.toLocalUser
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.login.User
import timber.log.Timber

/**
 * A single instance per app (PerApp) holds the main-scope coroutine scope that runLockScreenIfTime
 * launches into.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@PerApp
internal class LockInteractor @Inject constructor(
    private val interactorProvider: Provider,
    @MainScope private val scope: CoroutineScope,
    private val lockServiceProvider: DependencyProvider<ILockScreen>,
    private val activityCollectorImpl: ActivityCollectorImpl,
    private val dispatchers: DispatcherProvider,
    private val filters: FilterProvider,
    private val storage: LockStorage
) {
    /**
     * The service is fetched from its provider on first use only, so building the interactor does
     * not touch the native layer.
     */
    private val lockService: ILockScreen by lazy(lockServiceProvider::get)

    suspend fun authByHiddenExternalUser(userUUID: UUID): Result<String> {
        return withContext(dispatchers.io) {
            // The external filter is changed in place to target exactly one user and to include
            // hidden users.
            val filter = filters.getExternalFilter().apply {
                userId = userUUID
                hiddenUsers = true
            }
            try {
                // Only the first matching user is unlocked; its unlock() result is returned as the
                // session id.
                val externalUser = lockService.usersList(filter).firstOrNull()
                if (externalUser != null) {
                    val sid = externalUser.unlock()
                    Result.success(sid)
                } else {
                    // An empty list is reported as a failure, not an exception, so callers always
                    // get a Result.
                    Result.failure(UserIsNotAuthenticatedException("No hidden external user found for userUUID = $userUUID"))
                }
            } catch (e: SbisException) {
                Timber.i(e)
                Result.failure(e)
            }
        }
    }

    suspend fun hasUsersToLock(): List<User>? {
        // Returns null when no external interceptor is registered, which callers can tell apart
        // from an empty list.
        return interactorProvider.lockInteractor()?.hasUsersToLock()
    }

    suspend fun isNeedShowExternalUsers(): Boolean {
        return withContext(dispatchers.io) {
            // A service error counts as having no external users, so the answer is false.
            val externalUsers = try {
                lockService.usersList(filters.getExternalFilter())
            } catch (e: SbisException) {
                Timber.d(e)
                emptyList()
            }
            externalUsers.isNotEmpty()
        }
    }

    /**
     * The timer check comes first. With withLocalTimerCheck true and recent activity, the method
     * returns false without asking the interceptor or the service. A service error also yields
     * false.
     */
    @Suppress("DEPRECATION")
    suspend fun isNeedToLockUser(withLocalTimerCheck: Boolean): Boolean {
        // Не показываем экран блокировки, если не прошло достаточно времени с последнего
        // взаимодействия пользователя с приложением
        return if (withLocalTimerCheck && !activityCollectorImpl.isFixedLongTimeAgo()) {
            false
        } else {
            try {
                // Если есть внешний перехватчик, то позволяем делать всё через него
                interactorProvider.lockInteractor()?.run {
                    // When an interceptor exists, its answer alone decides the result and the
                    // local service is not queried.
                    hasUsersToLock().isNotEmpty()
                }
                ?: run {
                    val localUser = withContext(dispatchers.io) {
                        lockService.usersList(filters.getInternalFilter()).firstOrNull()
                    }
                    // No internal user maps to NONE, so an empty list means no lock; any other
                    // unlock type means lock.
                    val unlockType = localUser?.unlockType ?: UnlockType.NONE
                    unlockType != UnlockType.NONE
                }
            } catch (e: SbisException) {
                Timber.i(e, "shouldLockUser failed with exception, the lock screen won't be shown")
                false
            }
        }
    }

    /**
     * Lock failures are only logged, so callers cannot tell whether the lock happened.
     */
    suspend fun lockUser(): Unit = withContext(dispatchers.io) {
        try {
            // Блокируем пользователя
            lockService.lock()
        } catch (e: SbisException) {
            Timber.e(e, "lock service lock() error")
        }
    }

    /**
     * Экран, который нужно показать при запуске для текущего пользователя.
     *
     * Использует сервис блокировки напрямую, без внешнего перехватчика.
     */
    @AnyThread
    fun nextLaunchScreen(): NextLaunchScreen {
        Trace.beginSection("LockInteractor#nextLaunchScreen")
        try {
            val user = try {
                // Calls ILockScreen.instance() directly rather than the lazy field and skips the
                // interceptor. This lets it run on any thread, as marked by AnyThread.
                ILockScreen.instance().usersList(filters.getInternalFilter()).run {
                    if (isNotEmpty()) {
                        first()
                    } else {
                        // A non-local return from the run block leaves the method with LOGIN; the
                        // outer finally still closes the trace section.
                        return NextLaunchScreen.LOGIN
                    }
                }
            } catch (ex: SbisException) {
                return NextLaunchScreen.LOGIN
            }
            // For example, a user with any unlock type other than NONE gets LOCK, and a user with
            // NONE gets MAIN.
            return if (user.unlockType != UnlockType.NONE) {
                NextLaunchScreen.LOCK
            } else {
                NextLaunchScreen.MAIN
            }
        } finally {
            Trace.endSection()
        }
    }

    fun onUserLocked(): Flow<UUID> {
        return callbackFlow {
            val sub = lockService.userLocked()
                .subscribe(
                    object : UserLockedCallback("LOCK_AUTH_UI") {
                        override fun onEvent(userId: UUID) {
                            // trySendBlocking can block the service's callback thread until the
                            // flow's buffer has room, so no event is dropped.
                            trySendBlocking(userId)
                        }
                    }
                )
            // Cancelling the collector disables the subscription, so no callback outlives the
            // flow.
            awaitClose { sub.disable() }
        }.flowOn(dispatchers.io)
    }

    fun runLockScreenIfTime(context: Context) {
        // Runs on the injected main scope, so the check outlives the caller and the Activity
        // starts from that scope's dispatcher.
        scope.launch {
            try {
                if (isNeedToLockUser(true)) {
                    val intent = LockActivity.createIntent(context, null)
                    context.startActivity(intent)
                }
            } catch (ex: SbisException) {
                Timber.e(ex)
            }
        }
    }

    /**
     * The value narrows the internal filter. A service error returns an empty list, the same as no
     * match.
     */
    suspend fun searchLocalUserBy(value: String): List<LocalUser> = withContext(dispatchers.io) {
        return@withContext try {
            lockService.usersList(filters.getInternalFilter(value))
                .map { it.toLocalUser() }
        } catch (e: SbisException) {
            Timber.i(e, "searchLocalUserBy with value=$value failed")
            emptyList()
        }
    }

    /** Доступен ли вход по пин-коду. */
    fun isPinCodeUsageAvailable(): Boolean = storage.isPinCodeUsageAvailable

    /** Разрешить или запретить вход по пин-коду. */
    fun setPinCodeUsageAvailable(available: Boolean) = storage.setPinCodeUsageAvailable(available)
}
