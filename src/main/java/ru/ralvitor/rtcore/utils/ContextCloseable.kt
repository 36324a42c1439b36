/*
 * Runs close and, if it throws, logs the message and stack trace instead of passing the failure
 * on.
 */
package ru.ralvitor.rtcore.utils

import android.content.Context
import ru.ralvitor.shared.utility.Logger

interface ContextCloseable {
    fun safeClose(context: Context) {
        try {
            close(context)
        } catch (e: Throwable) {
            Logger.e(ContextCloseable::class.qualifiedName) { "Close is failed. ${e.message}" }
            e.printStackTrace()
        }
    }

    fun close(context: Context)
}
