/*
 * Exposes a subscription event, handled in native code, for changes to whether a vacation fact can
 * be marked. The nested proxy passes every call, with its stored native handle, to an external
 * function. No method should be called after destroy. Destroy may run explicitly or from finalize
 * on collection, and it releases the handle only on its first call.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 *  Инфраструктурный интерфейс события по подписке.
 */
public abstract class CanFactVacationUpdatedEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(callback: CanFactVacationUpdatedCallback?): Subscription

    public abstract fun subscribeUnmanaged(callback: CanFactVacationUpdatedCallback?): Unit

    class CppProxy(private val nativeRef: Long) : CanFactVacationUpdatedEvent() {
        /**
         * getAndSet returns false only to the first caller, so nativeDestroy runs once.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // Rejected here so that no native function receives a zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: CanFactVacationUpdatedCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: CanFactVacationUpdatedCallback?) {
            // The guard is active only with JVM assertions on, and the callback is registered
            // without returning a Subscription.
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }


        external private fun native_hasSubscriptions(nativeRef: Long) : Boolean
        external private fun native_subscribe(nativeRef: Long, callback: CanFactVacationUpdatedCallback?) : Subscription
        external private fun native_subscribeUnmanaged(nativeRef: Long, callback: CanFactVacationUpdatedCallback?) : Unit

        external private fun nativeDestroy(nativeRef: Long)
    }
    companion object {
    }
}
