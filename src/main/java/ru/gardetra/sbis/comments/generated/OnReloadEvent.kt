/*
 * Wraps a native reload event behind a Kotlin abstract type. CppProxy holds a native handle
 * (nativeRef) and a flag (isRef), and forwards each query or subscription to a matching external
 * function, passing both values on every call. Before each forward it reports the method's
 * signature string to Instrumentator. Callers must stop using the proxy before destroy, which
 * frees the native side at most once; finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnReloadEvent {

    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: OnReloadCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: OnReloadCallback?)

    class CppProxy: OnReloadEvent
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even when an explicit destroy and
            // the finalizer both run or race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadEvent\$CppProxy.hasSubscriptions()")

            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnReloadCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.OnReloadCallback)")

            // This returns the Subscription object that the native call produces, while
            // subscribeUnmanaged returns nothing.
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnReloadCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnReloadCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.OnReloadCallback)")

            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnReloadCallback?)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Zero handles are rejected, so every forwarded call receives a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
