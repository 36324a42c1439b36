package ru.gardetra.sbis.tasks.impl

import androidx.annotation.CallSuper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber
import java.util.UUID

/**
 * Разбор с логином / логаутом.
 *
 * @property loginInterface реализация [LoginInterface].
 */
internal class LoginLogoutEvents(private val loginInterface: LoginInterface) {

    /**
     * Действие, которое нужно выполнить в ответ на [AuthEvent].
     */
    private sealed class Action {

        /**
         * Ничего не делаем.
         */
        object Nothing : Action()

        /**
         * Управление выполняеться вместе с присутствием или отсутствием [ownerFaceUuid].
         *
         * @property ownerFaceUuid не null, когда пользователь активен - залогинен.
         */
        data class Manage(val ownerFaceUuid: UUID?) : Action()
    }

    /**
     * Слушатель логина и логаута.
     */
    interface Listener {

        /**
         * Действие, выполняемое при логине пользователя.
         *
         * @param ownerFaceUuid идентификатор пользователя, под которым выполнен логин.
         */
        fun onLogin(ownerFaceUuid: UUID)

        /**
         * Действие, выполняемое при логауте.
         */
        fun onLogout()
    }

    /**
     * Прослушка событий логина и логаута.
     */
    abstract class SimpleListener : Listener {

        /**
         * Идентификатор текущего залогиненного пользователя.
         * Если значение null, то отсутствует активный пользователь.
         */
        var ownerFaceUuid: UUID? = null
            /**
             * This changes only through onLogin and onLogout.
             */
            private set

        @CallSuper
        override fun onLogin(ownerFaceUuid: UUID) {
            // Overrides must call super, or ownerFaceUuid stops matching the last event.
            this.ownerFaceUuid = ownerFaceUuid
        }

        @CallSuper
        override fun onLogout() {
            this.ownerFaceUuid = null
        }
    }

    /**
     * Слушатели событий.
     */
    private val listeners = mutableListOf<Listener>()

    /**
     * Последнее действие по событию [AuthEvent].
     */
    private var lastAction: Action.Manage = Action.Manage(null)

    /**
     * Подписка на [AuthEvent].
     */
    private val loginDisposable = loginInterface.getEventsObservable()
        .map { event ->
            // идентификатор текущего пользователя
            val ownerFaceUuid = try {
                // A personId that is not a valid UUID throws from UUID.fromString. It is then
                // treated the same as having no account.
                loginInterface.currentAccount?.personId?.let { UUID.fromString(it) }
            } catch (e: Throwable) {
                null
            }
            val eventType = event.eventType
            // Login state comes from lastAction, not from the account. A second LOGIN or
            // AUTHORIZED while logged in gives Nothing, so listeners hear each transition once.
            // For example, LOGIN then AUTHORIZED gives one onLogin.
            val loggedIn = lastAction.ownerFaceUuid != null
            when {
                (eventType == AuthEvent.EventType.LOGIN || eventType == AuthEvent.EventType.AUTHORIZED) && !loggedIn -> {
                    // With no user id the event becomes a failure and lastAction stays without a
                    // user, so the next LOGIN or AUTHORIZED tries again.
                    ownerFaceUuid?.let {
                        Action.Manage(it).also { lastAction = it }
                    }?.let { Result.success(it) }
                        ?: Result.failure(IllegalStateException("ownerFaceUuid"))
                }
                // A LOGOUT counts only if the session is closed and a user was logged in. Any
                // other LOGOUT is ignored.
                eventType == AuthEvent.EventType.LOGOUT && event.isSessionClosed && loggedIn -> {
                    Result.success(Action.Manage(null).also { lastAction = it })
                }
                else -> Result.success(Action.Nothing)
            }
        }
        .onErrorReturn { Result.failure(it) }
        .subscribe({ result ->
            val exception = result.exceptionOrNull()
            val action = result.getOrNull()
            // Failures are only logged, and listeners are not called for them.
            if (exception == null) {
                when (action) {
                    is Action.Manage -> listeners.forEach { listener ->
                        if (action.ownerFaceUuid == null) {
                            listener.onLogout()
                        } else {
                            listener.onLogin(action.ownerFaceUuid)
                        }
                    }
                    Action.Nothing -> Unit
                }
            } else {
                Timber.e(exception)
            }
        }, {
            Timber.e(it)
        })

    /**
     * Добавить слушателя.
     *
     * @param listener слушатель событий.
     */
    fun addListener(listener: Listener) {
        // A listener added after login does not receive the current state. It only hears later
        // transitions.
        listeners.add(listener)
    }

    /**
     * Удалить слушателя.
     *
     * @param listener слушатель событий.
     */
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * Очистить слушателей.
     */
    fun clearListeners() {
        listeners.clear()
    }

    /**
     * Освобождение ресурсов.
     */
    fun release() {
        // Disposing first stops delivery before the listener list is emptied.
        loginDisposable.dispose()
        clearListeners()
    }
}
