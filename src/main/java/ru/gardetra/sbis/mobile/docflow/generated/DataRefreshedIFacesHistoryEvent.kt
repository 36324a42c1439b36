/*
 * Wraps a native event that delivers FacesHistoryEventPayload values to
 * DataRefreshedIFacesHistoryCallback subscribers. Callers see only the abstract API, and CppProxy
 * carries it out by forwarding every call, with its stored handle and isRef flag, to external
 * native functions. The expected order is construction with a nonzero handle, any number of
 * queries or subscriptions, then destroy(), which frees the native object once. finalize() calls
 * destroy() to cover proxies that are never destroyed explicitly.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedIFacesHistoryEvent  {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedIFacesHistoryCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedIFacesHistoryCallback?)

    /**
     * Proxy over a native event object.
     **/
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedIFacesHistoryEvent() {
        // Guards the invariant that nativeRef is nonzero for the proxy's whole life.
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        fun destroy() {
            // getAndSet returns the previous value, so a second destroy() or a later finalize()
            // sees true and skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryEvent\$CppProxy.hasSubscriptions()")
            // Enforced only when JVM assertions are on, so calls after destroy() must be avoided
            // by the caller.
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        override fun subscribe(cb: DataRefreshedIFacesHistoryCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback)")
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedIFacesHistoryCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        // Both the handle and isRef are passed unchanged to every native function, including this
        // one.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIFacesHistoryCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIFacesHistoryCallback?)
    }
}
