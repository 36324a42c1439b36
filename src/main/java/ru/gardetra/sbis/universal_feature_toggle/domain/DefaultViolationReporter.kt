/*
 * Builds a reporter that logs blocking-request exceptions through Timber, at warning level on the
 * main thread and info level on any other thread.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import android.os.Looper

import timber.log.Timber

/** Dефолтная реализация [CompoundUniversalFeatureToggleService.ViolationReporter] */
internal fun createDefaultViolationReporter(): CompoundUniversalFeatureToggleService.ViolationReporter {
    return object : CompoundUniversalFeatureToggleService.ViolationReporter {
        override fun reportBlockingRequest(exception: Exception) {
            // Threads without a looper get null from myLooper, so they count as not the main
            // thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Timber.w(exception)
            } else {
                Timber.i(exception)
            }
        }
    }
}
