/*
 * Defines the event that fires when employees are checked for permission to run deferred actions,
 * and implements it through CppProxy over a native handle. Subscribing, either with a returned
 * Subscription or unmanaged, and the subscription query all assert that the proxy is still alive
 * and then call the matching external function with the handle. destroy and finalize share one
 * atomic flag, so the native object is released by whichever call comes first.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** Событие проверки сотрудников на допуск к выполнению отложенных действий на клиенте */
abstract class EmployeesValidatedEvent {

    abstract fun subscribe(callback: EmployeesValidatedCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(callback: EmployeesValidatedCallback?)

    companion object

    class CppProxy(
        private var nativeRef: Long
    ) : EmployeesValidatedEvent() {

        init {
            // Construction fails on a zero handle, so every later native call receives a non-zero
            // one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // Only the call that changes the flag from false to true gets false back and performs
            // the release.
            val _previous = destroyed.getAndSet(true)
            if (!_previous) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: EmployeesValidatedCallback?): Subscription {
            assert(!destroyed.get()) { "Illegal usage of destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "Illegal usage of destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribeUnmanaged(callback: EmployeesValidatedCallback?) {
            assert(!destroyed.get()) { "Illegal usage of destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribe(thisNative: Long, callback: EmployeesValidatedCallback?): Subscription

        private external fun native_hasSubscriptions(thisNative: Long): Boolean

        private external fun native_subscribeUnmanaged(thisNative: Long, callback: EmployeesValidatedCallback?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
