/*
 * Defines a data error event that can report whether it has subscribers and accepts callbacks,
 * either with a returned Subscription or permanently. CppProxy forwards each of these calls,
 * together with its native handle and isRef flag, to a matching external method. Before
 * forwarding, it reports that call's signature to Instrumentator. The native handle is released at
 * most once through destroy, which finalize also calls, with an atomic flag guarding the release.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Describes event - Data Error Event.
 */
@Keep
abstract class DataErrorEventEvent {
    
    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribion to event.
     */
    abstract fun subscribe(cb: DataErrorEventCallback?): Subscription

    /**
     * Permanent subscribion to event; it can't be deleted, so use with care!!!
     */
    abstract fun subscribeUnmanaged(cb: DataErrorEventCallback?)


    class CppProxy : DataErrorEventEvent {
        private val nativeRef: Long

        private val destroyed = AtomicBoolean(false)

        private val isRef: Boolean

        // Throws RuntimeException on a zero handle, so a constructed proxy always holds a non-zero
        // nativeRef.
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet hands back the previous value, so only the first caller, even among
            // concurrent ones, gets false and runs nativeDestroy; every later call does nothing.
            val destroyedReinterpreted: Boolean = destroyed.getAndSet(true)
            if (!destroyedReinterpreted) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Gives finalization a path to release a handle that was never destroyed explicitly; after
        // an explicit destroy, this call does nothing.
        fun finalize() {
            destroy()
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataErrorEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: DataErrorEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataErrorEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.generated.DataErrorEventCallback)")
            destroyed.get()
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataErrorEventCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataErrorEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataErrorEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.generated.DataErrorEventCallback)")
            destroyed.get()
            return this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataErrorEventCallback?)
    }
}
