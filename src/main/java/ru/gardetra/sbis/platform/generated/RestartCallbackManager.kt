/*
 * Lets callers store a RestartCallback and request an application restart, with CppProxy
 * forwarding both operations to a native object held by a Long handle. The static instance()
 * supplies the object, and setRestartCallback and restartApp then pass the handle, the isRef flag
 * and their argument to matching external functions. The native side is released once, through
 * destroy() or finalization, whichever comes first.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/** Holds the restart callback and restarts the application */
@Keep
public abstract class RestartCallbackManager {
    abstract fun setRestartCallback(cb: RestartCallback?)
    abstract fun restartApp(reason: String)
    companion object {
        @JvmStatic
        external fun instance(): RestartCallbackManager
    }

    class CppProxy(nativeRef: Long, isRef: Boolean) : RestartCallbackManager() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef

            // The fields are set first and the check follows, so a zero handle makes the
            // constructor throw RuntimeException and no proxy is returned to the caller.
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

        override fun setRestartCallback(cb: RestartCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.RestartCallbackManager\$CppProxy.setRestartCallback(ru.gardetra.sbis.platform.generated.RestartCallback)")
            // The destroyed check runs only when JVM assertions are enabled; otherwise a call
            // after destroy() still reaches native code with the released handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setRestartCallback(this.nativeRef, this.isRef, cb)
        }

        private external fun native_setRestartCallback(_nativeRef: Long, _isRef: Boolean, cb: RestartCallback?)

        override fun restartApp(reason: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.RestartCallbackManager\$CppProxy.restartApp(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_restartApp(this.nativeRef, this.isRef, reason)
        }

        private external fun native_restartApp(_nativeRef: Long, _isRef: Boolean, reason: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
