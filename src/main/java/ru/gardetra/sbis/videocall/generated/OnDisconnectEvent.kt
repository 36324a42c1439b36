/*
 * Wraps a native disconnect event so that OnDisconnectCallback handlers can be registered and
 * subscribers checked from Kotlin. CppProxy stores a nonzero native handle and an isRef flag. For
 * each of the three operations it logs the method signature through Instrumentator.invokeSteps,
 * asserts it is not destroyed, and calls the matching external function with both values.
 * subscribe returns the resulting Subscription, while subscribeUnmanaged returns nothing. destroy,
 * or finalize through it, frees the handle.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnDisconnectEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnDisconnectCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnDisconnectCallback?)

    class CppProxy : OnDisconnectEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        // Rejects a zero handle with RuntimeException before any field is set.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet makes the release happen once: whichever of destroy or finalize runs first
            // frees the handle, and later calls skip nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnDisconnectEvent\$CppProxy.hasSubscriptions()")
            // Effective only when JVM assertions are enabled; otherwise the native call proceeds
            // regardless.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnDisconnectCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnDisconnectEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnDisconnectCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnDisconnectCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnDisconnectCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnDisconnectEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnDisconnectCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnDisconnectCallback?)

    }
}
