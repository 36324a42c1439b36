package ru.gardetra.sbis.login.lock.host.di

import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginData
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

/**
 * ViewModel диалогового окна аутентификации.
 */
class LockHostVM(
    private val sessionInteractor: SessionInteractor,
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider,
    private val isSingleUserMode: Boolean,
    private val isOnContent: Boolean,
) : ViewModel() {

    // Ленивый экземпляр AuthService.
    @get:WorkerThread
    private val authService: AuthService by lazy { authServiceProvider.get() }

    /**
     * Kotlin runs this block before the _isOnCompleteAvailable initializer below, so nothing
     * started here may read that flow synchronously.
     */
    init {
        // Блокируем пользовательскую сессию.
        lockSession()
        // Устанавливаем обработчик ухода с формы входа для однопользовательского режима.
        subscribeToAuthCallback()
    }

    private val _isOnCompleteAvailable = MutableStateFlow(true)
    private val onCompleteAvailable: StateFlow<Boolean> = _isOnCompleteAvailable.asStateFlow()

    /**
     * Метод возвращает [Flow] с пользователем, под которым вошли.
     */
    private fun createOnLoginFlow(): Flow<LoginCompleted> = callbackFlow {
        // This is read once per collection, before any event, and every later login is compared
        // with this user.
        val currentId = authService.getLocalUiUser()

        // Подписываемся на событие завершения аутентификации.
        val loginCompleteSubscriber: Subscription = authService.authentificationComplete().subscribe(object : AuthentificationCompleteCallback(
            CALLBACK_NAME
        ) {
            // Example: the locked user was A. Logging in as B gives isChanged = true and disables
            // completion until a login as A sets it back.
            override fun onEvent(userId: UUID, arg: LoginData) {
                val isChanged = userId != currentId

                // Завершение доступно, только если вошли под исходным пользователем.
                _isOnCompleteAvailable.update { !isChanged }

                // В этот Flow передаём параметры входа.
                trySendBlocking(LoginCompleted(userId, isChanged))
            }
        })

        // Удаляем подписку при уничтожении Flow.
        awaitClose { loginCompleteSubscriber.disable() }
    }

    /**
     * Выходим из всех вошедших пользователей, кроме только что вошедшего.
     */
    private suspend fun logoutExcluding(event: LoginCompleted) {
        // Removing the entry changes the returned collection, so the log and the exits cover every
        // user except the new one.
        val authUsers = authService.getAllAuthUser()

        // Исключаем вошедшего пользователя из списка
        authUsers.remove(event.currentUserId)
        Timber.i("Exit on users: $authUsers")

        // Для каждого вошедшего пользователя вызываем метод выхода.
        authUsers.forEach(authService::exit)

        // Перезапускаем приложение при возврате к контенту,
        // если авторизация выполнена под другим пользователем.
        if (event.isChanged && isOnContent) {
            // The restart runs on the main thread and is waited for. A changed user without
            // content behind the lock only logs the others out.
            withContext(Dispatchers.Main.immediate) { EntryPointGuard.restartAppBlocking(RESTART_REASON) }
        }
    }

    /**
     * Блокируем пользовательскую сессию.
     */
    private fun lockSession() {
        // This is fire-and-forget on the IO dispatcher, and it is cancelled with viewModelScope if
        // the ViewModel is cleared first.
        viewModelScope.launch(dispatchers.io) { sessionInteractor.notifyLocked() }
    }

    /**
     * Создаём обработчик завершения авторизации.
     */
    private fun subscribeToAuthCallback() {
        // Outside single-user mode no subscription is made, so onCompleteAvailable stays true.
        if (isSingleUserMode) {
            createOnLoginFlow()
                .onEach(::logoutExcluding)
                .flowOn(dispatchers.io)
                .launchIn(viewModelScope)
        }
    }

    data class LoginCompleted(val currentUserId: UUID, val isChanged: Boolean)

    fun isOnCompleteAvailable(): StateFlow<Boolean> = onCompleteAvailable

    companion object {
        // Имя обработчика события авторизации.
        const val CALLBACK_NAME = "LOCK_AUTH_UI"

        // Причина перезапуска приложения при смене пользователя.
        private const val RESTART_REASON = "LOCK_USER_CHANGED"
    }
}
