/*
 * Declares a status-change event source that callers can ask whether it has listeners and
 * subscribe OnStatusChangedCallback objects to. subscribe returns a Subscription, while
 * subscribeUnmanaged returns nothing. CppProxy is the only implementation shown: it holds a native
 * handle and forwards each call to a JNI function after passing the method's signature to
 * Instrumentator.invokeSteps.
 */
package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnStatusChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnStatusChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnStatusChangedCallback?)

    /**
     * Constructing with a zero handle throws, so every proxy that exists carries a nonzero
     * nativeRef. isRef goes unchanged beside it into each native call, nativeDestroy included, and
     * a null cb is forwarded as null.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : OnStatusChangedEvent() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Releases the native side at most once: getAndSet flips the flag atomically, so explicit
        // calls, repeated calls and the finalize path together reach nativeDestroy a single time.
        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.OnStatusChangedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: OnStatusChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.OnStatusChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.renewal_request.generated.OnStatusChangedCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnStatusChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.OnStatusChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.renewal_request.generated.OnStatusChangedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: OnStatusChangedCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnStatusChangedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
