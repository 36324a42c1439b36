/*
 * Defines a data refresh event that callers can ask whether it has subscribers and can subscribe
 * to, either with a returned Subscription or permanently. CppProxy implements it by passing its
 * native handle and isRef flag to a matching external method for each call. Before each forwarded
 * call, it reports that call's signature to Instrumentator. The handle is released at most once
 * through destroy, which finalize also calls, with an atomic flag guarding the release.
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
abstract class DataCounterRefreshEventEvent {
    
    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribion to event.
     */
    abstract fun subscribe(cb: DataCounterRefreshEventCallback?): Subscription

    /**
     * Permanent subscribion to event; it can't be deleted, so use with care!!!
     */
    abstract fun subscribeUnmanaged(cb: DataCounterRefreshEventCallback?)


    class CppProxy : DataCounterRefreshEventEvent {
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
            // even when calls run concurrently; every later call sees true and does nothing.
            val destroyedReinterpreted: Boolean = destroyed.getAndSet(true)
            if (!destroyedReinterpreted) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Lets the garbage collector's finalization call destroy for a proxy that was never
        // destroyed explicitly; if destroy already ran, the atomic flag makes this call do
        // nothing.
        fun finalize() {
            destroy()
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataCounterRefreshEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: DataCounterRefreshEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataCounterRefreshEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.generated.DataCounterRefreshEventCallback)")
            destroyed.get()
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataCounterRefreshEventCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataCounterRefreshEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataCounterRefreshEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.generated.DataCounterRefreshEventCallback)")
            destroyed.get()
            return this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataCounterRefreshEventCallback?)
    }
}
