/*
 * Uses the same proxy pattern for theme reload events. OnReloadThemeEvent.CppProxy owns a native
 * handle and forwards hasSubscriptions, subscribe and subscribeUnmanaged, each taking an
 * OnReloadThemeCallback, to external functions together with nativeRef and isRef. Each forward
 * first reports its signature string to Instrumentator and asserts that the proxy is not
 * destroyed. The handle is released through destroy, which frees it once, and finalize calls
 * destroy when the object is collected.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnReloadThemeEvent {

    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: OnReloadThemeCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: OnReloadThemeCallback?)

    class CppProxy: OnReloadThemeEvent
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The atomic flag flips only once, so a second destroy or the later finalize call
            // skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadThemeEvent\$CppProxy.hasSubscriptions()")

            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnReloadThemeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadThemeEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.OnReloadThemeCallback)")

            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnReloadThemeCallback?): Subscription

        // cb may be null and is handed to the native side unchanged.
        override fun subscribeUnmanaged(cb: OnReloadThemeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadThemeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.OnReloadThemeCallback)")

            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnReloadThemeCallback?)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle throws RuntimeException, so no proxy exists without a native object to
            // forward to.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
