package ru.gardetra.saby.my

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Проверка, что событие авторизации является входом в приложение (AuthEvent.EventType.LOGIN).
 */
object AuthEventLoginPredicate : (AuthEvent) -> Boolean {
    /**
     * Only LOGIN passes, and every other event type yields false.
     */
    override fun invoke(event: AuthEvent): Boolean = event.eventType == AuthEvent.EventType.LOGIN
}
