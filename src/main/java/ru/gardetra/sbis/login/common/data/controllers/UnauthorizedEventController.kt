/*
 * Answers token-refresh requests from the event bus by trying to restore the session through
 * SessionInteractor and telling the request's listener how it went. start subscribes
 * onAuthTokenEvent to RequestAuthTokenEvent in GlobalScope and returns the subscription Job. Each
 * event then runs tryRestoreSession. A flag makes a request that arrives while another restore is
 * running fail at once instead of starting a second restore.
 */
package ru.gardetra.sbis.login.common.data.controllers

import androidx.tracing.trace

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.network_native.event.RequestAuthTokenEvent

/**
 * Обработчик событий для попытки восстановления авторизации в случае протухшей сессии.
 */
@PerApp
class UnauthorizedEventController @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {
    /**
     * Set only for the span of one tryRestoreSession call in onAuthTokenEvent.
     */
    private var invalidateTokenInProcess = false

    private fun tryRestoreSession(listener: RequestAuthTokenEvent.AuthListener) = trace("UnauthorizedEventController#tryRestoreSession") {
        try {
            sessionInteractor.tryRestoreSession()
            listener.onSuccess()
        } catch (e: Exception) {
            listener.onFailure()
        }
    }

    fun onAuthTokenEvent(event: RequestAuthTokenEvent) {
        if (invalidateTokenInProcess) {
            // Запрос на обновление токена уже в процессе выполнения,
            // возвращаем ошибку.
            event.authListener.onFailure()
            return
        }
        invalidateTokenInProcess = true
        tryRestoreSession(event.authListener)
        invalidateTokenInProcess = false
    }

    /**
     * Запускает прослушивание событий авторизации.
     */
    fun start(): Job = trace("UnauthorizedEventController#start") {
        EventBus.subscribe(RequestAuthTokenEvent::class.java, GlobalScope) { onAuthTokenEvent(it) }
    }
}
