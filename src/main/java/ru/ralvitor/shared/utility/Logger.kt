/*
 * Filters and writes Android log messages: each public level method passes a fixed priority to log
 * or logWithThrowable, which compare it with one volatile threshold and only then call msg.get()
 * and Log.println. The threshold comes from a LOG_LEVEL field read by reflection and can be
 * lowered at runtime by setDebugLogLevel.
 */
package ru.ralvitor.shared.utility

import android.util.Log

object Logger {
    @Volatile
    private var logLevel = try {
        val buildConfig = Class.forName("ru.ralvitor.shared.utility.BuildConfig")
        buildConfig.getField("LOG_LEVEL").getInt(buildConfig)
    } catch (exception: Exception) {
        Log.ERROR
    }

    @JvmStatic
    fun d(tag: String?, msg: LazyString) {
        log(Log.DEBUG, tag, msg)
    }

    @JvmStatic
    fun e(tag: String?, msg: LazyString) {
        log(Log.ERROR, tag, msg)
    }

    @JvmStatic
    fun i(tag: String?, msg: LazyString) {
        log(Log.INFO, tag, msg)
    }

    @JvmStatic
    fun setDebugLogLevel() {
        logLevel = Log.DEBUG
    }

    @JvmStatic
    fun shallLog(priority: Int) = priority >= logLevel

    @JvmStatic
    fun v(tag: String?, msg: LazyString) {
        log(Log.VERBOSE, tag, msg)
    }

    @JvmStatic
    fun w(tag: String?, msg: LazyString) {
        log(Log.WARN, tag, msg)
    }

    @JvmStatic
    fun wtf(tag: String?, msg: LazyString) {
        log(Log.ASSERT, tag, msg)
    }

    private fun logWithThrowable(
        priority: Int, tag: String?, tr: Throwable, msg: LazyString
    ) {
        if (shallLog(priority)) {
            // Null tags fall back to a fixed one, and the stack trace follows the message on a new
            // line in the same entry.
            Log.println(
                priority, tag ?: "ru.ralvitor", "${msg.get()}\n${Log.getStackTraceString(tr)}"
            )
        }
    }

    private fun log(priority: Int, tag: String?, msg: LazyString) {
        // Checking first means a filtered call never builds its message.
        if (shallLog(priority)) {
            Log.println(priority, tag ?: "ru.ralvitor", msg.get())
        }
    }

    @JvmStatic
    fun d(tag: String?, tr: Throwable, msg: LazyString) {
        logWithThrowable(Log.DEBUG, tag, tr, msg)
    }

    @JvmStatic
    fun e(tag: String?, tr: Throwable, msg: LazyString) {
        logWithThrowable(Log.ERROR, tag, tr, msg)
    }

    @JvmStatic
    fun i(tag: String?, tr: Throwable, msg: LazyString) {
        logWithThrowable(Log.INFO, tag, tr, msg)
    }

    @JvmStatic
    fun v(tag: String?, tr: Throwable, msg: LazyString) {
        logWithThrowable(Log.VERBOSE, tag, tr, msg)
    }

    @JvmStatic
    fun w(tag: String?, tr: Throwable, msg: LazyString) {
        logWithThrowable(Log.WARN, tag, tr, msg)
    }

    @JvmStatic
    fun wtf(tag: String?, tr: Throwable, msg: LazyString) {
        logWithThrowable(Log.ASSERT, tag, tr, msg)
    }
}
