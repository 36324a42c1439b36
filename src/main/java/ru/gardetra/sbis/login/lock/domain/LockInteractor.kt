/*
 * Adapts the lock-screen repository, the session interactor and the local flag storage into the
 * reactive and coroutine calls that lock-screen code uses. Most methods wrap blocking repository
 * calls in cold Completable or Single sources, so the work runs only on subscription and on the
 * subscriber's scheduler. The trace sections time only the building of those sources, not the work
 * itself. Unlocking and writing a PIN both finish by calling startAuthorizationCompletion on the
 * session. Locking updates the repository, then the stored screen-locked flag, then notifies the
 * session.
 */
package ru.gardetra.sbis.login.lock.domain

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.tracing.trace

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.data.LockRepository
import ru.gardetra.sbis.login.lock.data.LockStorage
import ru.gardetra.sbis.login.lock.data.UserViewModelMapper
import ru.gardetra.sbis.login.lock.di.modules.IoDispatcher
import ru.gardetra.sbis.login.lock.di.modules.MainScope
import ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenFragment
import ru.gardetra.sbis.login.lock.main.presentation.view.LockScreenHostActivity
import ru.gardetra.sbis.login.lock.users.presentation.data.UserVm
import ru.gardetra.sbis.login.lock_common.LockScreenUseCase
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen

import timber.log.Timber

/**
 * Application-scoped. Only setTokenRevokedCallback chooses schedulers itself; every other Rx
 * source here runs wherever the caller subscribes it.
 */
