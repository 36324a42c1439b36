/*
 * Defines a data filter refresh event that callers can ask whether it has subscribers and can
 * subscribe to, either with a returned Subscription or permanently. CppProxy implements each
 * operation by passing its native handle and isRef flag to a matching external method. Before each
 * forwarded call, it reports that call's signature to Instrumentator. The native handle is
 * released at most once through destroy, which finalize also calls, with an atomic flag guarding
 * the release.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Describes event - Data Refresh Event.
 */
@Keep
abstract class DataFilterRefreshEventEvent {
    
    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribion to event.
     */
    abstract fun subscribe(cb: DataFilterRefreshEventCallback?): Subscription

    /**
     * Permanent subscribion to event; it can't be deleted, so use with care!!!
     */
    abstract fun subscribeUnmanaged(cb: DataFilterRefreshEventCallback?)


    class CppProxy : DataFilterRefreshEventEvent {
        private val nativeRef: Long

        private val destroyed = AtomicBoolean(false)

        private val isRef: Boolean

        // A zero handle throws RuntimeException, so every proxy that finishes construction holds a
        // non-zero nativeRef.
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call reaches nativeDestroy,
            // even under concurrent calls; every later call sees true and skips the release.
            val destroyedReinterpreted: Boolean = destroyed.getAndSet(true)
            if (!destroyedReinterpreted) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Lets finalization call destroy for a proxy that was never destroyed explicitly; if
        // destroy already ran, the atomic flag turns this call into a no-op.
        fun finalize() {
            destroy()
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataFilterRefreshEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: DataFilterRefreshEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataFilterRefreshEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.generated.DataFilterRefreshEventCallback)")
            destroyed.get()
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataFilterRefreshEventCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataFilterRefreshEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataFilterRefreshEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.generated.DataFilterRefreshEventCallback)")
            destroyed.get()
            return this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataFilterRefreshEventCallback?)
    }
}
