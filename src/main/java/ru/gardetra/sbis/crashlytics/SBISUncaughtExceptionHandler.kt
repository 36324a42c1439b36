package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer

/**
 * Обработчик необработанных исключений: перед падением сбрасывает журнал ядра.
 * Предыдущий [Thread.UncaughtExceptionHandler] не теряется.
 *
 * @param previousHandler обработчик, установленный до этого.
 */
@Keep
class SBISUncaughtExceptionHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            LoggingInitializer.dumpLogs()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        } finally {
            // The previous handler always gets the crash, even if dumping the logs failed.
            previousHandler?.uncaughtException(thread, throwable)
        }
    }
}
