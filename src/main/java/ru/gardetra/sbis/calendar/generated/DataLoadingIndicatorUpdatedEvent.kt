/*
 * Publishes loading-indicator changes to DataLoadingIndicatorUpdatedCallback subscribers, and
 * CppProxy is the JNI-backed implementation that passes its stored native handle with every call.
 * Construction rejects a zero handle. destroy, whether called directly or by finalize during
 * garbage collection, releases the native object at most once. subscribe returns a Subscription,
 * while subscribeUnmanaged registers the callback without returning one.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DataLoadingIndicatorUpdatedEvent {
    /**
     * Есть ли у события вообще подписчики
     */
    abstract fun hasSubscriptions() : Boolean
    /**
     * Подписка.
     */
    abstract fun subscribe(callback: DataLoadingIndicatorUpdatedCallback?) : Subscription
    /**
     * Подписка без возврата ключа.
     */
    abstract fun subscribeUnmanaged(callback: DataLoadingIndicatorUpdatedCallback?)

    class CppProxy(nativeRef: Long): DataLoadingIndicatorUpdatedEvent() {
        private var nativeRef: Long = nativeRef

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle points at no native object, so the proxy fails at construction instead
            // of forwarding it.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            // This is skipped when the flag was already set, so a second destroy or a later
            // finalize does not release the native object again.
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            // Checked only when JVM assertions are enabled.
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: DataLoadingIndicatorUpdatedCallback?) : Subscription {
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            return native_subscribe(this.nativeRef,callback)
        }

        override fun subscribeUnmanaged(callback: DataLoadingIndicatorUpdatedCallback?) {
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            native_subscribeUnmanaged(this.nativeRef,callback)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean
        private external fun native_subscribe(_nativeRef: Long, _callback: DataLoadingIndicatorUpdatedCallback?) : Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _callback: DataLoadingIndicatorUpdatedCallback?)
    }

    companion object {

    }
}
