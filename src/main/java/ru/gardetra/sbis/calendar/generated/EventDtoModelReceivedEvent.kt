/*
 * Declares an event that callbacks can subscribe to, implemented by CppProxy, which forwards each
 * call over JNI to native code identified by a long handle. The proxy rejects a zero handle at
 * construction. It keeps an atomic flag so that destroy() and finalize() release the native object
 * at most once. Every public method asserts the flag is unset before calling native code.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class EventDtoModelReceivedEvent {
    abstract fun subscribe(callback: EventDtoModelReceivedCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: EventDtoModelReceivedCallback?)

    abstract fun hasSubscriptions(): Boolean

    companion object

    class CppProxy(private val nativeRef: Long) : EventDtoModelReceivedEvent() {
        /**
         * Shared by destroy() and every overridden method, so a released handle can be detected
         * before reuse.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false: explicit
            // destroy() then finalize() frees once.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: EventDtoModelReceivedCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: EventDtoModelReceivedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_subscribe(_nativeRef: Long, callback: EventDtoModelReceivedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: EventDtoModelReceivedCallback?)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
