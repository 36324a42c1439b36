/*
 * Declares native entry points for logging setup. initLogger passes a nullable Logger and a
 * session UUID to native code, and initCrashHandlers and dumpLogs run natively with no arguments.
 * CppProxy holds a native handle and releases it no more than once, through destroy or finalize.
 */
package ru.gardetra.sbis.crashlytics.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class LoggingInitializer {

    companion object {
        /**
         * Initializes the logger
         */
        @JvmStatic
        external fun initLogger(logger: Logger?, sessionId: UUID)

        /**
         * Initializes the crash handlers
         */
        @JvmStatic
        external fun initCrashHandlers()

        /**
         * Dumps the logs
         */
        @JvmStatic
        external fun dumpLogs()
    }

    class CppProxy : LoggingInitializer {
        private var nativeRef: Long

        private var isRef: Boolean

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle aborts construction, so every live proxy holds a non-zero reference.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release idempotent. Whichever of destroy or finalize runs first
            // frees the native object, and later calls do nothing, even across threads.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs at garbage collection as a fallback when destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
