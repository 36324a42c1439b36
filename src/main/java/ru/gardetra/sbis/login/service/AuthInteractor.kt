/*
 * Drives the login service: start() subscribes to the multi-account controller's updates, copies
 * each one into globalState, and for every non-login state relaunches a UI event relay on the
 * current controller that feeds the conflated channel read through getAuthUiFlow. User actions
 * such as login, phone confirmation, unlock or PIN reset run against the current controller and
 * suspend until its next event. The actions that go through waitNextEventAndThrowIfError rethrow
 * an Error event as an exception. lockAll, logoutCurrent, getAccounts and hasUsersToLock read or
 * drive the global state, so their results depend on start() having begun collecting.
 * Fire-and-forget operations are launched in the injected scope on the IO dispatcher.
 */
package ru.gardetra.sbis.login.service

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.data.mappers.toRest
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent.Empty
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent.OnLock
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent.OnLogin
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController
import ru.gardetra.sbis.mobile.auth_controller.generated.RegistrationType
import ru.gardetra.sbis.mobile.auth_controller.generated.SocnetAuthByPkce
import ru.gardetra.sbis.mobile.auth_controller.generated.SocnetAuthByToken
import ru.gardetra.sbis.mobile.auth_controller.generated.SocnetAuthByUrl
import ru.gardetra.sbis.mobile.auth_controller.generated.SocnetAuthData
import ru.gardetra.sbis.mobile.auth_controller.generated.StartAuthProcessArgs
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.User
import timber.log.Timber

/**
 * Интерактор авторизации, через который осуществляется авторизация пользователей.
 *
 * @property dispatchers Диспетчеры для запуска кода
 */
