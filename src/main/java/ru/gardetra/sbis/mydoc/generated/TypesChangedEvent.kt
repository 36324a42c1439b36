/*
 * Declares an event that reports changes to document types, with managed and unmanaged
 * subscription and a check for existing subscribers. CppProxy implements it by passing its native
 * handle to a matching external function for each call. The proxy rejects a zero handle when it is
 * built and asserts before each call that it has not been destroyed. The native object is released
 * at most once, by destroy or by finalization.
 */
package ru.gardetra.sbis.mydoc.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 *  Событие изменения типов документов.
 */
abstract class TypesChangedEvent() {
    abstract fun subscribe(callback: TypesChangedCallback?): Subscription
    abstract fun subscribeUnmanaged(callback: TypesChangedCallback?)
    abstract fun hasSubscriptions(): Boolean

    companion object {
    }

    class CppProxy(
        private var nativeRef: Long
    ) : TypesChangedEvent() {
        /**
         * getAndSet makes destroy idempotent, so repeated or concurrent destroy and finalize calls
         * reach nativeDestroy only once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails at construction, so every later native call receives a nonzero
            // handle.
            if (nativeRef.equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val wasDestroyed: Boolean = destroyed.getAndSet(true)
            if (!wasDestroyed) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: TypesChangedCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }
        override fun subscribeUnmanaged(callback: TypesChangedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_subscribe(_nativeRef: Long, callback: TypesChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: TypesChangedCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
