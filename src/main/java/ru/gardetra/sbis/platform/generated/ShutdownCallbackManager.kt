/*
 * Keeps a ShutdownCallback and asks for the application to shut down, with CppProxy passing both
 * calls to a native object addressed by a Long handle. The object comes from the static
 * instance(); each call first hands its signature string to Instrumentator.invokeSteps, then
 * checks the destroyed flag, then calls the matching external function with the handle and isRef.
 * The handle is freed once, by destroy() or by finalization.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/** Holds the shutdown callback and shuts the application down */
@Keep
public abstract class ShutdownCallbackManager {
    /**
     * A null callback is accepted and forwarded to native code unchanged.
     */
    abstract fun setShutdownCallback(cb: ShutdownCallback?)
    abstract fun shutdownApp(reason: String)
    companion object {
        @JvmStatic
        external fun instance(): ShutdownCallbackManager
    }

    class CppProxy(nativeRef: Long, isRef: Boolean) : ShutdownCallbackManager() {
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
            // Because getAndSet returns the previous value, only the first of several destroy()
            // calls, explicit or from finalize(), frees the native object.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }

        override fun setShutdownCallback(cb: ShutdownCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ShutdownCallbackManager\$CppProxy.setShutdownCallback(ru.gardetra.sbis.platform.generated.ShutdownCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setShutdownCallback(this.nativeRef, this.isRef, cb)
        }

        private external fun native_setShutdownCallback(_nativeRef: Long, _isRef: Boolean, cb: ShutdownCallback?)

        override fun shutdownApp(reason: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.ShutdownCallbackManager\$CppProxy.shutdownApp(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_shutdownApp(this.nativeRef, this.isRef, reason)
        }

        private external fun native_shutdownApp(_nativeRef: Long, _isRef: Boolean, reason: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
