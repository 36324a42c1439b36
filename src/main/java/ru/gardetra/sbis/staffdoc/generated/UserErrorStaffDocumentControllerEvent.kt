/*
 * Lets callers subscribe callbacks to an event and ask whether any are subscribed, with CppProxy
 * forwarding each call to native code through a handle. The proxy requires a non-zero handle at
 * construction. Destroy releases the handle, and finalize calls destroy so the native side is
 * freed even without an explicit call.
 */
package ru.gardetra.sbis.staffdoc.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** How to call error or event from IStaffDocumentController object */
abstract class UserErrorStaffDocumentControllerEvent {
    /** Subscribe to event from IStaffDocumentController object */
    abstract fun subscribe(param_sub: UserErrorStaffDocumentControllerCallback?): Subscription
    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets nothing back to cancel
     * the subscription with.
     */
    abstract fun subscribeUnmanaged(param_sub: UserErrorStaffDocumentControllerCallback?)
    abstract fun hasSubscriptions(): Boolean

    companion object {

    }
    class CppProxy(private val nativeRef: Long) : UserErrorStaffDocumentControllerEvent()
    {
        /**
         * Because destroy uses getAndSet, repeated or concurrent calls, including the one from
         * finalize, run nativeDestroy at most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef)
        }

        override fun subscribe(param_sub: UserErrorStaffDocumentControllerCallback?): Subscription {
            // The assert only runs when JVM assertions are enabled; otherwise a destroyed handle
            // is still passed to native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, param_sub)
        }

        override fun subscribeUnmanaged(param_sub: UserErrorStaffDocumentControllerCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, param_sub)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_subscribe(nativeRef: Long, param_sub: UserErrorStaffDocumentControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, param_sub: UserErrorStaffDocumentControllerCallback?)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
    }
}
