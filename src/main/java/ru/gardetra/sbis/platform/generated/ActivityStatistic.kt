/*
 * Declares the activity statistics API: add rows by activity id, optionally with a source or extra
 * data, and flush them. instance() obtains the implementation from native code, and CppProxy
 * forwards each call to an external function along with its stored nativeRef and isRef. The native
 * side is released by destroy, at most once, or by finalize when the proxy is collected. Calls
 * made after destroy are checked only by assert.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ActivityStatistic {
    abstract fun addRow(activityId: String)

    abstract fun addRow(activityId: String,
                                       source: String)

    abstract fun addRow(activityId: String,
                                       optData: ActivityStatisticOptData)

    abstract fun flush()

    companion object {
        @JvmStatic
        external fun instance(): ActivityStatistic
    }

    /**
     * A zero nativeRef is rejected at construction, so every forwarding method can assume a
     * nonzero handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ActivityStatistic() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun addRow(activityId: String) {
            // Each forwarding method first passes its own JVM signature string to
            // Instrumentator.invokeSteps, then makes the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ActivityStatistic${'$'}CppProxy.addRow(java.lang.String)")
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addRow(this.nativeRef, this.isRef, activityId)
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even if destroy and finalize both
            // run or race.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        public fun finalize() {
            this.destroy()
        }

        override fun flush() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ActivityStatistic${'$'}CppProxy.flush()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_flush(this.nativeRef, this.isRef)
        }

        override fun addRow(activityId: String,
                                           source: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ActivityStatistic${'$'}CppProxy.addRow(java.lang.String,java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addRow(this.nativeRef, this.isRef, activityId, source)
        }

        override fun addRow(activityId: String,
                                           optData: ActivityStatisticOptData) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ActivityStatistic${'$'}CppProxy.addRow(java.lang.String,ru.gardetra.sbis.platform.generated.ActivityStatisticOptData)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addRow(this.nativeRef, this.isRef, activityId, optData)
        }

        /**
         * The three native_addRow overloads differ only in their trailing parameter and mirror the
         * three abstract addRow overloads.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_addRow(_nativeRef: Long, _isRef: Boolean, activityId: String)

        private external fun native_addRow(_nativeRef: Long, _isRef: Boolean, activityId: String,
                                                   source: String)

        private external fun native_addRow(_nativeRef: Long, _isRef: Boolean, activityId: String,
                                                   optData: ActivityStatisticOptData)

        private external fun native_flush(_nativeRef: Long, _isRef: Boolean)
    }
}
