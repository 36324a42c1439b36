/*
 * Wraps Crashlytics so that logging, custom keys and exception recording quietly do nothing when
 * the Crashlytics instance cannot be obtained.
 */
package ru.gardetra.sbis.entrypoint_guard.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Обёртка над [FirebaseCrashlytics], которая ничего не делает, пока Crashlytics не инициализирован.
 */
internal class Crashlytics {

    /**
     * Resolved once on first use. A failure is logged and kept as null, so later calls do not
     * retry.
     */
    private val instance: FirebaseCrashlytics? by lazy {
        runCatching { FirebaseCrashlytics.getInstance() }
            .onFailure { Timber.i("FirebaseCrashlytics was not initialized.") }
            .getOrNull()
    }

    fun log(message: String) {
        instance?.log(message)
    }

    fun setKey(key: String, value: String) {
        instance?.setCustomKey(key, value)
    }

    fun setKey(key: String, value: Boolean) {
        instance?.setCustomKey(key, value)
    }

    fun recordException(throwable: Throwable) {
        instance?.recordException(throwable)
    }
}
