package ru.gardetra.sbis.login

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.verification_decl.ServerUrlActualizer

/**
 * Имплементация [ServerUrlActualizer], однократно вызывающая инициализацию хоста.
 *
 * @property isTriggered состояние того, что мы проверяли хост, до восстановления хоста.
 */
internal class ServerUrlActualizerImpl : ServerUrlActualizer {

    private val isTriggered = AtomicBoolean(false)

    /**
     * `getAndSet` lets only the first caller run `initializeHost`, even under concurrent calls.
     * Later callers return at once without waiting for it to finish. If it throws, the flag stays
     * set and it is never retried.
     */
    override suspend fun actualize() {
        if (!isTriggered.getAndSet(true)) {
            AuthPlugin.singletonComponent.hostInteractor.initializeHost()
        }
    }
}
