/*
 * Wraps a native event object so Kotlin code can register BtTransactionUpdatedCallback listeners
 * and ask whether any exist. CppProxy keeps the native handle, forwards each call to a JNI method
 * along with it, and frees the native side once via destroy, called directly or from finalize.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Suppress("UNCHECKED_CAST")
abstract class BtTransactionUpdatedEvent {
    internal class CppProxy(private var nativeRef: Long) : BtTransactionUpdatedEvent() {
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even if destroy and finalize both
            // run or race on different threads.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef)
        }

        override fun subscribe(callback: BtTransactionUpdatedCallback?): Subscription {
            // Calls after destroy are not allowed; this assert checks that only when JVM
            // assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(nativeRef: Long, callback: BtTransactionUpdatedCallback?): Subscription

        override fun subscribeUnmanaged(callback: BtTransactionUpdatedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: BtTransactionUpdatedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
    /**
     * Subscribe to the event.
     *
     * @param callback
     */
    abstract fun subscribe(callback: BtTransactionUpdatedCallback?): Subscription
    /**
     * Registers the callback like subscribe but returns no Subscription, leaving the caller no
     * handle for this registration.
     */
    abstract fun subscribeUnmanaged(callback: BtTransactionUpdatedCallback?)
    /**
     * Check if there are subscribers to the event method.
     */
    abstract fun hasSubscriptions(): Boolean

    companion object {
    }
}
