package ru.gardetra.sbis.login.lock.data

import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import androidx.tracing.Trace

import io.reactivex.Observable

import java.security.ProviderException
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeAttemptsExceeded
import ru.gardetra.sbis.desktop.iauth_service.generated.UserPinCodeRequired
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.UserFilter
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.WrongPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.WrongPinCodeException
import ru.gardetra.sbis.login.lock.di.modules.IoDispatcher
import ru.gardetra.sbis.login.lock.domain.PinCodeAttemptsExceededException
import ru.gardetra.sbis.login.lock.domain.PinRequiredException
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.UserAuthData
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.verification_decl.lockscreen.UserRawInfo
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen.LOCK
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen.LOGIN
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen.MAIN

import timber.log.Timber

/**
 * Репозиторий для проверки пин-кода или пароля при блокировке экрана.
 *
 * @property authServiceProvider Интерфейс для работы с авторизацией.
 * @property userServiceProvider Интерфейс для работы с текущим пользователем.
 */
@PerApp
class LockRepository @Inject constructor(
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val userExtControllerProvider: DependencyProvider<UserExtController>,
    private val userServiceProvider: DependencyProvider<IUserService>,
    private val lockServiceProvider: DependencyProvider<ILockScreen>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Services are fetched on first use, not when the repository is built; each provider's get()
     * runs at most once per repository instance.
     */
    private val authService: AuthService by lazy { authServiceProvider.get() }
    private val userExtController: UserExtController by lazy { userExtControllerProvider.get() }
    private val userService: IUserService by lazy { userServiceProvider.get() }
    private val lockService: ILockScreen by lazy { lockServiceProvider.get() }

    /**
     * Выполнить указанную [function] и обработать/преобразовать возможную ошибку.
     *
     * @throws InternetConnectionError если не удалось выполнить т.к. отсутствует интернет-соединение.
     * @throws ExceptionWithUserMessage если программно сгенерированное исключение,
     * в котором можно получить пользовательское сообщение об ошибке.
     */
    private fun <T> execute(function: () -> T): T {
        // Every exception from function goes through map(). That includes ones the function throws
        // itself, such as WrongPasswordException, which come out unchanged unless they match one
        // of map()'s types.
        try {
            return function()
        } catch (e: Exception) {
            throw e.map()
        }
    }

    /**
     * Получение идентификатора текущего клиента. Если текущий пользователь отсутствует, то метод вернёт null.
     */
    private fun currentClientId(): Int? {
        // With no last authorized user there is no client to filter by, so getAllAuthorizedUsers
        // returns an empty list.
        val userId = authService.lastAuthUser ?: return null
        return userService.read(userId)?.clientId
    }

    /**
     * Проверка на то, что у текущего пользователя есть пин-код.
     * @return true, если пин-код есть.
     */
    @AnyThread
    private fun hasPin(): Boolean =
        @Suppress("DEPRECATION")
        AuthService.instance().run {
            // No last authorized user counts as having no PIN.
            lastAuthUser?.let { userId -> pinCodeIsSet(userId) } ?: false
        }

    /**
     * Проверка на то, требуется ли блокировка экрана для текущего активного пользователя.
     * @return true, если пользователь вошёл используя профиль с включенной блокировкой экрана.
     */
    @AnyThread
    private fun isPolicyForced(): Boolean {
        val authService = @Suppress("DEPRECATION") AuthService.instance()
        val lockService = ILockScreen.instance()
        // The local UI user takes precedence; lastAuthUser is used only when there is none.
        val uuid = authService.localUiUser ?: authService.lastAuthUser
        // When neither user is known, the policy is treated as not forced.
        return uuid != null && lockService.getLockType(uuid) != UnlockType.NONE
    }

    /**
     * Выход из приложения.
     * @return следующий экран запуска.
     */
    @AnyThread
    private fun logout(): NextLaunchScreen {
        try {
            Trace.beginSection("LockRepository#logout")
            @Suppress("DEPRECATION")
            val authService = AuthService.instance()
            // With no authorized user there is nothing to exit, but LOGIN is still returned.
            authService.lastAuthUser?.let { userId -> authService.exit(userId) }
            return LOGIN
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Преобразование исключений типа [Exception] в более пригодные для дальнейшей обработки и
     * информативные экземпляры.
     */
    private fun Exception.map(): Exception =
        when (this) {
            is NetworkException,
            is ProviderException -> InternetConnectionError()
            is UserPinCodeRequired -> PinRequiredException(errorUserMessage)
            is UserPinCodeAttemptsExceeded -> PinCodeAttemptsExceededException(message)
            is SbisException -> ExceptionWithUserMessage(message)
            else -> this
        }

    /**
     * Преобразование модели данных описания текущей авторизации на уровне БЛ [UserAuthData]
     * в используемую на уровне приложения модель [UserRawInfo].
     */
    private fun UserAuthData.toAppModel() =
        UserRawInfo(
            id,
            userId.toInt(),
            clientId,
            name.first,
            name.last,
            photoUrl,
            hasPin,
            photoUrl.isEmpty()
        )

    /**
     * Проверить правильность [password] введённого для пользователя.
     *
     * @throws InternetConnectionError если не удалось проверить т.к. отсутствует интернет-соединение.
     * @throws ExceptionWithUserMessage если программно сгенерированное исключение,
     * в котором можно получить пользовательское сообщение об ошибке.
     * @throws WrongPasswordException если пароль указан неправильно.
     */
    fun checkPasswordIsCorrect(password: String) {
        try {
            Trace.beginSection("UserServiceWrapper#checkPasswordIsCorrect")
            execute {
                // A false result becomes WrongPasswordException; exceptions thrown by
                // verifyPassword itself are mapped instead.
                if (!PwdRecoveryService.verifyPassword(password)) {
                    throw WrongPasswordException()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить правильность [pinCode] введённого для пользователя с заданным идентификатором [userId].
     *
     * @throws InternetConnectionError если не удалось проверить т.к. отсутствует интернет-соединение.
     * @throws ExceptionWithUserMessage если программно сгенерированное исключение,
     * в котором можно получить пользовательское сообщение об ошибке.
     * @throws WrongPinCodeException если пин-код указан неправильно.
     */
    fun checkPinCode(userId: UUID, pinCode: String) {
        try {
            Trace.beginSection("UserServiceWrapper#checkPinCode")
            execute {
                // A false result becomes WrongPinCodeException, so callers can tell a wrong PIN
                // from a failed check.
                if (!@Suppress("DEPRECATION") authService.checkPinCode(userId, pinCode)) {
                    throw WrongPinCodeException()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверить установлен ли пин-код для активного пользователя.
     *
     * @throws PinCodeNotSetException если пин-код активного пользователя не установлен.
     */
    @Deprecated("Используйте PinCheckerController")
    fun checkPinCodeForCurrentUser(): Boolean {
        try {
            Trace.beginSection("UserServiceWrapper#checkPinCodeForCurrentUser")
            // This never returns false: a missing PIN becomes PinCodeNotSetException, so the only
            // return value is true.
            return@checkPinCodeForCurrentUser @Suppress("DEPRECATION") authService.pinCodeIsSet(getCurrentUserUuid())
                .takeIf { hasPin -> hasPin } ?: throw PinCodeNotSetException()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить список всех активных авторизованных пользователей текущего клиента.
     */
    fun getAllAuthorizedUsers(): List<UserRawInfo> {
        try {
            Trace.beginSection("UserServiceWrapper#getAllAuthorizedUsers")
            // The device's user list is narrowed to users whose clientId equals the current
            // client; without a current client the result is empty.
            return currentClientId()?.let {
                userExtController.lastUsersForDevice(null).filter { user ->
                    user.clientId == it
                }.map { authUserData ->
                    authUserData.toAppModel()
                }
            }.orEmpty()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получить UUID активного пользователя.
     */
    fun getCurrentUserUuid(): UUID =
        @Suppress("DEPRECATION")
        authService.lastAuthUserOrThrow

    /**
     * Заблокировать экран по потребности.
     */
    fun lock() {
        try {
            Trace.beginSection("UserServiceWrapper#lock")
            execute {
                @Suppress("DEPRECATION")
                authService.lockActiveUiSession()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получение следующего экрана запуска.
     * @return следующий экран запуска.
     */
    @AnyThread
    fun nextLaunchScreen(): NextLaunchScreen {
        // Any failure while reading the user list, including getting the lock service, falls back
        // to the login screen instead of propagating.
        val usersList = runCatching {
            val lockService = ILockScreen.instance()
            lockService.usersList(UserFilter())
        }.getOrElse {
            return LOGIN
        }
        // No users gives LOGIN, one user depends on unlock type and PIN, and two or more always
        // give LOCK without checking any PIN.
        return when {
            usersList.isEmpty() -> {
                LOGIN
            }
            usersList.size == 1 -> {
                // Для единственного пользователя учитываются тип разблокировки и наличие пин-кода.
                when {
                    // The user has an unlock type but no PIN, so the app cannot lock and logs out
                    // instead; logout() exits the user as a side effect.
                    usersList.first().unlockType != UnlockType.NONE -> {
                        // Если пин-код задан, блокируем экран
                        if (hasPin()) {
                            LOCK
                        } else {
                            // в противном случае выходим из системы
                            logout()
                        }
                    }
                    // Если блокировка требуется политикой, а пин-кода нет, выходим из системы,
                    isPolicyForced() && !hasPin() -> {
                        // The policy is checked before the PIN, and hasPin() here triggers the
                        // exit side effect only when the policy is forced.
                        logout()
                    }
                    // иначе открываем главный экран.
                    else -> {
                        // This is reached when the unlock type is NONE and either the policy is
                        // not forced or a PIN exists.
                        MAIN
                    }
                }
            }
            else -> {
                LOCK
            }
        }
    }

    /**
     * Each subscriber gets its own native subscription. The stream never completes or errors on
     * its own; it emits the UUID of every revoked user until disposed, which disables the
     * subscription.
     */
    @WorkerThread
    fun setTokenRevokedCallback(): Observable<UUID> =
        Observable.create<UUID> { emitter ->
            val subscription = authService.tokenRevoked().subscribe(object : TokenRevokedCallback() {
                override fun onEvent(uuid: UUID) {
                    emitter.onNext(uuid)
                }
            })
            emitter.setCancellable { subscription.disable() }
            subscription.enable()
        }

    /**
     * Проверка, требуется ли блокировка экрана для текущего пользователя.
     */
    suspend fun shouldLockUser(): Boolean =
        withContext(ioDispatcher) {
            // Only the first user in the list is checked; an empty list means no lock.
            lockService.usersList(UserFilter()).firstOrNull()?.unlockType?.let {
                it != UnlockType.NONE
            } ?: false
        }

    /**
     * Разблокировать экран с помощью пин-кода пользователя.
     * @param userId идентификатор пользователя.
     * @param code пин-код.
     *
     * @throws InternetConnectionError если не удалось разблокировать т.к. отсутствует интернет-соединение.
     * @throws ExceptionWithUserMessage если программно сгенерированное исключение,
     * в котором можно получить пользовательское сообщение об ошибке.
     * @throws PinRequiredException в случае, если пользователю нужно ввести пин-код.
     */
    fun unlock(userId: UUID, code: String): String {
        try {
            Trace.beginSection("UserServiceWrapper#unlock")
            // The result of authByPinCode is returned as is, and its errors are mapped like the
            // others.
            return execute {
                @Suppress("DEPRECATION")
                authService.authByPinCode(userId, code)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Разблокировать экран с помощью отпечатка пальца/биометрии
     */
    suspend fun unlockByBiometry() =
        withContext(ioDispatcher) {
            // An empty user list only logs an error; nothing is unlocked and no exception is
            // thrown.
            lockService.usersList(UserFilter()).firstOrNull()?.unlock()
                ?: run {
                    Timber.e("ILockService returned empty usersList!")
                }
        }

    /**
     * Разблокировать экран с помощью пин-кода пользователя.
     * @param code пин-код.
     *
     * @throws InternetConnectionError если не удалось разблокировать т.к. отсутствует интернет-соединение.
     * @throws ExceptionWithUserMessage если программно сгенерированное исключение,
     * в котором можно получить пользовательское сообщение об ошибке.
     * @throws PinRequiredException в случае, если пользователю нужно ввести пин-код.
     */
    fun unlockNew(code: String): String? {
        try {
            Trace.beginSection("UserServiceWrapper#unlockNew")
            return execute {
                // The PIN is parsed as a number, so "0123" is sent as 123 and a non-numeric code
                // throws NumberFormatException, which map() leaves unchanged. An empty user list
                // returns null.
                lockService.usersList(UserFilter()).firstOrNull()?.unlockByPin(code.toLong())
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Записать пин-код [pin] пользователю с заданным [userId].
     * @return true, если задан успешно.
     *
     * @throws InternetConnectionError если не удалось записать т.к. отсутствует интернет-соединение.
     * @throws ExceptionWithUserMessage если программно сгенерированное исключение,
     * в котором можно получить пользовательское сообщение об ошибке.
     */
    fun writePinCode(userId: UUID, pin: String): Boolean {
        try {
            Trace.beginSection("UserServiceWrapper#writePinCode")
            // The boolean from setPinCode is passed through; errors are mapped by execute.
            return execute {
                @Suppress("DEPRECATION")
                authService.setPinCode(userId, pin)
            }
        } finally {
            Trace.endSection()
        }
    }
}
