/*
 * Models a subscription that can be switched on and off, with CppProxy sending enable() and
 * disable() to a native object through a Long handle. Unlike the other managers, it has no
 * companion instance(), so a proxy exists only where something builds it with a non-zero handle.
 * Each toggle reports its signature to Instrumentator.invokeSteps, checks the destroyed flag and
 * then calls its external function.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class Subscription {
    abstract fun enable()
    abstract fun disable()

    class CppProxy(nativeRef: Long, isRef: Boolean) : Subscription() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef

            // A zero handle is rejected here, so every constructed proxy holds a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }

        override fun enable() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.Subscription\$CppProxy.enable()")
            // This guard only fires with JVM assertions enabled, so calling enable() after
            // destroy() is not blocked in other builds.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_enable(this.nativeRef, this.isRef)
        }

        private external fun native_enable(_nativeRef: Long, _isRef: Boolean)

        override fun disable() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.Subscription\$CppProxy.disable()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_disable(this.nativeRef, this.isRef)
        }

        private external fun native_disable(_nativeRef: Long, _isRef: Boolean)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
