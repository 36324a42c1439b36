/*
 * Event source for UpdateCompleteCallback listeners, implemented by CppProxy over a native handle.
 * The proxy rejects a zero handle. Each call to subscribe, subscribeUnmanaged or hasSubscriptions
 * is first reported to Instrumentator and then forwarded to an external function with nativeRef
 * and isRef. destroy() releases the native side at most once, and finalize() calls it when the
 * proxy is collected.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UpdateCompleteEvent() {
    /**
     * Hands back a Subscription from the implementation, whereas subscribeUnmanaged returns
     * nothing the caller could hold.
     */
    abstract fun subscribe(cb: UpdateCompleteCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: UpdateCompleteCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy : UpdateCompleteEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) : super(){
            // Throws RuntimeException for a zero handle, so every native call receives a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs once even if
            // destroy() and finalize() both run.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun subscribe(cb: UpdateCompleteCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.UpdateCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.UpdateCompleteCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: UpdateCompleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.UpdateCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.UpdateCompleteCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.UpdateCompleteEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        /**
         * These are implemented in native code and take the handle and isRef as this proxy stores
         * them.
         */
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: UpdateCompleteCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: UpdateCompleteCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
