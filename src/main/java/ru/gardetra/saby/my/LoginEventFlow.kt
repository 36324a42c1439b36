/*
 * Limits an upstream auth-event flow to login events by wrapping each collector in a
 * LoginEventFilterCollector.
 */
package ru.gardetra.saby.my

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Флоу событий авторизации.
 * Передаёт только вход в приложение.
 */
class LoginEventFlow(
    private val upstream: Flow<AuthEvent>
) : Flow<AuthEvent> {

    override suspend fun collect(collector: FlowCollector<AuthEvent>) {
        // Every call collects upstream again and filters it event by event.
        upstream.collect(LoginEventFilterCollector(collector))
    }
}
