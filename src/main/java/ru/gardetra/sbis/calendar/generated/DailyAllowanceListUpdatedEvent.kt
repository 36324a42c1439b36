/*
 * Defines an event that reports allowance updates to DailyAllowanceListUpdatedCallback
 * subscribers, and CppProxy forwards each call to a native object through JNI. The proxy holds a
 * non-zero native handle. Its destroy method, called directly or from finalize, releases that
 * handle once, and later calls are guarded only by assert checks.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class DailyAllowanceListUpdatedEvent {
    /**
     * Есть ли у события вообще подписчики
     */
    abstract fun hasSubscriptions() : Boolean
    /**
     * Подписка.
     */
    abstract fun subscribe(callback: DailyAllowanceListUpdatedCallback?) : Subscription
    /**
     * Подписка без возврата ключа.
     */
    abstract fun subscribeUnmanaged(callback: DailyAllowanceListUpdatedCallback?)

    class CppProxy(nativeRef: Long): DailyAllowanceListUpdatedEvent() {
        private var nativeRef: Long = nativeRef

        // Shared by destroy and the forwarding methods; the atomic flag makes sure that repeated
        // or concurrent destroy calls release the native object only once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: DailyAllowanceListUpdatedCallback?) : Subscription {
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            return native_subscribe(this.nativeRef,callback)
        }

        override fun subscribeUnmanaged(callback: DailyAllowanceListUpdatedCallback?) {
            assert(!this.destroyed.get()) {"trying to use a destroyed object"}
            native_subscribeUnmanaged(this.nativeRef,callback)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(_nativeRef: Long) : Boolean
        private external fun native_subscribe(_nativeRef: Long, _callback: DailyAllowanceListUpdatedCallback?) : Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _callback: DailyAllowanceListUpdatedCallback?)
    }

    companion object {

    }
}
