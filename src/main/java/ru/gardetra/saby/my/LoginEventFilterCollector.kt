/*
 * Passes an auth event on to the wrapped collector only when its type is LOGIN and drops all other
 * events.
 */
package ru.gardetra.saby.my

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Фильтрующий приёмник событий авторизации.
 * Передаёт только события входа.
 */
internal class LoginEventFilterCollector<T : AuthEvent>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Suspends until the wrapped collector has finished with the event.
        if (value.eventType == AuthEvent.EventType.LOGIN) collector.emit(value)
    }
}
