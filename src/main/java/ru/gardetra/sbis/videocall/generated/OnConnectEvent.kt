/*
 * Lets Kotlin code query and subscribe to a native connect event through OnConnectCallback
 * handlers. CppProxy forwards each operation with its stored handle and isRef flag to an external
 * function. Before forwarding, it records the method signature through Instrumentator.invokeSteps
 * and asserts that destroy has not run. subscribe yields a Subscription from native code, and
 * subscribeUnmanaged yields none. The handle is released once, by destroy or by finalize calling
 * it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnConnectEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnConnectCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnConnectCallback?)

    class CppProxy : OnConnectEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        // A zero handle is refused with RuntimeException, so the handle passed to every native
        // call is nonzero.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // Only the caller that swaps false to true calls nativeDestroy; repeated or concurrent
            // calls, including from finalize, find true and return.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnConnectEvent\$CppProxy.hasSubscriptions()")
            // The assertion applies only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnConnectCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnConnectEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnConnectCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnConnectCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnConnectCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnConnectEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnConnectCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnConnectCallback?)

    }
}
