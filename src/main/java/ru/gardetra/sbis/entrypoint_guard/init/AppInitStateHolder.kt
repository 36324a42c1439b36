package ru.gardetra.sbis.entrypoint_guard.init

import kotlinx.coroutines.flow.StateFlow

/**
 * Держатель состояния инициализации приложения.
 *
 * @param T тип статуса прогресса инициализации
 */
interface AppInitStateHolder<T> {

    /** Статус инициализации приложения. */
    val initStatus: StateFlow<InitStatus>

    /** Статус прогресса инициализации. */
    val progressStatus: StateFlow<T>

    /**
     * Требует ли статус прогресса [progressStatus] взаимодействия с пользователем
     * (например, экран блокирующего обновления).
     */
    fun isProgressStatusRequireUserInteraction(progressStatus: T): Boolean

    /**
     * Статус инициализации приложения.
     */
    sealed interface InitStatus {

        /** Инициализация ещё не завершена. */
        data object NotInitialized : InitStatus

        /** Инициализация успешно завершена. */
        data object InitCompleted : InitStatus

        /** Инициализация завершилась ошибкой. */
        data class InitFailure(val error: String, val throwable: Throwable) : InitStatus
    }
}
