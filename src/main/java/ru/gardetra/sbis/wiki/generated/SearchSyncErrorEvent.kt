/*
 * Declares an abstract subscription point for search sync error events; its nested CppProxy
 * implements it by passing a held native handle and the callback to external functions. A CppProxy
 * must be built with a non-zero handle, and destroy releases that handle once, guarded by an
 * atomic flag, with finalize calling destroy as well. Each overridden method first asserts that
 * the proxy has not been destroyed.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class SearchSyncErrorEvent {
    companion object;

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: SearchSyncErrorCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: SearchSyncErrorCallback?)
    class CppProxy(
        private var nativeRef: Long
    ) : SearchSyncErrorEvent() {
        init {
            // Rejecting zero at construction means every later native call receives a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /** Уничтожает нативный объект. */
        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once,
            // even if destroy and finalize both run.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The assert only checks when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object"}

            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: SearchSyncErrorCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object"}

            return native_subscribe(this.nativeRef, callback)
        }

        // Unlike subscribe, this hands no Subscription back to the caller.
        override fun subscribeUnmanaged(callback: SearchSyncErrorCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object"}

            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_hasSubscriptions(
            nativeRef: Long
        ): Boolean
        private external fun native_subscribe(
            nativeRef: Long,
            callback: SearchSyncErrorCallback?
        ): Subscription
        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: SearchSyncErrorCallback?
        )
    }
}
