/*
 * Declares an event that FastAccessSyncErrorCallback subscribers can join, with a managed
 * subscribe that returns a Subscription and an unmanaged one that returns nothing. CppProxy
 * implements it by forwarding each call to native code, passing a handle held as a Long. Its
 * constructor rejects a zero handle, so every live proxy holds a nonzero one. Each overridden
 * method asserts that the proxy has not been destroyed before it passes the handle to its native
 * counterpart. destroy, called directly or from finalize, frees the native side at most once,
 * guarded by an atomic flag.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** Событие, сообщающее об ошибке синхронизации. */
abstract class FastAccessSyncErrorEvent {
    /**
     * Подписаться на событие
     * @param subscription - обработчик
     */
    abstract fun subscribe(subscription: FastAccessSyncErrorCallback?): Subscription

    /** Подписаться на событие без возврата подписки. */
    abstract fun subscribeUnmanaged(unmanagedSubscription: FastAccessSyncErrorCallback?)

    /** Есть ли подписчики у события */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(nativeRef: Long) : FastAccessSyncErrorEvent() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and calls
            // nativeDestroy, even if it races with finalize. Every later call does nothing.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(subscription: FastAccessSyncErrorCallback?): Subscription {
            // Kotlin's assert is checked only when JVM assertions are enabled; otherwise a
            // destroyed handle still reaches native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, subscription)
        }

        private external fun native_subscribe(_nativeRef: Long, subscription: FastAccessSyncErrorCallback?): Subscription
        override fun subscribeUnmanaged(unmanagedSubscription: FastAccessSyncErrorCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, unmanagedSubscription)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, unmanagedSubscription: FastAccessSyncErrorCallback?)
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun nativeDestroy(_nativeRef: Long)
    }

    companion object
}
