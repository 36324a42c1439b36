/*
 * Lets callers subscribe to punishment updates that are held on the native side. The CppProxy
 * wraps a nonzero native handle and forwards hasSubscriptions, subscribe and subscribeUnmanaged to
 * external functions. subscribe returns a Subscription token, while subscribeUnmanaged returns
 * nothing. destroy, or finalize when the proxy is collected, releases the handle once, and the
 * methods assert that it was not yet released.
 */
package ru.gardetra.sbis.schedule_control.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

abstract class PunishmentsUpdatedEvent {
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
    abstract fun subscribe(callback: PunishmentsUpdatedCallback?): Subscription

    /**
     * Метод можно вызвать несколько раз.
     * @param callback  вызываемый колбэк.
     */
    abstract fun subscribeUnmanaged(callback: PunishmentsUpdatedCallback?)

    companion object {
    }

    class CppProxy(
        private var nativeRef: Long
    ) : PunishmentsUpdatedEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic flag makes the first call do the release; concurrent or repeated calls to
            // destroy and finalize see true and skip nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }


        /**
         * Each call may add another subscription; the native side receives the callback object,
         * which the signature allows to be null.
         */
        override fun subscribe(callback: PunishmentsUpdatedCallback?): Subscription {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, callback)
        }


        /**
         * Unlike subscribe, this method returns no Subscription token to the caller.
         */
        override fun subscribeUnmanaged(callback: PunishmentsUpdatedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, callback)
        }


        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_hasSubscriptions(_nativeRef: Long): Boolean
        external private fun native_subscribe(_nativeRef: Long, callback: PunishmentsUpdatedCallback?): Subscription
        external private fun native_subscribeUnmanaged(_nativeRef: Long, callback: PunishmentsUpdatedCallback?)
    }
}
