package ru.gardetra.sbis.crashlytics.generated

import androidx.annotation.Keep

/**
 * Logger of the core, implemented on the Kotlin side and passed to LoggingInitializer.initLogger.
 */
@Keep
interface Logger {
    /**
     * Logs an exception by its message
     */
    fun logException(excMsg: String)

    /**
     * Logs a message
     */
    fun logMessage(msg: String)
}
