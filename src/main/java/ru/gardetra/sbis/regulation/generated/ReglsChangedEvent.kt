/*
 * Declares an event that callbacks can be attached to, and a CppProxy that implements it by
 * passing a stored native handle and isRef flag to external functions on each call. The handle
 * must be non-zero at construction. destroy releases it at most once, and finalization calls
 * destroy. Each forwarding method first asserts that the proxy has not been destroyed.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReglsChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns a Subscription produced on the native side; cb may be null and is passed through
     * unchanged.
     */
    abstract fun subscribe(cb: ReglsChangedCallback?): Subscription

    /**
     * Unlike subscribe, this hands back no Subscription for the callback.
     */
    abstract fun subscribeUnmanaged(cb: ReglsChangedCallback?)

    class CppProxy(nativeRef: Long,
                   private val isRef: Boolean) : ReglsChangedEvent() {

        // Set by destroy; getAndSet makes any second or concurrent destroy skip nativeDestroy, so
        // the handle is released only once.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private var nativeRef: Long = 0

        init {
            // Zero is rejected, so every native call receives a non-zero handle.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.ReglsChangedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: ReglsChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.ReglsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.regulation.generated.ReglsChangedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: ReglsChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.ReglsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.regulation.generated.ReglsChangedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ReglsChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ReglsChangedCallback?)
    }
}
