/*
 * Exposes a subscription event for calendar updates whose work is done in native code. The
 * abstract class defines the contract, and its nested proxy forwards each call, together with its
 * stored handle, to an external function. The proxy owns that handle until destroy releases it,
 * whether destroy is called directly or through finalize when the object is collected.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 *  Инфраструктурный интерфейс события по подписке.
 */
public abstract class CalendarForEventCreationUpdatedEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(callback: CalendarForEventCreationUpdatedCallback?): Subscription

    public abstract fun subscribeUnmanaged(callback: CalendarForEventCreationUpdatedCallback?): Unit

    class CppProxy(private val nativeRef: Long) : CalendarForEventCreationUpdatedEvent() {
        /**
         * Set only once, so the handle is freed exactly once even if destroy and finalize race.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is refused at construction, so every later native call receives a
            // nonzero one.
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
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: CalendarForEventCreationUpdatedCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        /**
         * Unlike subscribe, this returns no Subscription to the caller.
         */
        override fun subscribeUnmanaged(callback: CalendarForEventCreationUpdatedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }


        external private fun native_hasSubscriptions(nativeRef: Long) : Boolean
        external private fun native_subscribe(nativeRef: Long, callback: CalendarForEventCreationUpdatedCallback?) : Subscription
        external private fun native_subscribeUnmanaged(nativeRef: Long, callback: CalendarForEventCreationUpdatedCallback?) : Unit

        external private fun nativeDestroy(nativeRef: Long)
    }
    companion object {
    }
}
