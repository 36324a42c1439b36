/*
 * Holds a TaskError with an optional flag; log() reports it through Timber at a level chosen by
 * the flag, then returns it.
 */
package ru.gardetra.sbis.tasks.exception

import timber.log.Timber

/**
 * Хранилище данных ошибки
 */
class TaskErrorData(
    val exception: TaskError,
    private val logAsNonFatalError: Boolean? = null
) {
    /**
     * Залогировать ошибку
     */
    fun log() = exception.also {
        // Null, the default, skips logging entirely.
        when (logAsNonFatalError) {
            true -> Timber.e(it)
            false -> Timber.d(it)
            null -> { /* ошибка не логируется*/ }
        }
    }
}
