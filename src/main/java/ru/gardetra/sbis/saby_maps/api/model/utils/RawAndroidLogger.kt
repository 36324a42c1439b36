/*
 * Routes Timber messages straight to android.util.Log under a tag fixed at construction, ignoring
 * the tag Timber passes in. Timber checks isLoggable before calling log, so priorities below
 * priorityLevel are dropped. Three loggers are built from it: a general one, a performance one,
 * and per-owner ones.
 */
package ru.gardetra.sbis.saby_maps.api.model.utils

import android.annotation.SuppressLint
import timber.log.Timber

/**
 * Логгер, который пишет напрямую в android.util.Log с заданным тегом.
 */
private class RawAndroidLogger(
    private val tag: String,
    private val priorityLevel: Int
) : Timber.Tree() {

    /**
     * Priorities compare numerically as in android.util.Log, so a level of INFO lets INFO, WARN,
     * ERROR and ASSERT through.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= priorityLevel
    }

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Any priority outside the five listed, such as ASSERT, is written at debug level.
        when (priority) {
            android.util.Log.VERBOSE -> android.util.Log.v(this.tag, message, t)
            android.util.Log.DEBUG -> android.util.Log.d(this.tag, message, t)
            android.util.Log.INFO -> android.util.Log.i(this.tag, message, t)
            android.util.Log.WARN -> android.util.Log.w(this.tag, message, t)
            android.util.Log.ERROR -> android.util.Log.e(this.tag, message, t)
            else -> android.util.Log.d(this.tag, message, t)
        }
    }
}

/**
 * createLogger builds on this tag: an owner of class Foo gets the tag SabyMap:Foo.
 */
private const val SABY_MAP_LOG_TAG = "SabyMap"
private const val SABY_MAP_PERFORMANCE_LOG_TAG = "SabyMapPerformance"

/**
 * Общий логгер карт.
 */
val sabyMapLogger: Timber.Tree = RawAndroidLogger(SABY_MAP_LOG_TAG, android.util.Log.INFO)

/**
 * Логгер производительности карт.
 */
val sabyMapPerformanceLogger: Timber.Tree = RawAndroidLogger(SABY_MAP_PERFORMANCE_LOG_TAG, android.util.Log.INFO)

/**
 * Создаёт логгер карт с тегом, в котором указан класс [owner].
 */
fun Any.createLogger(owner: Any = this): Timber.Tree =
    RawAndroidLogger("$SABY_MAP_LOG_TAG:${owner::class.java.simpleName}", android.util.Log.INFO)
