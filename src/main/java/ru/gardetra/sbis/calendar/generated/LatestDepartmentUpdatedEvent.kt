/*
 * Declares an event for department data updates and a proxy that forwards each call to native code
 * through a long handle. A CppProxy is built around a nonzero handle. hasSubscriptions, subscribe
 * and subscribeUnmanaged each pass that handle, plus the callback where there is one, to a
 * matching external function. destroy, or finalize, releases the handle. The destroyed flag is the
 * one piece of shared state: it decides whether the native release runs and whether the assertions
 * fire.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об обновлении данных подразделения
 */
abstract class LatestDepartmentUpdatedEvent {

    /**
     * Проверить, есть ли активные подписчики у события
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие
     */
    abstract fun subscribe(callback: LatestDepartmentUpdatedCallback?): Subscription

    /**
     * Подписаться на событие без возврата подписки
     */
    abstract fun subscribeUnmanaged(callback: LatestDepartmentUpdatedCallback?)

    companion object

    class CppProxy(
            private var nativeRef: Long
    ) : LatestDepartmentUpdatedEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            // Zero is rejected at construction, so every later native call receives a handle that
            // was nonzero when the proxy was made.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call sees false and frees
            // the handle. A later explicit call, or the call from finalize, does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) {
                "trying to use a destroyed object"
            }
            return this.native_hasSubscriptions(this.nativeRef)
        }

        override fun subscribe(callback: LatestDepartmentUpdatedCallback?): Subscription {
            assert(!this.destroyed.get()) {
                "trying to use a destroyed object"
            }
            return this.native_subscribe(this.nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: LatestDepartmentUpdatedCallback?) {
            assert(!this.destroyed.get()) {
                "trying to use a destroyed object"
            }
            this.native_subscribeUnmanaged(this.nativeRef, callback)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        private external fun native_subscribe(nativeRef: Long, callback: LatestDepartmentUpdatedCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: LatestDepartmentUpdatedCallback?)
    }

}
