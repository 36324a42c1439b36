/*
 * Suspends until the interactor's global state yields a non-OnLogin value and returns it, logging
 * each state seen.
 */
package ru.gardetra.sbis.login.service

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import timber.log.Timber

/**
 * Ожидает первое глобальное состояние, отличное от [ServiceEvent.OnLogin].
 */
internal class LockAllDeferred(private val interactor: AuthInteractor) {

    /**
     * If the flow ends before such a value arrives, first throws NoSuchElementException.
     */
    suspend operator fun invoke(): ServiceEvent =
        interactor.globalState.onEach {
            Timber.tag("AuthInteractor").i("Listening inside lockAll. Global state is $it")
        }.first { it !is ServiceEvent.OnLogin }
}
