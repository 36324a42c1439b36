/*
 * Gives access to performance traces through an abstract API whose working form, CppProxy, wraps a
 * Long handle to a native object and forwards each call to a private external function. Callers
 * get the object from the static instance(), then request a named Trace with getTrace or install a
 * PerformanceTracer with setPerformanceTracer. Each proxied call reports its own signature string
 * to Instrumentator.invokeSteps, then checks the destroyed flag, then passes the handle, isRef and
 * its arguments to native code.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/** Interface that allows collecting performance data (trace) */
@Keep
public abstract class PerformanceTraceController {
    /**
     * Returns instance of performance trace [Trace].
     */
    abstract fun getTrace(name: String): Trace
    /**
     * The tracer is nullable, so null reaches the native side unchanged; this layer does no
     * checking of its own.
     */
    abstract fun setPerformanceTracer(tracer: PerformanceTracer?)
    companion object {
        @JvmStatic
        external fun instance(): PerformanceTraceController
    }

    class CppProxy(nativeRef: Long, isRef: Boolean) : PerformanceTraceController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef

            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag and returns the old value atomically, so nativeDestroy runs
            // at most once even if destroy() and finalize() both run.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }

        override fun getTrace(name: String): Trace {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PerformanceTraceController\$CppProxy.getTrace(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getTrace(this.nativeRef, this.isRef, name)
        }

        private external fun native_getTrace(_nativeRef: Long, _isRef: Boolean, name: String): Trace

        override fun setPerformanceTracer(tracer: PerformanceTracer?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.PerformanceTraceController\$CppProxy.setPerformanceTracer(ru.gardetra.sbis.platform.generated.PerformanceTracer)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setPerformanceTracer(this.nativeRef, this.isRef, tracer)
        }

        private external fun native_setPerformanceTracer(_nativeRef: Long, _isRef: Boolean, tracer: PerformanceTracer?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
