/*
 * Defines the contract for the beauty salon order controller's data-refreshed event: query whether
 * it has subscriptions, and subscribe a callback with or without getting a Subscription back.
 * CppProxy implements it by passing its native handle and arguments to external JNI functions. The
 * proxy must be built with a nonzero handle, and destroy or finalization hands that handle to
 * nativeDestroy at most once.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataRefreshedBeautySalonOrderControllerEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DataRefreshedBeautySalonOrderControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DataRefreshedBeautySalonOrderControllerCallback?)

    companion object

    class CppProxy : DataRefreshedBeautySalonOrderControllerEvent {
        /**
         * Handle sent as the first argument of every external call. The constructor rejects zero,
         * so a proxy never holds a zero handle.
         */
        private var nativeRef: Long

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet returns the earlier flag value, so only the first destroy call, even among
            // concurrent ones, reaches nativeDestroy. Later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Called when the JVM finalizes the proxy, so a handle that was never destroyed explicitly
         * still reaches nativeDestroy. The flag stops a second call.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef)
        }

        /**
         * Hands back the Subscription that the native side produces. subscribeUnmanaged returns
         * nothing, so the caller gets no object from it.
         */
        override fun subscribe(callback: DataRefreshedBeautySalonOrderControllerCallback?): Subscription {
            this.destroyed.get()
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DataRefreshedBeautySalonOrderControllerCallback?) {
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            callback: DataRefreshedBeautySalonOrderControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: DataRefreshedBeautySalonOrderControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long)
    }
}
