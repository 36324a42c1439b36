package ru.gardetra.sbis.schedule_control.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 *  Событие для подписки на вбросы нотификакции для пользователя
 */
abstract class NotificationEvent {
    /**
     * Проверить, есть ли активные подписки на этот прокси.
     * Возвращает значение true, если есть хотя бы одна активная подписка
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Метод можно вызвать несколько раз.
     * @param callback  вызываемый колбэк.
     *
     * @return  токен подписки.
     */
    abstract fun subscribe(callback: NotificationCallback?): Subscription

    /**
     * Метод можно вызвать несколько раз.
     * @param callback  вызываемый колбэк.
     */
    abstract fun subscribeUnmanaged(callback: NotificationCallback?)

    companion object {
    }

    /**
     * Wraps a native handle. A zero handle is rejected at construction, so every method here
     * passes a nonzero nativeRef to native code.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : NotificationEvent() {
        /**
         * Set once and never cleared, so after destroy() the proxy stays unusable.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even if destroy() and finalize()
            // race or destroy() is called again.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Frees the native side when the proxy is collected without an explicit destroy().
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Checked only when assertions are enabled. Otherwise a destroyed proxy still passes
            // its stale nativeRef on.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }


        override fun subscribe(callback: NotificationCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }


        override fun subscribeUnmanaged(callback: NotificationCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }


        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_hasSubscriptions(_nativeRef: Long): Boolean
        external private fun native_subscribe(_nativeRef: Long, callback: NotificationCallback?): Subscription
        external private fun native_subscribeUnmanaged(_nativeRef: Long, callback: NotificationCallback?)
    }
}
