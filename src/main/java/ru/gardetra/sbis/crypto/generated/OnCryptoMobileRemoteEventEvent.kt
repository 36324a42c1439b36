/*
 * Lets Kotlin code subscribe to a native remote-event stream whose callback,
 * OnCryptoMobileRemoteEventCallback, receives an event type string and a message string. The
 * abstract class states the contract, and CppProxy fulfils it by handing its stored native handle,
 * isRef and the callback to JNI functions. Before each native call it passes the method's
 * signature to Instrumentator.invokeSteps. A proxy is valid only with a nonzero handle and is
 * released with destroy, which frees the native side once. finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Subscription to OnCryptoMobileRemoteEvent event.
 */
@Keep
abstract class OnCryptoMobileRemoteEventEvent {
    /**
     * Subscribe to an event, with a managed subscription object.
     */
    abstract fun subscribe(cb: OnCryptoMobileRemoteEventCallback?): Subscription

    /**
     * Subscribe to an event.
     */
    abstract fun subscribeUnmanaged(cb: OnCryptoMobileRemoteEventCallback?)

    /**
     * Returns whether there are any subscribers on this event.
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(nativeRef: Long, isRef: Boolean) : OnCryptoMobileRemoteEventEvent() {
        private var destroyed = AtomicBoolean(false)

        override fun subscribe(cb: OnCryptoMobileRemoteEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef,
                    this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnCryptoMobileRemoteEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef,
                    this.isRef, cb)
        }

        /**
         * Nothing is cached on the Kotlin side, so each call asks the native object again and the
         * answer reflects its state at that moment.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileRemoteEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef,
                    this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoMobileRemoteEventCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoMobileRemoteEventCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private var nativeRef: Long
        private var isRef: Boolean
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Runs after destroyed has been initialized, because Kotlin executes property initializers
         * and init blocks in declaration order. The zero check ensures that no later external call
         * receives a zero handle from a successfully built proxy.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
// End of OnCryptoMobileRemoteEventEvent
