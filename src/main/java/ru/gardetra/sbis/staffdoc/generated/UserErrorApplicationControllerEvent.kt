/*
 * Exposes an error-display event that UserErrorApplicationControllerCallback objects subscribe to.
 * CppProxy forwards each call to native code through a handle stored at construction. The handle
 * is released at most once, by an explicit destroy or by finalize, whichever runs first.
 */
package ru.gardetra.sbis.staffdoc.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class UserErrorApplicationControllerEvent {
    companion object {}

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
            callback: UserErrorApplicationControllerCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
            callback: UserErrorApplicationControllerCallback?
    )

    class CppProxy(
            private val nativeRef: Long
    ) : UserErrorApplicationControllerEvent() {
        init {
            // A zero handle is rejected here, so every external call receives a non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        // Returns the Subscription produced by native code, whereas subscribeUnmanaged gives the
        // caller nothing back.
        override fun subscribe(callback: UserErrorApplicationControllerCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: UserErrorApplicationControllerCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // compareAndSet lets only the first caller, whether destroy or finalize, flip the flag
            // and free the handle, so repeated or concurrent calls skip nativeDestroy.
            if (destroyed.compareAndSet(false, true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun native_hasSubscriptions(
                _nativeRef: Long
        ): Boolean

        private external fun native_subscribe(
                _nativeRef: Long,
                callback: UserErrorApplicationControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                callback: UserErrorApplicationControllerCallback?
        )

        private external fun nativeDestroy(
                _nativeRef: Long
        )
    }
}
