/*
 * Wraps a native event that delivers RefreshEventPayload values to
 * DataRefreshedMobileDocflowCallback subscribers. CppProxy stores a native handle and an isRef
 * flag and forwards hasSubscriptions, subscribe and subscribeUnmanaged to external functions,
 * first passing each method's signature to Instrumentator.invokeSteps. Construction fails on a
 * zero handle. The native object is freed by the first destroy() call, made directly or through
 * finalize(), and all other calls belong before that point.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedMobileDocflowEvent  {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedMobileDocflowCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedMobileDocflowCallback?)

    /**
     * Proxy over a native event object.
     **/
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedMobileDocflowEvent() {
        // Rejecting zero here means the native functions are never handed a zero handle by this
        // class.
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        fun destroy() {
            // Only the first caller flips false to true, so repeated or concurrent destroy() calls
            // free the native object once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileDocflowEvent\$CppProxy.hasSubscriptions()")
            // Takes effect only with JVM assertions enabled, and the proxy must not be used after
            // destroy().
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        override fun subscribe(cb: DataRefreshedMobileDocflowCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileDocflowEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileDocflowCallback)")
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedMobileDocflowCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileDocflowEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileDocflowCallback)")
            assert(!this.destroyed.get())
            // Hands the possibly null callback to native code and gives the caller no Subscription
            // back.
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileDocflowCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileDocflowCallback?)
    }
}
