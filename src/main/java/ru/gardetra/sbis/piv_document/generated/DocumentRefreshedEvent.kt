/*
 * Defines the document refresh event as an abstract subscription API and backs it with CppProxy,
 * which forwards every call to a native object identified by a long handle. Each proxy method
 * first asserts that the handle has not been released, then passes the handle and the callback to
 * the matching external function. Release happens once: destroy flips an atomic flag, and only the
 * first caller, whether user code or finalization, reaches nativeDestroy.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления данных документооборота */
abstract class DocumentRefreshedEvent {

    /**
     * Returns a Subscription for the registered callback, while subscribeUnmanaged registers one
     * and returns nothing.
     */
    abstract fun subscribe(callback: DocumentRefreshedCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(callback: DocumentRefreshedCallback?)

    companion object

    class CppProxy(
        private var nativeRef: Long
    ) : DocumentRefreshedEvent() {

        init {
            // A zero handle is rejected at construction, so no native call ever receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet hands back the old flag, so a repeated or concurrent call sees true and
            // skips the native release.
            val _previous = destroyed.getAndSet(true)
            if (!_previous) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(callback: DocumentRefreshedCallback?): Subscription {
            assert(!destroyed.get()) { "Illegal usage of destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "Illegal usage of destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribeUnmanaged(callback: DocumentRefreshedCallback?) {
            assert(!destroyed.get()) { "Illegal usage of destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun native_subscribe(
            thisNative: Long,
            callback: DocumentRefreshedCallback?
        ): Subscription

        private external fun native_hasSubscriptions(thisNative: Long): Boolean

        private external fun native_subscribeUnmanaged(thisNative: Long, callback: DocumentRefreshedCallback?)

        private external fun nativeDestroy(nativeRef: Long)
    }
}
