/*
 * Exposes a native source of regulation-update notifications through an abstract subscribe API.
 * CppProxy keeps a non-zero native handle and passes subscribe, unmanaged subscribe and
 * subscription checks to external functions along with that handle. Each of these methods asserts
 * that the handle has not been destroyed, and destroy may run both explicitly and from finalize.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class EventCreationRegulationsUpdatedEvent {
    abstract fun subscribe(callback: EventCreationRegulationsUpdatedCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: EventCreationRegulationsUpdatedCallback?)

    abstract fun hasSubscriptions(): Boolean



    class CppProxy(nativeRef: Long) : EventCreationRegulationsUpdatedEvent() {
        private var nativeRef: Long

        /**
         * Shared between destroy and the assertions; once set to true it is never reset.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: EventCreationRegulationsUpdatedCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: EventCreationRegulationsUpdatedCallback?): Subscription

        override fun subscribeUnmanaged(callback: EventCreationRegulationsUpdatedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: EventCreationRegulationsUpdatedCallback?)

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        init {
            this.nativeRef = nativeRef
            // A zero handle is rejected here, so the native functions never receive zero.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first of several or concurrent
            // destroy calls, including the one from finalize, frees the native handle.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(_nativeRef: Long)

    }

    companion object
}
