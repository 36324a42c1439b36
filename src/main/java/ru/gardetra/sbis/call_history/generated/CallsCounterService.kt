/*
 * Gives Kotlin the call count and its update event from a native object. The external static
 * instance() supplies a CallsCounterService, and CppProxy wraps a native handle, forwarding
 * callsCounter and callsCounterUpdated to private external functions with that handle as the first
 * argument. destroy() and finalize() share one AtomicBoolean so the native object is released at
 * most once, and each forwarded call asserts that flag is still false.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.concurrent.atomic.AtomicBoolean

/** Сервис для получения количества вызовов. */
@Suppress("KotlinJniMissingFunction")
abstract class CallsCounterService {
    /** Количество вызовов. */
    abstract val callsCounter: Long

    /** Событие обновления количества вызовов. */
    abstract fun callsCounterUpdated(): CallsCounterUpdatedEvent

    class CppProxy : CallsCounterService {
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
            // getAndSet returns the old value: the first destroy sees false and calls
            // nativeDestroy, and a later one, such as the finalizer after an explicit destroy,
            // sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        override val callsCounter: Long
            get() {
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_getCallsCounter(this.nativeRef)
            }

        private external fun native_getCallsCounter(_nativeRef: Long): Long
        override fun callsCounterUpdated(): CallsCounterUpdatedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_callsCounterUpdated(this.nativeRef)
        }

        private external fun native_callsCounterUpdated(_nativeRef: Long): CallsCounterUpdatedEvent
    }

    companion object {
        /** Получение экземпляра сервиса */
        @JvmStatic
        external fun instance(): CallsCounterService
    }
}
