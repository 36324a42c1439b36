/*
 * Lets Kotlin attach CallsCounterUpdatedCallback objects to a native event. CppProxy keeps the
 * native handle, rejecting zero at construction, and passes it with the callback to private
 * external functions for subscribe, subscribeUnmanaged and hasSubscriptions. Its destroyed flag is
 * set by destroy() or finalize(), and only the first one to set it reaches nativeDestroy. The
 * forwarding methods assert the flag is clear, a check that runs only when JVM assertions are
 * enabled.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** События для @ref CallsCounterUpdatedCallback. */
@Suppress("KotlinJniMissingFunction")
abstract class CallsCounterUpdatedEvent {
    /** Подписка обратного вызова @ref CallsCounterUpdatedCallback для @ref CallsCounterUpdatedEvent. */
    abstract fun subscribe(callback: CallsCounterUpdatedCallback?): Subscription

    /** Подписка обратного вызова @ref CallsCounterUpdatedCallback без возврата объекта подписки. */
    abstract fun subscribeUnmanaged(callback: CallsCounterUpdatedCallback?)

    /** Есть ли подписки на событие. */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy : CallsCounterUpdatedEvent {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Returns the Subscription built on the native side; the callback is passed on as is, null
         * included.
         */
        override fun subscribe(callback: CallsCounterUpdatedCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: CallsCounterUpdatedCallback?): Subscription
        /**
         * Same forwarding as subscribe, but no Subscription comes back, so the caller holds no
         * object for this registration.
         */
        override fun subscribeUnmanaged(callback: CallsCounterUpdatedCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: CallsCounterUpdatedCallback?)
        /**
         * Answers from the native object; the proxy keeps no count of its own.
         */
        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
    }

    companion object
}
