package ru.gardetra.sbis.videocall.ui

import timber.log.Timber

/** Обработчик ошибок потока состояния звонка: пишет предупреждение в лог. */
object CallStateOrientationErrorHandler : (Throwable) -> Unit {
    /**
     * Only logs a warning; the throwable is not rethrown or handled further.
     */
    override fun invoke(throwable: Throwable) {
        Timber.w(throwable)
    }
}
