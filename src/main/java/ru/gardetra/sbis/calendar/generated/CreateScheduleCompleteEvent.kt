/*
 * Declares an event source for CreateScheduleCompleteCallback handlers, with a nested proxy that
 * routes each operation to a native object through a long handle. subscribe returns a
 * Subscription, subscribeUnmanaged returns nothing, and hasSubscriptions returns the native side's
 * answer.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class CreateScheduleCompleteEvent {

    abstract fun subscribe(handler: CreateScheduleCompleteCallback?): Subscription
    abstract fun subscribeUnmanaged(handler: CreateScheduleCompleteCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object {

    }


    /**
     * Every override passes nativeRef, which was checked at construction, together with its
     * arguments to the matching external function.
     */
    internal class CppProxy(private val nativeRef: Long) : CreateScheduleCompleteEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle throws at construction, so every proxy holds a nonzero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet gives back the previous flag, so only the first destroy or finalize call
            // reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef)
            }
        }

        /**
         * The garbage collector calls this before reclaiming the proxy, which frees the native
         * object if destroy was never called.
         */
        fun finalize()  {
            destroy()
        }

        override fun subscribe(handler: CreateScheduleCompleteCallback?): Subscription {
            destroyed.get()
            return native_subscribe(this.nativeRef, handler)
        }
        private external fun native_subscribe(_nativeRef: Long, handler: CreateScheduleCompleteCallback?): Subscription

        override fun subscribeUnmanaged(handler: CreateScheduleCompleteCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, handler)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, handler: CreateScheduleCompleteCallback?)

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }
}
