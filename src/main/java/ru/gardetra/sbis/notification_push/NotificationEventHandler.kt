/*
 * Routes authorization events from the login interface's stream to the lifecycle tracker. LOGIN
 * and AUTHORIZED turn foreground tracking on, LOGOUT turns it off, and every other event type is
 * ignored. The subscription is made in the constructor.
 */
package ru.gardetra.sbis.notification_push

import android.annotation.SuppressLint
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Обработчик событий авторизации.
 *
 * @property loginInterface      интерфейс управления авторизацией пользователей.
 */
class NotificationEventHandler(
        private val loginInterface: LoginInterface,
        private val lifecycleTracker: NotificationLifecycleTracker
) {

    init {
        subscribeOnAuthEvent()
    }

    private fun onLogin() {
        lifecycleTracker.enable()
    }

    private fun onLogout() {
        lifecycleTracker.disable()
    }

    /**
     * Подписка на события авторизации.
     */
    @SuppressLint("CheckResult")
    private fun subscribeOnAuthEvent() {
            loginInterface.eventsObservable.subscribe { event ->
                when (event.eventType) {
                    AuthEvent.EventType.LOGIN -> onLogin()
                    AuthEvent.EventType.LOGOUT -> onLogout()
                    // Same effect as LOGIN. Because enable cancels any running collection first,
                    // repeated LOGIN or AUTHORIZED events leave only one active job.
                    AuthEvent.EventType.AUTHORIZED -> lifecycleTracker.enable()
                    else -> Unit
                }
            }
    }
}
