/*
 * Declares the refresh notification for UserSettingsFacade as an abstract API for checking and
 * adding subscriptions, and implements it in CppProxy. CppProxy keeps a native handle and an isRef
 * flag and passes both, unchanged, to each external call. Every overridden method reports its
 * signature string to Instrumentator.invokeSteps before it forwards the call. Teardown goes
 * through destroy, which calls nativeDestroy at most once per proxy.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Нотификация изменения данных [UserSettingsFacade].
 */
@Keep
abstract class DataRefreshedUserSettingsFacadeEvent {
    /**
     * Проверка наличия подписки на событие.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на события слушателя.
     */
    abstract fun subscribe(cb: DataRefreshedUserSettingsFacadeCallback?): Subscription

    /**
     * Подписка получателя на события слушателя.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedUserSettingsFacadeCallback?)

    /**
     * Passing 0 as nativeRef fails in init with RuntimeException, so no external method is ever
     * called with a zero handle from this class.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedUserSettingsFacadeEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Because the flag flips atomically, a destroy that is called explicitly and then
            // again from finalize runs nativeDestroy only on the first call.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedUserSettingsFacadeEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        // The callback is nullable and reaches native_subscribe as given. The Subscription
        // returned is whatever the native side produces for this handle.
        override fun subscribe(cb: DataRefreshedUserSettingsFacadeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedUserSettingsFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.geolocation.generated.DataRefreshedUserSettingsFacadeCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedUserSettingsFacadeCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedUserSettingsFacadeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedUserSettingsFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.geolocation.generated.DataRefreshedUserSettingsFacadeCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedUserSettingsFacadeCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
