package ru.gardetra.sbis.login

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.auth.UserStateActualizer

/**
 * Имплементация [UserStateActualizer], осуществляющая актуализацию состояния пользователя
 * с запуском проверки состояния, если это еще не делали.
 *
 * @property isTriggered состояние того, что мы проверяли статус до восстановления состояния.
 */
internal class UserStateActualizerImpl : UserStateActualizer {

    private val isTriggered = AtomicBoolean(false)

    /**
     * Only the first call runs `initialize()`. A concurrent or later caller skips it and may read
     * `currentAccount` before initialization finishes. If `initialize()` throws, it is never
     * retried.
     */
    override suspend fun actualizeState(): UserAccount? {
        if (!isTriggered.getAndSet(true)) {
            AuthPlugin.singletonComponent.initializer.initialize()
        }

        return AuthPlugin.singletonComponent.loginInterface.currentAccount
    }
}
