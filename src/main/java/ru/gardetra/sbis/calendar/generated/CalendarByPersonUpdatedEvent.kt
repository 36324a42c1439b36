/*
 * Declares an event for subscribing to a person's calendar changes, and implements it with
 * CppProxy, which forwards each call to native code through a numeric handle. subscribe returns a
 * Subscription, while subscribeUnmanaged returns nothing. The proxy owns the native handle and
 * releases it at most once, either through destroy or during finalization.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об изменении календарей какого-то сотрудника.
 */
abstract class CalendarByPersonUpdatedEvent {

    /**
     * Есть ли подписки на событие.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписываемся на измененные календари выбранного сотрудника.
     */
    abstract fun subscribe(callback: CalendarByPersonUpdatedCallback?): Subscription

    /**
     * Подписываемся на измененные календари выбранного сотрудника.
     */
    abstract fun subscribeUnmanaged(callback: CalendarByPersonUpdatedCallback?)

    companion object {
    }

    class CppProxy(
        private var nativeRef: Long
    ) : CalendarByPersonUpdatedEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected here, so every constructed proxy holds a nonzero native
         * reference.
         */
        init {
          if (nativeRef==0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet ensures that only the first call, whether explicit or from finalize,
            // releases the native object; later calls do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(callback: CalendarByPersonUpdatedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: CalendarByPersonUpdatedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long, callback: CalendarByPersonUpdatedCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: CalendarByPersonUpdatedCallback?)
    }
}
