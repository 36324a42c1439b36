/*
 * Sends logs, errors and block timings to Crashlytics, Firebase Performance, androidx tracing and
 * Timber. trace and traceLocal wrap a block in a Firebase trace with an androidx section inside.
 * startTrace returns a TraceImpl that stays open until finish is called. Crashlytics calls go
 * through a nullable lazy instance, so they are skipped when Firebase is absent.
 */
package ru.gardetra.sbis.base_app_initializers

import android.annotation.SuppressLint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import kotlin.random.Random
import timber.log.Timber

internal class EnhancedTracerImpl : EnhancedTracer {

    /**
     * Resolved once, on first use. If getInstance throws, null is cached and not retried, and
     * every Crashlytics call here becomes a no-op.
     */
    private val crashlytics: FirebaseCrashlytics? by lazy {
        try {
            FirebaseCrashlytics.getInstance()
        } catch (t: Throwable) {
            Timber.i("FirebaseCrashlytics was not initialized.")
            null
        }
    }

    private inline fun <T> perfTrace(label: String, block: () -> T): T {
        val firebaseTrace = FirebasePerformance.startTrace(label)
        return try {
            block()
        } finally {
            firebaseTrace.stop()
        }
    }

    override fun log(message: String, tag: String?) {
        // A tagged message becomes a custom key, so a later message with the same tag replaces it.
        // For example, trace stores "120 ms" under its label.
        if (tag != null) {
            crashlytics?.setCustomKey(tag, message)
        } else {
            crashlytics?.log(message)
        }
        Timber.i("${tag.orEmpty()} $message")
    }

    @SuppressLint("LogNotTimber")
    override fun report(error: Throwable) {
        crashlytics?.recordException(error)
    }


    override fun startTrace(label: String): Trace =
        TraceImpl(label)

    override fun trace(label: String, action: () -> Unit) {
        perfTrace(label) {
            androidx.tracing.Trace.beginSection(label)
            try {
                val timeStart = System.currentTimeMillis()
                action()
                // Reached only if action returns normally. A throwing action still closes both
                // traces but logs no duration.
                log("${System.currentTimeMillis() - timeStart} ms", label)
            } finally {
                androidx.tracing.Trace.endSection()
            }
        }
    }

    fun traceLocal(label: String, action: () -> Unit) {
        perfTrace(label) {
            androidx.tracing.Trace.beginSection(label)
            try {
                val timeStart = System.currentTimeMillis()
                action()
                Timber.i("$label ${System.currentTimeMillis() - timeStart} ms")
            } finally {
                androidx.tracing.Trace.endSection()
            }
        }
    }

    override fun log(message: String, throwable: Throwable) {
        crashlytics?.log(
            "$message ${throwable.stackTraceToString()}")
    }

    class TraceImpl(private val label: String): Trace {
        companion object {
            private val rand = Random.Default
        }

        /**
         * The random cookie pairs beginAsyncSection with endAsyncSection, so traces with the same
         * label can overlap.
         */
        private val cookie = rand.nextInt()
        private val startTimeMillis = System.currentTimeMillis()

        init {
            androidx.tracing.Trace.beginAsyncSection(label, cookie)
        }

        private val firebaseTrace =
            FirebasePerformance.startTrace(label)

        override fun finish() {
            androidx.tracing.Trace.endAsyncSection(label, cookie)
            firebaseTrace.stop()
            val endTimeMillis = System.currentTimeMillis()
            val durationMillis = endTimeMillis - startTimeMillis
            Timber.i("$label $durationMillis ms")
        }
    }
}
