package ru.gardetra.sbis.videocall.data

import timber.log.Timber

/**
 * Обработчик необработанных исключений на время звонка: пишет исключение в лог и передаёт его
 * исходному обработчику.
 *
 * @param original обработчик, который стоял до начала звонка
 */
internal class RtcUncaughtExceptionHandler(
    private val original: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Timber.e(throwable, "Uncaught exception in ${thread.name} during a call")
        original?.uncaughtException(thread, throwable)
    }
}
