/*
 * Wraps a native event object for user status changes behind an abstract Kotlin class that only
 * code in the same module can subclass, because its constructor is internal. CppProxy is the
 * implementation shown: it holds a native pointer and forwards each call to an external JNI
 * function, passing that pointer as the first argument. The native object is released by destroy,
 * which is either called directly or run from finalize when the proxy is garbage-collected.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

/** @hide */
abstract class UserStatusUpdatedEvent {
    companion object {
    }

    // only internal code may implement this interface
    internal constructor() {}

    /** Indicates whether event has subscriptions. */
    abstract fun hasSubscriptions(): Boolean

    /** Subscribe to the event.
     * Note: Returned value should be stored while user is interested in notifications.
     */
    abstract fun subscribe(callback: UserStatusUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /** Subscribe to the event unmanaged. */
    abstract fun subscribeUnmanaged(callback: UserStatusUpdatedCallback?): Unit

    internal class CppProxy: UserStatusUpdatedEvent
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        // A zero pointer is rejected at once, so every later native call gets a nonzero reference.
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs at most once, even if
            // destroy is called directly, again from finalize, or from two threads.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) this.nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy();
        }

        override fun hasSubscriptions(): Boolean {
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef)
        }
        override fun subscribe(callback: UserStatusUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef,callback)
        }
        override fun subscribeUnmanaged(callback: UserStatusUpdatedCallback?): Unit {
            this.destroyed.get()
            return this.native_subscribeUnmanaged(this.nativeRef,callback)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long,callback: UserStatusUpdatedCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long,callback: UserStatusUpdatedCallback?): Unit
    }
}
