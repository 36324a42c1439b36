/*
 * Declares the link-added event as an abstract type plus a CppProxy that forwards to native code
 * through JNI. Callers hand in a LinkAddedCallback, which may be null; subscribe returns a
 * Subscription, while subscribeUnmanaged returns nothing, so it gives the caller no handle. Each
 * proxy call reports its signature to Instrumentator.invokeSteps before it reaches the external
 * function, and destroy frees the native object once, whether called directly or from finalize.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class LinkAddedEvent {
    abstract fun subscribe(cb: ru.gardetra.sbis.docflow.generated.LinkAddedCallback?): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.docflow.generated.LinkAddedCallback?)

    /**
     * Wraps a native handle that must be nonzero; the init block throws otherwise.
     */
    class CppProxy(private var nativeRef : Long, private var isRef : Boolean) : LinkAddedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first destroy sees false and calls
            // nativeDestroy.
            val callDestroy = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: ru.gardetra.sbis.docflow.generated.LinkAddedCallback?) : ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.LinkAddedEvent\$CppProxy.subscribe(ru.gardetra.sbis.docflow.generated.LinkAddedCallback)")
            destroyed.get()
            // The callback, null included, is passed through unchanged; the Subscription object
            // comes from native_subscribe.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.LinkAddedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            // The answer comes entirely from the native side.
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.docflow.generated.LinkAddedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.LinkAddedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.docflow.generated.LinkAddedCallback)")
            destroyed.get()
            // Unlike subscribe, this hands back no Subscription.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef : Long, _isRef : Boolean, cb: ru.gardetra.sbis.docflow.generated.LinkAddedCallback?) : ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_hasSubscriptions(_nativeRef : Long, _isRef : Boolean) : Boolean
        private external fun native_subscribeUnmanaged(_nativeRef : Long, _isRef : Boolean, cb: ru.gardetra.sbis.docflow.generated.LinkAddedCallback?)
        // Called only from destroy, at most once per proxy.
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
    }
}
