/*
 * Exposes a native event for finished vacation actions, to which callers register a
 * VacationActionCompleteCallback. The internal constructor keeps subclasses within this module.
 * CppProxy binds an instance to a native pointer and passes that pointer into each external JNI
 * method. Release happens through destroy, which finalize also calls during garbage collection.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class VacationActionCompleteEvent {
    companion object {
    }

    // only internal code may implement this interface
    internal constructor() {}

    /** Indicates whether event has subscriptions. */
    abstract fun hasSubscriptions(): Boolean

    /** Subscribe to the event.
     * Note: Returned value should be stored while user is interested in notifications.
     */
    abstract fun subscribe(callback: VacationActionCompleteCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /** Subscribe to the event unmanaged. */
    abstract fun subscribeUnmanaged(callback: VacationActionCompleteCallback?): Unit

    /**
     * Holds no state besides the native pointer and the destroyed flag, so all subscription
     * bookkeeping lives on the native side.
     */
    internal class CppProxy: VacationActionCompleteEvent
    {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        // Throws RuntimeException for a zero pointer, so a proxy never exists without a native
        // object.
        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (this.nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the first caller sees false from getAndSet and frees the native object; later
            // calls, including the one from finalize, do nothing.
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
        override fun subscribe(callback: VacationActionCompleteCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef,callback)
        }
        override fun subscribeUnmanaged(callback: VacationActionCompleteCallback?): Unit {
            this.destroyed.get()
            return this.native_subscribeUnmanaged(this.nativeRef,callback)
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long,callback: VacationActionCompleteCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long,callback: VacationActionCompleteCallback?): Unit
    }
}
