package ru.gardetra.sbis.login.common.domain.interactor.session

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import androidx.annotation.WorkerThread
import androidx.tracing.Trace

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.analytic_service.AnalyticService
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryImpl
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.domain.datastructures.AuthCompletedUser
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.verification_decl.AuthInterceptor
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

import timber.log.Timber

/**
 * Посредник для входа и выхода пользователя, а также для авторизации пользователя. Необходимо использовать для авторизации,
 * потому что в нём обрабатываются следующие события:
 *  * событие логина о состоянии пользователя;
 *  * событие смены состояния токена доступа;
 *  * событие смены данных текущего пользователя.
 *
 * @param context             - контекст;
 * @param repository          - репозиторий сессии;
 * @param prefs               - хранилище флагов приложения;
 * @param eventPostponer      - отложенный отправитель событий;
 * @param authInterceptor     - интерцептор логина.
 */
@PerApp
class SessionInteractor @Inject constructor(
    private val context: Application,
    private val repository: SessionRepositoryImpl,
    private val prefs: Prefs,
    val eventPostponer: AuthEventPostponer,
    private val authInterceptor: AuthInterceptor?
) {

    /**
     * Replays the latest token to each new subscriber. On logout, or when no token can be
     * obtained, it holds an empty string, because Rx cannot emit null.
     */
    private val tokenSubject: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Events are not replayed, so a subscriber only sees events emitted after it subscribes.
     */
    private val sessionEventSubject: PublishSubject<AuthEvent> = PublishSubject.create()
    private val userAccountSubject: BehaviorSubject<UserAccount> = BehaviorSubject.create()

    // Флаг отправки события авторизации
    internal val authorizeEventSent = AtomicBoolean(false)

    init {
        // Postponed events are delivered to the same subject that getSessionEventObservable
        // exposes.
        eventPostponer.target = sessionEventSubject
    }

    /**
     * Only Exception is turned into a FAILURE result carrying its message. An Error still
     * propagates, and the single-argument result is returned only when call finishes without
     * throwing.
     */
    private fun callToAuthAccessResult(resourceId: String, call: () -> Unit): AuthAccessResult {
        return try {
            call()
            AuthAccessResult(resourceId)
        } catch (exception: Exception) {
            AuthAccessResult(resourceId, AuthAccessResultType.FAILURE, exception.message)
        }
    }

    private fun postLogoutSession() {
        Trace.beginSection("SessionInteractor#postLogoutSession")
        try {
            tokenSubject.onNext("")
            // Differs from the LOGOUT events in notifyLocked and switchAccount only in the fifth
            // argument, which is true here.
            sessionEventSubject.onNext(
                AuthEvent(
                    AuthEvent.EventType.LOGOUT, HostDataProvider.getHost().fullUrl, false, false, true, false
                )
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для смены пароля.
     *
     * @param currentPassword - текущий пароль;
     * @param newPassword     - новый пароль, который нужно установить.
     */
    @WorkerThread
    fun changePassword(currentPassword: String, newPassword: String): Completable {
        // Methods that return a Completable or Observable close their trace section when the
        // stream is built, not when it runs.
        Trace.beginSection("SessionInteractor#changePassword")
        try {
            return repository.changePassword(currentPassword, newPassword)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод подтверждения передачи привелегий доступа к аккаунту сессии другого устройства.
     *
     * @param resourceId - имя варианта.
     *
     * @return объект с данными о подтверждении.
     */
    fun confirmLogin(resourceId: String): AuthAccessResult {
        Trace.beginSection("SessionInteractor#confirmLogin")
        try {
            return callToAuthAccessResult(resourceId) { repository.confirmLogin(resourceId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Завершает процесс авторизации пользователя:
     * опубликовывает в шину замершие события логина пользователя и сохраняет данные об итогах авторизации
     *
     * @param user пользователь с информацией о завершении авторизации (напр, от контроллера)
     */
    @WorkerThread
    internal fun endAuthorizationCompletion(user: AuthCompletedUser) {
        Trace.beginSection("SessionInteractor#endAuthorizationCompletion")
        try {
            // Сохраняем факт отправки события
            authorizeEventSent.set(true)
            // Проверяем был ли процесс авторизации регистрацией для отправки события аналитики
            val isAfterRegistration = prefs.isAfterRegistration.getAndSet(false)
            if (isAfterRegistration) {
                // Если регистрация, то шлём событие Регистрация.
                AnalyticService.reportEvent("Регистрация")
            } else {
                // В противном случае это авторизация
                AnalyticService.reportEvent("Авторизация")
            }
            val authEvent = AuthEvent(
                AuthEvent.EventType.LOGIN,
                HostDataProvider.getHost().fullUrl,
                user.isNewAccount,
                false,
                false,
                isAfterRegistration
            )
            // The LOGIN event is emitted before the account, so event subscribers run before
            // userAccountSubject gets the new value.
            sessionEventSubject.onNext(authEvent)
            if (user.userAccount != null) {
                userAccountSubject.onNext(user.userAccount)
                // runBlocking blocks the calling thread until the interceptor finishes, which is
                // why this is a worker-thread method. runCatching turns any interceptor failure
                // into a log entry and never aborts completion.
                authInterceptor?.runCatching {
                    runBlocking {
                        if (isAfterRegistration) executeBeforeRegistrationComplete(user.userAccount)
                        else executeBeforeAuthComplete(user.userAccount)
                    }
                }?.onFailure { Timber.e(it, "AuthInterceptor invoke failed (authEvent = $authEvent)") }
            } else {
                // With a null account, for example a guest filtered by getUserAccount, the LOGIN
                // event is still sent, but neither the account subject nor the interceptor is
                // invoked.
                Timber.e("Get null UserAccount after auth completed on controller")
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получение информации о текущем выбранном аккаунте.
     *
     * @return информация о текущем аккаунте.
     */
    fun getCurrentPersonalAccount(): PersonalAccount {
        Trace.beginSection("SessionInteractor#getCurrentPersonalAccount")
        try {
            return repository.getCurrentPersonalAccount()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получение информации о привязанных к текущему аккаунту аккаунтах СБИС.
     *
     * @return информация о привязанных к текущему аккаунту аккаунтов СБИС.
     */
    fun getPersonalAccounts(): List<PersonalAccount> {
        Trace.beginSection("SessionInteractor#getPersonalAccounts")
        try {
            return repository.getPersonalAccounts()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Получение информации о привязанных к текущему аккаунту аккаунтах СБИС.
     *
     * @return информация о привязанных к текущему аккаунту юрдиков СБИС.
     */
    fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> {
        Trace.beginSection("SessionInteractor#getPersonalAccountsWithCompanyOnly")
        try {
            return repository.getPersonalAccountsWithCompanyOnly()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для подписки на события, вызываемые при авторизации/выходе.
     *
     * @return Observable.
     */
    fun getSessionEventObservable(): Observable<AuthEvent> {
        return sessionEventSubject
    }

    /**
     * Метод для получения текущего токена доступа.
     *
     * @return токен доступа.
     */
    fun getToken(): String? {
        Trace.beginSection("SessionInteractor#getToken")
        try {
            return repository.getToken()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для подписки на события, вызываемые при смене токена доступа.
     *
     * @return Observable.
     */
    fun getTokenObservable(): Observable<String> {
        return tokenSubject
    }

    /** Возвращает данные текущего пользователя. */
    @WorkerThread
    fun getUserAccount(): UserAccount? {
        Trace.beginSection("SessionInteractor#getUserAccount")
        try {
            val userAccount = repository.getUserAccount()
            // Guest accounts are reported as null, so isAuthDataCorrect and
            // startAuthorizationCompletion treat a guest as having no account.
            return if (userAccount?.isGuest != true) userAccount else null
        } finally {
            Trace.endSection()
        }
    }

    /** Возвращает Observable для подписки на данные текущего пользователя, полученные после авторизации. */
    fun getUserAccountObservable(): Observable<UserAccount> {
        return userAccountSubject
    }

    /** Проверить, что есть сохраненные данные об аккаунте и токен не null и не пустая строка. */
    fun isAuthDataCorrect(): Boolean {
        Trace.beginSection("SessionInteractor#isAuthDataCorrect")
        try {
            // Short-circuits, so the token is not read when there is no non-guest account. A token
            // of "" counts as missing.
            return getUserAccount() != null && !getToken().isNullOrEmpty()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для получения признака того, вошёл ли пользователь в систему.
     *
     * @return статус аутентификации пользователя.
     */
    fun isAuthenticated(): Boolean {
        Trace.beginSection("SessionInteractor#isAuthenticated")
        try {
            return repository.isAuthenticated()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Привязка внешнего токена пользователю.
     *
     * @param token - токен доступа.
     */
    @WorkerThread
    fun linkExternalTokenWithUser(token: String): Completable {
        Trace.beginSection("SessionInteractor#linkExternalTokenWithUser")
        try {
            return repository.linkExternalTokenWithUser(token)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для загрузки информации о текущем выбранном аккаунте.
     *
     * @return информация о текущем аккаунте.
     */
    @WorkerThread
    fun loadCurrentPersonalAccount(): Observable<PersonalAccount> {
        Trace.beginSection("SessionInteractor#loadCurrentPersonalAccount")
        try {
            // The synced list is discarded, and the current account is read from the repository
            // after each emission.
            return syncPersonalAccounts()
                .map { getCurrentPersonalAccount() }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Выйти из системы.
     *
     * @param toAccountId - идентификатр аккаунта, на который нужно перейти
     * после выхода из системы (если указать null, то будет происходить переход
     * на дефолтный аккаунт).
     */
    @WorkerThread
    @JvmOverloads
    fun logout(toAccountId: UUID? = null) {
        Trace.beginSection("SessionInteractor#logout")
        try {
            repository.logout(toAccountId)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод оповещения об блокировке. Вызывается при прекращении сессии без завершения авторизации в контроллере
     */
    fun notifyLocked() {
        Trace.beginSection("SessionInteractor#notifyLocked")
        try {
            sessionEventSubject.onNext(
                AuthEvent(
                    AuthEvent.EventType.LOGOUT, HostDataProvider.getHost().fullUrl, false, false, false, false
                )
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод, пересылающий в шину событие логина о состоянии пользователя.
     * Событие отправляется один раз за время жизни процесса приложения.
     */
    @WorkerThread
    fun postAuthorizeEvent() {
        Trace.beginSection("SessionInteractor#postAuthorizeEvent")
        try {
            // Emits at most once per instance, and therefore once per process for this @PerApp
            // object. It also stays silent once endAuthorizationCompletion has set the flag.
            if (authorizeEventSent.compareAndSet(false, true)) {
                sessionEventSubject.onNext(
                    AuthEvent(AuthEvent.EventType.AUTHORIZED, HostDataProvider.getHost().fullUrl)
                )
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Обрабатывает процесс выхода:
     *
     * 1. Выставляет признак авторизации в false.
     * 2. Шлет событие неавторизованного пользователя в шину событий (Rx).
     * 3. Чистит данные об аккаунтах.
     */
    fun processLogout() {
        Trace.beginSection("SessionInteractor#processLogout")
        try {
            // The flag is cleared before the event, so subscribers see isAuthenticated() == false.
            // The caches are deleted only after the event, so subscribers that handle it
            // synchronously can still read the account cache.
            repository.setAuthenticated(false)
            postLogoutSession()
            repository.deleteAccountsCacheData()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод отмены привелегий доступа к аккаунту сессии другого устройства.
     *
     * @param resourceId - имя варианта.
     *
     * @return объект с данными об отмене.
     */
    fun rejectLogin(resourceId: String): AuthAccessResult {
        Trace.beginSection("SessionInteractor#rejectLogin")
        try {
            return callToAuthAccessResult(resourceId) { repository.rejectLogin(resourceId) }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Всё что нужно сделать после того как пользователь авторизовался:
     * получить данные об аккаунтах пользователя, получить актуальный токен доступа, подтвердить корректность аккаунта
     *
     * @param correctNewUserId подтверждение правильности нового аккаунта, выданное контроллером
     *
     * @return пользователь с информацией о завершении авторизации (напр, от контроллера)
     */
    @WorkerThread
    internal fun startAuthorizationCompletion(correctNewUserId: UUID): AuthCompletedUser {
        Trace.beginSection("SessionInteractor#startAuthorizationCompletion")
        try {
            // Order matters here: the account is synced first, then the token, and authenticated
            // is set before the account is read back. Any exception leaves authenticated
            // unchanged.
            val isAccountNew = repository.syncUserAccount(correctNewUserId)
            syncToken()
            repository.setAuthenticated(true)
            return AuthCompletedUser(getUserAccount(), isAccountNew)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для запуска авторизации пользователя.
     *
     * @param force признак открытия окна авторизации, даже если приложение не на переднем плане.
     * @param isAfterExit признак открытия окна авторизации после выхода.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun startLoginActivity(force: Boolean, isAfterExit: Boolean = false) {
        Trace.beginSection("SessionInteractor#startLoginActivity")
        try {
            // Without force, nothing happens while the app is in the background.
            if (force || AppLifecycleTracker.isAppInForeground()) {
                val intent = Intent(
                    context, BaseLoginSingletonComponentProvider.get(context).loginInterface.loginActivityClass
                )
                // The receiving activity reads isAfterExit under this key.
                intent.putExtra("ARG_IS_AFTER_LOGIN", isAfterExit)
                // NEW_TASK is required when starting an activity from an Application context.
                // CLEAR_TASK removes any existing task, so login replaces the current screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // If no activity resolves, the call silently does nothing instead of throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Переключиться на другой аккаунт.
     *
     * @param residentId - идентификатор пользователя, который сохраняется после переключения;
     * @param toAccountId - идентификатр аккаунта, на который нужно переключиться.
     */
    @WorkerThread
    @Throws(InternetConnectionError::class, ExceptionWithUserMessage::class, Exception::class)
    fun switchAccount(residentId: Int, toAccountId: UUID) {
        Trace.beginSection("SessionInteractor#switchAccount")
        try {
            // If the switch throws, no event is sent and the resident id is not saved. Subscribers
            // receive LOGOUT before the id is saved.
            repository.switchAccount(toAccountId)
            sessionEventSubject.onNext(
                AuthEvent(
                    AuthEvent.EventType.LOGOUT, HostDataProvider.getHost().fullUrl, false, false, false, false
                )
            )
            repository.saveUserId(residentId)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Metод для прямого запроса получения данных о текущем пользователе из контроллеров.
     */
    @WorkerThread
    fun syncCurrentUserAccount() {
        Trace.beginSection("SessionInteractor#syncCurrentUserAccount")
        try {
            repository.syncUserAccount()
            val userAccount = getUserAccount()
            // A null or guest account is not emitted, so subscribers keep the previous value.
            if (userAccount != null) {
                userAccountSubject.onNext(userAccount)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для прямого запроса данных об аккаунтах пользователя в интернет.
     *
     * @return Observable со списком аккаунтов пользователя
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class)
    fun syncPersonalAccounts(): Observable<List<PersonalAccount>> {
        Trace.beginSection("SessionInteractor#syncPersonalAccounts")
        try {
            return repository.syncPersonalAccounts()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для прямого запроса получения токена из интернета.
     */
    @WorkerThread
    fun syncToken() {
        Trace.beginSection("SessionInteractor#syncToken")
        try {
            // Falls back from the freshly synced token to the cached one, then to "". For example,
            // if sync returns null and the cache holds "abc", "abc" is emitted.
            tokenSubject.onNext(repository.syncToken() ?: getToken() ?: "")
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод для восстановления сессии авторизации из кеша.
     */
    @WorkerThread
    fun tryRestoreSession() {
        Trace.beginSection("SessionInteractor#tryRestoreSession")
        try {
            repository.tryRestoreSession()
        } finally {
            Trace.endSection()
        }
    }
}
