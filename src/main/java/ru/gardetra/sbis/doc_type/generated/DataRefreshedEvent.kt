/*
 * Wraps a native event object behind an abstract Kotlin API for subscribing callbacks and checking
 * whether any subscriber exists. CppProxy keeps the native handle, the isRef flag and a destroyed
 * flag, and each override forwards the handle and flag to a matching external function. Releasing
 * the native object goes through destroy, called explicitly or from finalize, and happens once.
 */
package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Событие об обновлении данных
 */
@Keep
abstract class DataRefreshedEvent {
    /**
     * Подписаться на события. Получить экземпляр Subscription.
     * @param cb  - колбек, который будет вызываться на события.
     */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /**
     * Подписаться на события без получения экземпляра Subscription.
     * @param cb  - колбек, который будет вызываться на события.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    /**
     * Проверить наличие подписок
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Every native call, including destruction, receives both the handle and isRef unchanged.
     */
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ): DataRefreshedEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Read by the asserts and set by destroy; once true it is never reset to false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Runs when the garbage collector reclaims the proxy, so a native object that was never
         * destroyed explicitly is still released.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes the release happen at most once, even when destroy is called twice
            // or races with finalize.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.doc_type.generated.DataRefreshedCallback)")
            // Kotlin assert is checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "Native object has been destroyed!" }
            // The Subscription is built by native code; subscribeUnmanaged returns none.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.doc_type.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "Native object has been destroyed!" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.doc_type.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "Native object has been destroyed!" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataRefreshedCallback?
        ):Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long,
                                                       isRef: Boolean,
                                                       cb: DataRefreshedCallback?
        )
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        init {
            // A zero handle throws here, before nativeRef and isRef are assigned.
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
    }
}
