/*
 * Defines the days controller's data-refreshed event: check for subscribers, subscribe a callback
 * and receive a Subscription, or subscribe without receiving one. CppProxy carries out each
 * operation by calling an external JNI function with its native handle. The handle must be nonzero
 * at construction, and destroy or finalization passes it to nativeDestroy at most once.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedDaysControllerEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedDaysControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedDaysControllerCallback?)

    companion object

    class CppProxy : DataRefreshedDaysControllerEvent {
        /**
         * Native handle, checked nonzero in the constructor, that every external call takes as its
         * first argument.
         */
        private var nativeRef: Long

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet flips the flag and reports its earlier value, so nativeDestroy runs for
            // the first call only, even under concurrency.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Called by the JVM on finalization so that a handle that was never destroyed explicitly
         * is still released. The shared flag prevents a double call.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef)
        }

        /**
         * Returns the native Subscription for the callback. The unmanaged variant returns no such
         * object.
         */
        override fun subscribe(callback: DataRefreshedDaysControllerCallback?): Subscription {
            this.destroyed.get()
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedDaysControllerCallback?) {
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            callback: DataRefreshedDaysControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: DataRefreshedDaysControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long)
    }
}
