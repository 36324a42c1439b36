/*
 * Declares a subscription interface for vacation-period updates, implemented by CppProxy. CppProxy
 * forwards every call to native code, using a handle held as a Long. The proxy's native object is
 * freed once by destroy, which can be called directly or from finalize when the proxy is
 * collected. Every other method is meant to be called before that happens.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Update vacation periods event
 */
abstract class VacationPeriodsUpdatedEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribe to event
     *
     * @param callback Callback
     *
     * @return Subscription
     */
    abstract  fun subscribe(callback: VacationPeriodsUpdatedCallback?): Subscription

    /**
     * Subscribe to event without subscription
     *
     * @param callback Callback
     */
    abstract  fun subscribeUnmanaged(callback: VacationPeriodsUpdatedCallback?)

    companion object

    /**
     * A zero handle is rejected at construction, so every proxy holds a nonzero one.
     */
    internal class CppProxy(private var nativeRef: Long) : VacationPeriodsUpdatedEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even when destroy is called again or
            // races with finalize.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The check runs only when assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        override  fun subscribe(callback: VacationPeriodsUpdatedCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        override  fun subscribeUnmanaged(callback: VacationPeriodsUpdatedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: VacationPeriodsUpdatedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: VacationPeriodsUpdatedCallback?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
