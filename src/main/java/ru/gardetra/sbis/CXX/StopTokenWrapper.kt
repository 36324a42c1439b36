/*
 * Abstract stop signal. CppProxy implements it over a native object addressed by nativeRef and
 * isRef. interrupt runs the instrumentation steps and then calls native code, and destroy releases
 * the native object at most once, whether called directly or from finalize.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class StopTokenWrapper {

    abstract fun interrupt()

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : StopTokenWrapper() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejects zero, so every proxy holds a non-zero native handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet keeps the release single even if destroy and finalize race.
            if (!destroyed.getAndSet(true)) {
                this.nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun interrupt() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.CXX.StopTokenWrapper\$CppProxy.interrupt()")
            destroyed.get()
            this.native_interrupt(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_interrupt(_nativeRef: Long, _isRef: Boolean)
    }
}
