package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие Завершено.
 *
 * Событие связано с окончанием вызова метода.
 */
@Keep
@Suppress("RedundantSuppression")
abstract class FinishedEvent() {
    /**
     * Метод подписки на событие.
     *
     * @param cb callback-функция, которая будет вызвана при наступлении события.
     *
     * @return Subscription - подписка на событие.
     */
    abstract fun subscribe(cb: FinishedCallback?): Subscription

    /**
     * Метод для неуправляемой подписки.
     *
     * Добавляет callback-функцию `cb` в список подписчиков, не создавая Subscription.
     *
     * @param cb callback-функция, которая будет вызвана при наступлении события.
     */
    abstract fun subscribeUnmanaged(cb: FinishedCallback?)

    /**
     * Метод для проверки наличия подписок.
     *
     * @return [Boolean] **true**, если есть подписки.
     */
    abstract fun hasSubscriptions(): Boolean

    /** @suppress */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        FinishedEvent() {

        /**
         * Makes sure nativeDestroy runs only once, even if destroy() and finalize race or
         * destroy() is called twice.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle when the proxy is constructed. Every later native call relies
            // on nativeRef being non-zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Backup release if destroy() was never called. After an earlier explicit destroy() it
         * does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The returned Subscription is the only handle this call gives back for the new
         * subscription. cb is nullable and is passed on unchanged.
         */
        override fun subscribe(cb: FinishedCallback?): Subscription {
            // The parameter type is written fully qualified in the key, so overloads with
            // different callback types get different keys.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.FinishedEvent${"$"}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.FinishedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: FinishedCallback?): Subscription
        /**
         * Unlike subscribe, no Subscription is returned, so this proxy offers no handle to end
         * this subscription.
         */
        override fun subscribeUnmanaged(cb: FinishedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.FinishedEvent${"$"}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.FinishedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: FinishedCallback?)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.FinishedEvent${"$"}CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }
}
