/*
 * Declares an event that callers can subscribe to, with or without getting back a Subscription
 * token, and can ask whether it has any subscription. CppProxy implements each operation by
 * passing its stored native handle to a matching external function. It releases that handle
 * through nativeDestroy once, from destroy or finalize.
 */
package ru.gardetra.sbis.geolocation.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс события обновления данных.
 */
abstract class DataRefreshedRouteFacadeEvent {
    /**
     * Возвращает ли событие хоть одну подписку.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие.
     * Возвращает Subscription - токен подписки.
     */
    abstract fun subscribe(callback: DataRefreshedRouteFacadeCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Подписка на событие без возврата токена подписки.
     */
    abstract fun subscribeUnmanaged(callback: DataRefreshedRouteFacadeCallback?)

    class CppProxy(private var nativeRef: Long): DataRefreshedRouteFacadeEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef)
        }
        override fun subscribe(callback: DataRefreshedRouteFacadeCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            destroyed.get()
            return native_subscribe(this.nativeRef, callback)
        }
        override fun subscribeUnmanaged(callback: DataRefreshedRouteFacadeCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        init {
            // A zero handle is rejected at construction, so every native call receives a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // Only allow destroy to run once
            val destroyed = this.destroyed.getAndSet(true)
            // getAndSet returns the previous value, so repeated or concurrent destroy calls free
            // the native object only once.
            if(!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }
        // Each external function takes the handle explicitly, and the callback, which may be null,
        // is passed to it as given.
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun native_subscribe(_nativeRef: Long, callback: DataRefreshedRouteFacadeCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DataRefreshedRouteFacadeCallback?)
    }
    companion object
}
