/*
 * Wraps a native event object so Kotlin code can ask whether it has subscribers and register
 * DataNetworkErrorEventCallback listeners. The abstract class fixes the three operations, and
 * CppProxy implements each one by passing its stored handle and isRef flag to a matching external
 * function. Every proxy call first passes its full signature string to Instrumentator.invokeSteps,
 * then asserts the proxy is not destroyed, and only then calls into native code. The handle is
 * released at most once, either by an explicit destroy call or when the garbage collector
 * finalizes the proxy.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Jni interface for the event. */
@Keep
abstract class DataNetworkErrorEventEvent {

    /** Indicates whether event has any subscribers. */
    abstract fun hasSubscriptions(): Boolean

    /** Subscribes to the event. */
    abstract fun subscribe(cb: DataNetworkErrorEventCallback?): Subscription

    /** Subscribes to the event without returning a subscription object. */
    abstract fun subscribeUnmanaged(cb: DataNetworkErrorEventCallback?)

    /**
     * Holds a native handle, and isRef is passed unchanged to every native call, including the
     * release.
     */
    class CppProxy(private var nativeRef: Long, isRef: Boolean) : DataNetworkErrorEventEvent() {

        init {
            // A zero handle is rejected during construction, so every later native call gets a
            // non-zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private var isRef: Boolean
        fun destroy() {
            // getAndSet makes repeated or concurrent calls, including the one from finalize,
            // return without releasing the handle a second time.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataNetworkErrorEventEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataNetworkErrorEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataNetworkErrorEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.generated.DataNetworkErrorEventCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataNetworkErrorEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataNetworkErrorEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.generated.DataNetworkErrorEventCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataNetworkErrorEventCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataNetworkErrorEventCallback?
        )

        init {
            this.isRef = isRef
        }
    }


}