class AuthInteractor internal constructor(
    private val lockFeature: LockScreenFeature?,
    private val langFeature: LanguageFeature?,
    private val config: AuthConfig,
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider
) : LockInteractor, ChangeAccountInteractor {

    companion object {
        /**
         * Used as the Timber tag for every log line of this class.
         */
        const val TAG = "AuthInteractor"
    }

    /**
     * Job of the UI relay started by launchHotAuthUi. It is replaced on each non-login global
     * event and cleared after OnLogin, and is read and written from coroutines that may run on
     * different threads.
     */
    @Volatile
    private var authUiJob: Job? = null

    /**
     * Waiter of the action call now suspended in waitNextEventAndThrowIfError, or null.
     * launchHotAuthUi checks whether it is active when it rebuilds Error events, and a new action
     * call cancels it.
     */
    @Volatile
    private var errorWaitingJob: Job? = null

    //Главное чтобы multiController создавался только 1 раз
    private val multiController: IMultiAuthController by lazy { MultiControllerProvider() }

    /**
     * Глобальное состояние авторизации, получаемое от [IMultiAuthController]
     */
    internal val globalState = MutableStateFlow<ServiceEvent>(Empty)

    /**
     * UI события авторизации
     */
    private val _authUiEvents = Channel<ServiceEvent>(Channel.CONFLATED)

    /**
     * Признак того, что lockAll уже выполняется.
     */
    private val lockInProgress = AtomicBoolean(false)

    /**
     * Has no replay and no buffer, so emit suspends until every current subscriber has taken the
     * value, and an emission made with no subscribers is lost.
     */
    private val _lockAll = MutableSharedFlow<Unit>()

    /**
     * Raised by the UI relay once it has forwarded an OnLogin, so start() knows the UI channel
     * already has the login before it cancels the relay. It is reset after each global event.
     */
    private val isWaitingForUiLoginNeeded = AtomicBoolean(false)

    /**
     * Аргументы запуска процесса авторизации для [IAuthController]
     */
    private val uiArgs: StartAuthProcessArgs by lazy {
        // Default mode maps to SLOW registration and any other mode maps to FAST.
        val appMode = if (config.mode == AuthMode.Default) RegistrationType.SLOW else RegistrationType.FAST
        // Prefers the first system locale tag and falls back to the current locale tag. Without a
        // language feature the tag is null and supportedLocales is an empty list.
        val currentLang = langFeature?.systemLocaleTags?.firstOrNull()
            ?: langFeature?.currentLocaleTag
        val supportedLocales = langFeature?.supportedLocales ?: arrayListOf()

        // Biometry is offered only when a lock screen feature exists, it is in single-user mode
        // and biometry is not reported unavailable. For example, isSingleUserMode=true with
        // isBiometryUnavailable()=false gives true.
        val canUseBiometry = if (lockFeature != null) {
            val singleUserMode = lockFeature.isSingleUserMode
            val biometryUnavailable = lockFeature.biometryController.isBiometryUnavailable()
            singleUserMode && !biometryUnavailable
        } else {
            false
        }

        // Because uiArgs is lazy, these values are captured on first use. Later changes of locale
        // or biometry state do not reach later startAuth or startAuthProcess calls.
        StartAuthProcessArgs(
            null,
            null,
            currentLang,
            supportedLocales,
            appMode,
            canUseBiometry
        )
    }

    /**
     * Текущий [IAuthController] из [IMultiAuthController].
     */
    internal fun controller(): IAuthController = multiController.inProgress
        .also { Timber.tag(TAG).i("controller() returned ${it.hashCode()}") }

    /**
     * Собирает параметры авторизации через соц сеть или возвращает null, если вариант не определён
     */
    private fun createSocParams(data: SocialAuthData): SocnetAuthData? {
        // Variants are tried in a fixed order: access token, then PKCE code verifier, then plain
        // authorization code, with blank strings counting as absent. For example, data with both
        // accessToken and code set yields the token variant, and the code is ignored.
        return when {
            !data.accessToken.isNullOrBlank() -> SocnetAuthData.SocnetAuthByTokenVariant(
                SocnetAuthByToken(
                    provider = data.provider.toRest(),
                    accessToken = data.accessToken!!,
                )
            )

            // In the PKCE variant a missing code or state is sent as an empty string.
            !data.codeVerifier.isNullOrBlank() -> SocnetAuthData.SocnetAuthByPkceVariant(
                SocnetAuthByPkce(
                    provider = data.provider.toRest(),
                    code = data.code.orEmpty(),
                    state = data.state.orEmpty(),
                    codeVerifier = data.codeVerifier!!,
                    deviceId = data.authDeviceId,
                )
            )

            !data.code.isNullOrBlank() -> SocnetAuthData.SocnetAuthByUrlVariant(
                SocnetAuthByUrl(
                    provider = data.provider.toRest(),
                    code = data.code!!,
                    state = data.state.orEmpty(),
                    redirectUri = data.redirectUri
                )
            )

            else -> {
                Timber.tag(TAG).e("Cannot detect social case for data=$data")
                null
            }
        }
    }

    /**
     * Запросить стартовое событие у контроллера авторизации.
     *
     * @see getIsNeedToShowEvent
     * */
    private suspend fun getStartEvent(): ServiceEvent {
        // Runs on the IO dispatcher and turns the controller's reply into a ServiceEvent with
        // convert(). It does not wait for any later event.
        return withContext(dispatchers.io) {
            controller().startAuthProcess(uiArgs, null).convert()
        }
    }

    /**
     * Стартует авторизацию. События авторизации поступают в возвращаемый поток
     */
    private fun globalAuthFlow(): Flow<ServiceEvent> = callbackFlow {
        // The callback is bound to this producer scope and subscribed before startAuth is called,
        // so updates that startAuth triggers reach the flow.
        val callback = GlobalAuthCallback(this)
        val subscription = multiController.modelUpdated().subscribe(callback)
        val args = uiArgs
        multiController.startAuth(args)
        Timber.tag(TAG).i("global auth flow with args=$args")
        // Cancelling the collector disables the subscription. Each new collection subscribes and
        // calls startAuth again.
        awaitClose { disableSubscription(subscription) }
    }.flowOn(dispatchers.io)

    /**
     * Запускает обработку всех событий авторизации. Собранные из [rawAuthUiFlow]
     * события отсылаются в канал [_authUiEvents]
     */
    private fun launchHotAuthUi(): Job {
        // The controller is resolved once here, so the relay keeps listening to that instance even
        // if controller() later returns another one. start() relaunches the relay on each
        // non-login global event.
        return rawAuthUiFlow(controller())
            .onStart { HotAuthUiSubscribe()(this) }
            .onCompletion { e -> HotAuthUiUnsubscribe()(this, e) }
            .onEach { event ->
                val sendingEvent = if (event is ServiceEvent.Error) {
                    // Error events are rebuilt with a flag that tells whether an action call is
                    // waiting in waitNextEventAndThrowIfError, which throws the same error to its
                    // caller.
                    ServiceEvent.Error(event.error, errorWaitingJob?.isActive == true)
                } else {
                    event
                }
                // The channel is conflated, so send does not suspend, and an unread event is
                // replaced by the next one.
                _authUiEvents.send(sendingEvent)
                Timber.tag(TAG).i("-->channel sent $sendingEvent")
                // The flag is raised only after the OnLogin has been sent, and the polling loop in
                // start() waits for exactly that.
                if (event is ServiceEvent.OnLogin) {
                    isWaitingForUiLoginNeeded.set(true)
                }
            }
            .launchIn(scope)
    }

    /**
     * Поток UI событий авторизации от контроллера [controller]
     */
    internal fun rawAuthUiFlow(controller: IAuthController, isLogEnabled: Boolean = true): Flow<ServiceEvent> {
        // Cold flow: each collection runs produceRawAuthEvents on the given controller on the IO
        // dispatcher, with logging controlled by isLogEnabled.
        return callbackFlow {
            produceRawAuthEvents(controller, isLogEnabled)
        }.flowOn(dispatchers.io)
    }

    /**
     * Дожидается следующего события авторизации
     *
     * @param action Действие, которое надо исполнить
     */
    private suspend fun waitNextEvent(action: suspend IAuthController.() -> Unit): ServiceEvent {
        // Resolves the controller once, starts waiting, triggers the action, and returns the first
        // event from the controller-taking waitNextEvent overload, whether it is an error or not.
        return withContext(dispatchers.io) {
            val controller = controller()
            // UNDISPATCHED makes the waiter run in place up to its first suspension before
            // action() is called, so an event produced during the action is not lost.
            val waitingJob = async(start = CoroutineStart.UNDISPATCHED) { waitNextEvent(controller) }
            try {
                controller.action()
                waitingJob.await()
            } finally {
                // Cancelling in finally stops the waiter when action() throws or the caller is
                // cancelled. After a successful await it has no effect.
                waitingJob.cancel()
            }
        }
    }

    /**
     * Дожидается следующего события авторизации и пробрасывает ошибку, если она случилась
     *
     * @param action Действие, которое надо исполнить
     */
    private suspend fun waitNextEventAndThrowIfError(action: suspend IAuthController.() -> Unit) {
        // Same pattern as waitNextEvent, except that the resulting event is inspected. An Error
        // event is thrown to the caller, and anything else completes normally.
        return withContext(dispatchers.io) {
            // One action waits at a time. A still-running earlier waiter is cancelled, so the
            // earlier call's await ends with a CancellationException.
            errorWaitingJob?.cancel()
            val controller = controller()
            val waitingJob = async(start = CoroutineStart.UNDISPATCHED) { waitNextEventAndThrowIfError(controller) }
            // Published so that the UI relay can mark relayed errors while this call is waiting.
            errorWaitingJob = waitingJob
            try {
                controller.action()
                when (val response = waitingJob.await()) {
                    is ServiceEvent.Error -> throw response.error
                    else -> Unit
                }
            } finally {
                waitingJob.cancel()
                // The identity check leaves a newer call's waiter in place when another call has
                // already replaced this one.
                if (errorWaitingJob === waitingJob) errorWaitingJob = null
            }
        }
    }

    /**
     * Принять условия использования
     */
    suspend fun acceptAgreements() {
        waitNextEventAndThrowIfError { acceptAgreements(this) }
    }

    /**
     * Авторизация по демо-пользователю
     *
     * @param langIsoCode ISO код языка
     */
    suspend fun authByDemo(langIsoCode: String? = null) {
        waitNextEventAndThrowIfError { authByDemo(this, langIsoCode) }
    }

    /**
     * Авторизация по внешнему токену
     */
    suspend fun authByExternalToken(token: String) {
        // This action uses waitNextEvent, so an Error event ends the wait without being thrown,
        // and the event is discarded.
        waitNextEvent { authByExternalToken(this, token) }
    }

    /**
     * Авторизация по логину и паролю
     */
    suspend fun authByLogin(login: String, pass: String) {
        waitNextEventAndThrowIfError { authByLogin(this, login, pass) }
    }

    /**
     * Авторизация через верификацию по паролю
     */
    suspend fun authByPasswordValidation(pass: String) {
        waitNextEventAndThrowIfError { authByPasswordValidation(this, pass) }
    }

    /**
     * Авторизация по номеру телефона
     */
    suspend fun authByPhone(phone: String) {
        waitNextEventAndThrowIfError { authByPhone(this, phone) }
    }

    /**
     * Подтверждение входа по номеру телефона кодом [digits]
     */
    suspend fun authByPhoneConfirm(digits: String) {
        waitNextEventAndThrowIfError { authByPhoneConfirm(this, digits) }
    }

    /**
     * Авторизация по QR-коду и ссылке
     *
     * @param token Идентификатор сессии
     */
    suspend fun authByQrCode(token: String): Unit = withContext(dispatchers.io) {
        waitNextEventAndThrowIfError { authByQrCodeNested(this, token) }
    }

    /**
     * Войти под аккаунтом [id]
     */
    override suspend fun authBySibling(id: UUID) {
        waitNextEventAndThrowIfError { authBySibling(this, id) }
    }

    /**
     * Авторизация через соц сеть
     * @property data Соц сеть и данные, необходимые для авторизации
     */
    suspend fun authBySocnet(data: SocialAuthData) {
        // When no variant is detected, the method returns early and authBySocnet is not called.
        val params = createSocParams(data) ?: return
        waitNextEventAndThrowIfError {
            authBySocnet(params)
        }
    }

    /**
     * Войти под аккаунтом провайдера [ssoResult]
     */
    suspend fun authBySsoProvider(ssoResult: SsoResult) {
        waitNextEventAndThrowIfError { authBySsoProvider(this, ssoResult) }
    }

    /**
     * Подключить пользователя [id] в списке авторизованных
     */
    override suspend fun authSharedUser(id: UUID) {
        waitNextEventAndThrowIfError { authSharedUser(this, id) }
    }

    /**
     * Верификация после логина по паролю (вход со включенной 2FA)
     */
    suspend fun confirm2f(digits: String) {
        waitNextEventAndThrowIfError { confirm2f(this, digits) }
    }

    /**
     * Подтвердить заполненный номер телефона кодом [digits]
     */
    suspend fun confirmFilledPhone(digits: String) {
        waitNextEventAndThrowIfError { confirmFilledPhone(this, digits) }
    }

    /**
     * Заполнить номер телефона
     *
     * Метод не дожидается следующего события
     */
    suspend fun fillPhone(phone: String): Unit = withContext(dispatchers.io) {
        // Returns as soon as the controller call does. Any resulting event arrives through the
        // event flows rather than as a return value.
        controller().setPhoneNumber(phone)
    }

    /**
     * Доступные аккаунты для входа.
     *
     * Возвращает null, если текущее состояние не [ServiceEvent.OnLogin]
     */
    override suspend fun getAccounts(): ChangeAccountInteractor.Accounts? {
        // Reads the cached global state without contacting the controller. Before start() has
        // produced an OnLogin, or while locked, the result is null.
        val event = globalState.value
        return if (event is OnLogin) {
            ChangeAccountInteractor.Accounts(
                currentUser = event.user,
                siblings = event.siblings
            )
        } else {
            Timber.tag(TAG).i("getting change accounts in wrong phase $event")
            null
        }
    }

    /**
     * UI события авторизации
     */
    override fun getAuthUiFlow(): Flow<ServiceEvent> = _authUiEvents.receiveAsFlow()

    /**
     * Возвращает текущее событие [ServiceEvent.OnLogin], если авторизация уже прошла,
     * иначе запрашивает стартовое событие через [getStartEvent].
     * */
    suspend fun getIsNeedToShowEvent(): ServiceEvent {
        // A completed login is returned straight from globalState. Otherwise the controller's
        // start event is requested, so a logged-in user does not restart the auth process here.
        return withContext(dispatchers.io) {
            (globalState.value as? OnLogin) ?: getStartEvent()
        }.also {
            Timber.tag(TAG).i("getIsNeedToShowEvent end with event=$it")
        }
    }

    /**
     * Получение списка доступных SSO-провайдеров
     *
     * @param search Строка для поиска
     */
    suspend fun getSsoProviders(search: String): List<SsoProvider> = withContext(dispatchers.io) {
        // Results are mapped to app-side SsoProvider models with toApp.
        controller().getSsoProviders(search).map { it.toApp() }
    }

    /**
     * Список аккаунтов, которые необходимо залочить
     */
    override suspend fun hasUsersToLock(): List<User> = withContext(dispatchers.io) {
        // A cached OnLock answers directly. In any other state the multi controller is told the
        // app resumed and its converted reply is checked, so this call has that side effect.
        return@withContext when (val state = globalState.value) {
            is OnLock -> state.users
            else -> when (val event = multiController.onAppResumed().convert()) {
                is OnLock -> event.users
                else -> emptyList()
            }
        }
    }

    /**
     * Заблокировать всех активных пользователей.
     *
     * При успешной отработке эмитит [_lockAll].
     * Если в момент вызова уже происходит lockAll, вызов ничего не делает.
     */
    fun lockAll() {
        // The flag admits one lock at a time. A second call made while the first is still waiting
        // for OnLock only logs.
        if (lockInProgress.compareAndSet(false, true)) {
            scope.launch(dispatchers.io) {
                // Started UNDISPATCHED before lockAll() is requested. Because globalState is a
                // StateFlow, first() also completes at once if the state is already OnLock.
                val waitNextEventJob = async(start = CoroutineStart.UNDISPATCHED) {
                    globalState.first { it is OnLock }
                }
                try {
                    multiController.lockAll()
                    Timber.tag(TAG).i("lockAll invoked. Wait lock event from microservice")
                    waitNextEventJob.await()
                    Timber.tag(TAG).i("Lock event from microservice received")
                    // Subscribers of observeLockAll receive this only after an OnLock has reached
                    // globalState through start(). A subscriber added later does not get it,
                    // because there is no replay.
                    _lockAll.emit(Unit)
                } catch (t: Throwable) {
                    Timber.tag(TAG).w(t, "During lockAll catch error")
                    // The error is logged and rethrown, so it fails the launched job and goes to
                    // the scope's exception handling. The caller of lockAll does not see it.
                    throw t
                } finally {
                    // Reset in finally so a failed or cancelled lock does not block later calls.
                    lockInProgress.compareAndSet(true, false)
                    waitNextEventJob.cancel()
                }
            }
        } else {
            Timber.tag(TAG).i("lockAll already in progress. Do nothing")
        }
    }

    /**
     * Разлогинить текущего пользователя
     */
    fun logoutCurrent(): Job = scope.launch(dispatchers.io) {
        // The check uses the state at the moment the coroutine runs, not at call time.
        val event = globalState.value
        if (event is OnLogin) {
            multiController.logout(event.user.id)
        } else {
            // Thrown inside the launched coroutine, so it completes the returned Job exceptionally
            // and goes to the scope's handling.
            throw IllegalArgumentException("Current state is $event. But ServiceEvent.OnLogin expected")
        }
    }

    /**
     * Запустить авторизацию
     */
    fun start() {
        Timber.tag(TAG).i("::start")
        // Each call collects a new global flow, which subscribes again and calls startAuth again.
        globalAuthFlow()
            .onStart { turnOnGlobalAuthFlow() }
            .onEach { event ->
                globalState.value = event
                // Every global event becomes the current globalState before any UI handling.
                Timber.tag(TAG).i("globalAuthFlow::onEach (event $event)")
                if (event is OnLogin) {

                    // Polls every 50 ms until the UI relay has forwarded its own OnLogin or has
                    // stopped, so the UI channel gets the login before the relay is cancelled.
                    // While this loop runs, later global events wait, because onEach handles them
                    // one at a time.
                    while (isWaitingForUiLoginNeeded.get().not()) {
                        if (authUiJob?.isActive == true) {
                            kotlinx.coroutines.delay(50.milliseconds)
                        } else {
                            break
                        }
                    }

                    authUiJob?.cancel()
                    authUiJob = null
                    isWaitingForUiLoginNeeded.set(false)
                } else {
                    // Any other state cancels the previous relay and starts a new one on the
                    // controller returned now. UI events therefore come from the controller that
                    // was current at the last non-login event.
                    authUiJob?.cancel()
                    authUiJob = launchHotAuthUi()
                    isWaitingForUiLoginNeeded.set(false)
                }
            }.launchIn(scope)
    }

    /**
     * Разлочить пользователя [id], используя ПИН-код [pin]
     */
    override suspend fun unlock(id: UUID, pin: String?) {
        waitNextEventAndThrowIfError { unlockAction(this, pin, id) }
    }

    /**
     * Позволяет наблюдать за разлогинами.
     */
    fun observeLogout(): Flow<ServiceEvent> = globalState.filterIsInstance<ServiceEvent.OnLogout>()

    /**
     * Позволяет наблюдать за успешными вызовами [lockAll].
     */
    fun observeLockAll(): Flow<Unit> = _lockAll.asSharedFlow()

    /**
     * Нажатие "Назад". Возвращает контроллер в начальный стейт авторизации.
     */
    override fun onBackArrowAction() {
        scope.launch(dispatchers.io) {
            // Runs detached in the scope, so the caller is not told when the controller has
            // returned to the start.
            controller().backToStart()
        }
    }

    /**
     * Передать сервису логина ПИН-код [pin], установленный для пользователя [userId].
     */
    fun onPinSet(userId: UUID?, pin: Long) {
        // A null id is logged and ignored. Otherwise the PIN is passed as its decimal string
        // without waiting for an event.
        if (userId == null) {
            Timber.tag(TAG).e("onPinSet with userId=null, skipped")
            return
        }
        scope.launch(dispatchers.io) {
            controller().setPincode(userId, pin.toString())
        }
    }

    /**
     * Проинформировать сервис логина о результате настройки экрана блокировки для [userId].
     */
    internal fun onLockScreenConfigured(userId: UUID?, result: EnablePinFragment.Companion.Result) {
        // A null id is logged and ignored. Otherwise the result is handed to LockScreenConfigured
        // together with this interactor, without waiting.
        if (userId == null) {
            Timber.tag(TAG).e("onLockScreenConfigured with userId=null, skipped")
            return
        }
        scope.launch(dispatchers.io) {
            LockScreenConfigured(result, this@AuthInteractor, userId)()
        }
    }

    /**
     * Проинформировать сервис логина об установке биометрии для [userId].
     */
    fun onBiometrySet(userId: UUID?, value: Boolean) {
        // A null id is logged and ignored. Otherwise the value is handed to BiometrySetup together
        // with this interactor, without waiting.
        if (userId == null) {
            Timber.tag(TAG).e("onBiometrySet with userId=null, skipped")
            return
        }
        scope.launch(dispatchers.io) {
            BiometrySetup(value, this@AuthInteractor, userId)()
        }
    }

    /**
     * Запросить сброс ПИНа для [id]
     */
    override suspend fun onPinForgot(id: UUID) {
        waitNextEventAndThrowIfError { pinForgotAction(this, id) }
    }

    /**
     * Повторить действие с телефоном
     */
    suspend fun retryPhoneAction() {
        waitNextEventAndThrowIfError { retryPhoneAction(this) }
    }

    /**
     * Пропустить добавление аккаунта
     */
    override suspend fun skipShared() {
        waitNextEventAndThrowIfError { skipSharedAction(this) }
    }

    /**
     * Пропустить разблокировку
     */
    override suspend fun skipUnlock() {
        waitNextEventAndThrowIfError { skipUnlockAction(this) }
    }
}
