package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления фичи
 *
 */
@Keep
abstract class FeatureRefreshedEvent {
    /**
     * Проверить наличие подписок на событие
     *
     */
    @Keep
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие с управлением временем жизни подписки в прикладном коде
     *
     * @param cb
     *      Коллбэк события
     *
     * @return
     *      Возвращает объект [Subscription], с помощью которого можно управлять временем жизни подписки
     */
    @Keep
    abstract fun subscribe(cb: FeatureRefreshedCallback?): Subscription

    /**
     * Подписаться на событие без управления временем жизни подписки в прикладном коде
     *
     * @param cb
     *      Коллбэк события
     *
     */
    @Keep
    abstract fun subscribeUnmanaged(cb: FeatureRefreshedCallback?)

    /**
     * Wraps a native object by its pointer; nativeRef and isRef go unchanged to every native call,
     * including nativeDestroy.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : FeatureRefreshedEvent() {
        init {
            if(nativeRef == 0L)throw RuntimeException("nativeRef is zero")
        }

        // Set once and never cleared; after destroy the proxy must not be used again.
        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, so destroy and finalize can
            // both run, or race, without releasing the native object twice.
            val destroyed = destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // Lets the garbage collector release the native object when destroy was never called;
        // after an explicit destroy this does nothing.
        fun finalize() {
            destroy()
        }

        /**
         * Проверить наличие подписок на событие
         *
         */
        override fun hasSubscriptions(): Boolean {
            // The string is this method's name with its parameter types; keep it matching if the
            // signature changes.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FeatureRefreshedEvent\$CppProxy.hasSubscriptions()")
            val destroyed = destroyed.get()
            // This guard is checked only when JVM assertions are enabled.
            assert(!destroyed)
            return native_hasSubscriptions(nativeRef, isRef)
        }

        /**
         * Подписаться на событие с управлением временем жизни подписки в прикладном коде
         *
         * @param cb
         *      Коллбэк события
         *
         * @return
         *      Возвращает объект [Subscription], с помощью которого можно управлять временем жизни подписки
         */
        override fun subscribe(cb: FeatureRefreshedCallback?): Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FeatureRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.fm_core.generated.FeatureRefreshedCallback)")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_subscribe(nativeRef, isRef, cb)
        }

        /**
         * Подписаться на событие без управления временем жизни подписки в прикладном коде
         *
         * @param cb
         *      Коллбэк события
         *
         */
        override fun subscribeUnmanaged(cb: FeatureRefreshedCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FeatureRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.FeatureRefreshedCallback)")
            val destroyed = destroyed.get()
            assert(!destroyed)
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef:Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef:Boolean, cb: FeatureRefreshedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef:Boolean, cb: FeatureRefreshedCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