@PerApp
class LockInteractor @Inject constructor(
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
        @MainScope private val scope: CoroutineScope,
        private val settingsRepository: LockSettingsRepository,
        private val sessionInteractor: SessionInteractor,
        private val userVmMapper: UserViewModelMapper,
        private val passwordLevelMapper: PasswordLevelMapper,
        private val userService: LockRepository,
        private val storage: LockStorage,
        private val prefs: Prefs
) : LockScreenUseCase {

    /**
     * Выполнить логаут
     */
    suspend fun logout() {
        // Moves the session logout onto the injected IO dispatcher, so a coroutine started on the
        // main thread only suspends while logout runs.
        withContext(ioDispatcher) {
            sessionInteractor.logout()
        }
    }

    /**
     * Разблокировать текущего пользователя
     */
    suspend fun unlockByBiometry(): Unit = userService.unlockByBiometry()

    /**
     * Настроена ли аутентификация по биометрическим данным для входа в приложение вообще.
     */
    suspend fun biometrySetUpInSettings(): Boolean = settingsRepository.getLockType() == BiometricType.FINGER

    /**
     * Сохранить признак установленного пин-кода
     */
    fun setIsPinCodeSet(isSet: Boolean) = prefs.setPinCodeSet(isSet)

    /**
     * Запись пин-кода для пользователя
     */
    override fun writePinCode(userUUID: UUID, newPinCode: String): Completable = trace("LockScreenDataServices#writePinCode") {
        // The PIN is written first. Authorization completion runs only if the write returns
        // normally, and an exception from either call becomes the Completable's error.
        Completable.fromAction {
            userService.writePinCode(userUUID, newPinCode)
            sessionInteractor.startAuthorizationCompletion(userUUID)
        }
    }

    /**
     * Выполнить разблокировку для текущего пользователя по пинкоду
     */
    fun unlock(userUUID: UUID, pinCode: String): Completable = trace("LockScreenDataServices#unlock") {
        // runCatching catches a failed unlock. tryOnError delivers it only while the subscriber is
        // still attached and returns false after disposal, so a late failure is not raised to it.
        Completable.create {
            runCatching {
                getUnlockMethod(userUUID, pinCode)
            }.onSuccess { _ ->
                sessionInteractor.startAuthorizationCompletion(userUUID)
                it.onComplete()
            }.onFailure(it::tryOnError)
        }
    }

    /**
     * The single-user-mode flag is read on every call. In that mode the uuid argument is ignored
     * and only the PIN goes to unlockNew.
     */
    private fun getUnlockMethod(uuid: UUID, pinCode: String) =
            if (AuthLockPlugin.customizationOptions.isSingleUserMode) userService.unlockNew(pinCode)
            else userService.unlock(uuid, pinCode)

    /**
     * Сменить пин код
     *
     * @param oldPinCode старый пин код
     * @param newPinCode новый пин код
     */
    override fun changePassword(oldPinCode: String, newPinCode: String): Completable = trace("LockScreenDataServices#changePassword") {
        // Returns the session's Completable unchanged, so the password change starts only when a
        // caller subscribes to it.
        sessionInteractor.changePassword(oldPinCode, newPinCode)
    }

    /**
     * Проверить пин код
     *
     * @param pinCode пин код
     */
    override fun checkPinCode(userUUID: UUID, pinCode: String): Completable = trace("LockScreenDataServices#checkPinCode") {
        // Only checks the PIN. Unlike unlock, a successful check does not start authorization
        // completion on the session.
        Completable.create { emmiter ->
            runCatching {
                userService.checkPinCode(userUUID, pinCode)
            }.let { result ->
                result.onFailure(emmiter::tryOnError)
                        .onSuccess { emmiter.onComplete() }
            }
        }
    }

    /**
     * Проверить парль
     *
     * @param password пароль
     */
    override fun checkPasswordIsCorrect(password: String): Completable = trace("LockScreenDataServices#checkPasswordIsCorrect") {
        // Same completion and error pattern as checkPinCode, but checks a password without a user
        // UUID.
        Completable.create { emmiter ->
            runCatching {
                userService.checkPasswordIsCorrect(password)
            }.let { result ->
                result.onFailure(emmiter::tryOnError)
                        .onSuccess { emmiter.onComplete() }
            }
        }
    }

    /**
     * Получить уровень защищенности пароля
     * @return уровень защищенности пароля
     */
    override fun getPasswordSecurityLocal(password: String): Single<PasswordSecureLevel> = trace("LockScreenDataServices#getPasswordSecurityLocal") {
        Single.fromCallable {
            // The repository's raw security level is converted by the mapper into
            // PasswordSecureLevel when the Single is subscribed.
            passwordLevelMapper.map(userService.getPasswordSecurityLocal(password))
        }
    }


    /**
     * Получить текущий UUID пользователя
     */
    override fun getCurrentUserUuid(): Single<UUID> = trace("LockScreenDataServices#getCurrentUserUuid") {
        // The UUID is read from the repository at subscription time, not when this method is
        // called.
        Single.fromCallable {
            userService.currentUserUuid
        }
    }

    /**
     * Проверить пин код для текущего пользователя
     */
    @Throws(SbisException::class, PinCodeNotSetException::class)
    fun checkPinCodeForCurrentUser() = trace("LockScreenDataServices#checkPinCodeForCurrentUser") {
        // Keeps the stored PIN flag in step with the check. It becomes true when the check
        // returns, and false and then rethrown on PinCodeNotSetException. Any other exception,
        // such as SbisException, leaves the flag unchanged.
        try {
            userService.checkPinCodeForCurrentUser()
            setIsPinCodeSet(true)
        } catch (exception: PinCodeNotSetException) {
            setIsPinCodeSet(false)
            throw exception
        }
    }

    /**
     * Persists the availability flag that isPinCodeUsageAvailable reads back from the same
     * storage.
     */
    fun setPinCodeUsageAvailable(isAvailable: Boolean) {
        storage.setPinCodeUsageAvailable(isAvailable)
    }

    fun isPinCodeUsageAvailable() = storage.isPinCodeUsageAvailable

    /**
     * Получить список пользователей авторизацию которых можно продолжить
     * @return список пользователей авторизацию которых можно продолжить
     */
    fun getLockScreenUsers(): Single<Pair<UserVm?, List<UserVm?>>> {
        return trace("LockScreenDataServices#getLockScreenUsers") {
            Single.fromCallable {
                // The first converted user is treated as the current one. For example, users A, B
                // and C give Pair(A, [B, C]), and a single user A gives Pair(A, []). An empty list
                // makes the Single fail with UserIsNotAuthenticatedException.
                userService.getAllAuthorizedUsers().map { userVmMapper.convert(it) }
                        .toMutableList()
                        .let { list ->
                            if (list.isEmpty()) {
                                throw UserIsNotAuthenticatedException()
                            }
                            // Убираем первого
                            val currentUser = list.removeFirst()
                            currentUser to list
                        }
            }
        }
    }

    /**
     * Получить список авторизованных пользователей
     * @return список авторизованных пользователей
     */
    fun getUsers(): Single<List<UserVm?>> {
        return trace("LockScreenDataServices#getUsers") {
            // Unlike getLockScreenUsers, this keeps the full list, including the current user, and
            // emits an empty list instead of failing.
            Single.fromCallable { userService.getAllAuthorizedUsers().map { userVmMapper.convert(it) } }
        }
    }

    /**
     * Проверить, есть ли авторизованные пользователи
     */
    fun hasUsers(): Single<Boolean> {
        return trace("LockScreenDataServices#hasUsers") {
            // Fetches the same user list as getUsers but emits only whether it is non-empty, with
            // no conversion.
            Single.fromCallable { userService.getAllAuthorizedUsers().isNotEmpty() }
        }
    }

    /**
     * Инициализировать обратный вызов для отзыва токенов
     */
    fun setTokenRevokedCallback(): Observable<UUID> {
        return trace("LockScreenDataServices#setTokenRevokedCallback") {
            // Subscription to the repository source happens on the IO scheduler, and each emitted
            // UUID is delivered on the Android main thread.
            userService.setTokenRevokedCallback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Выполнить блокировку текущего аккаунта
     */
    fun lock(): Completable = trace("LockScreenDataServices#lock") {
        // The order matters. If the repository lock throws, the stored flag stays unset and the
        // session is not notified, because the remaining steps are skipped and the error goes to
        // the subscriber.
        Completable.create {
            runCatching {
                userService.lock()
                lockScreen(true)
                sessionInteractor.notifyLocked()
            }.onSuccess { _ ->
                it.onComplete()
            }.onFailure(it::tryOnError)
        }
    }

    /**
     * @param screenWasLocked signals if screen is locked or unlocked
     * Выставить, пусть ли новом состоянии блокировочный экран
     */
    fun lockScreen(screenWasLocked: Boolean) {
        // Persists the flag that screenWasLocked later returns. lock sets it to true only after
        // the repository lock succeeds.
        storage.screenWasLocked = screenWasLocked
    }

    fun screenWasLocked() = storage.screenWasLocked

    /**
     * Получить экран для следующего запуска
     */
    fun nextLaunchScreen(): NextLaunchScreen = userService.nextLaunchScreen().also {
        // Logs the chosen screen at info level and returns the value unchanged.
        Timber.i("NextLaunchScreen - $it")
    }

    /**
     * Проверить необходимость блокировки экрана и вернуть фрагмент блокировки при необходимости
     */
    suspend fun getLockFragmentIfTime(): Fragment? = try {
        // The argument false is passed to the fragment factory. Any throwable from the lock-time
        // check yields null, which is the same result as "no lock needed".
        if (userService.shouldLockUser()) {
            LockScreenFragment.newInstance(false)
        } else null
    } catch (e: Throwable) {
        null
    }

    /** Проверить необходимость блокировки экрана и лочить если пора */
    fun runLockScreenIfTime(context: Context) {
        // Fire-and-forget: the method returns at once, the check runs in the injected main scope,
        // and failures are only logged, so callers never see them.
        scope.launch {
            runCatching {
                if (userService.shouldLockUser()) {
                    context.startActivity(LockScreenHostActivity.createIntent(context, false))
                }
            }.onFailure { Timber.e(it) }
        }
    }

    fun getUserAccount(): UserAccount? {
        return trace("LockScreenDataServices#getUserAccount") {
            // Passes the session's account straight through, and it may be null.
            sessionInteractor.getUserAccount()
        }
    }

    fun currentUserHasPinCode(): Single<Boolean> =
        trace("LockScreenDataServices#currentUserHasPinCode") {
            // Unlike checkPinCodeForCurrentUser, this does not update the stored PIN flag. The
            // repository's result is emitted as the Boolean, and any exception becomes the
            // Single's error.
            Single.fromCallable {
                userService.checkPinCodeForCurrentUser()
            }
        }
}
