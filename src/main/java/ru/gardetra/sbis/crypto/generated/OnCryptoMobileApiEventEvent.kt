/*
 * Exposes a native event source to Kotlin. The abstract class declares subscribe,
 * subscribeUnmanaged and hasSubscriptions. The nested CppProxy implements each one by forwarding
 * to an external JNI function, along with its stored native handle and isRef flag. Each public
 * proxy call first passes its own method signature to Instrumentator.invokeSteps and then crosses
 * into native code. The handle is released through destroy, which calls nativeDestroy at most
 * once, whether it is reached directly or from finalize. The callbacks passed here are
 * OnCryptoMobileApiEventCallback instances, whose onEvent receives an event key and a list of
 * certificates.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Subscription to OnCryptoMobileApiEvent event.
 */
@Keep
abstract class OnCryptoMobileApiEventEvent {
    /**
     * Subscribe to an event, with a managed subscription object.
     */
    abstract fun subscribe(cb: OnCryptoMobileApiEventCallback?): Subscription

    /**
     * Subscribe to an event.
     */
    abstract fun subscribeUnmanaged(cb: OnCryptoMobileApiEventCallback?)

    /**
     * Returns whether there are any subscribers on this event.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Construction fails with RuntimeException when nativeRef is 0, so a proxy that exists always
     * holds a nonzero handle. Both constructor values are assigned only in init and are reused
     * unchanged by every external call.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnCryptoMobileApiEventEvent() {
        private var destroyed = AtomicBoolean(false)

        override fun subscribe(cb: OnCryptoMobileApiEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef,
                    this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnCryptoMobileApiEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef,
                    this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef,
                    this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoMobileApiEventCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoMobileApiEventCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * getAndSet(true) returns the previous flag, so only the first caller sees false and frees
         * the native object, whether that caller is an explicit destroy, the finalizer or a racing
         * thread. Every later call does nothing.
         */
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
// End of OnCryptoMobileApiEventEvent
