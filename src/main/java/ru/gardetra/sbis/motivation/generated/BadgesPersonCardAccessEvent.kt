/*
 * Exposes an event from the native core that BadgesPersonCardAccessCallback handlers subscribe to.
 * A subscription can be made through a returned Subscription or unmanaged, with no handle, and the
 * event can report whether any subscription exists. CppProxy holds a non-zero native pointer and a
 * reference flag, and passes both to the matching external function together with the callback.
 * Each public call records a step with Instrumentator and asserts the proxy is not destroyed.
 * destroy() and finalize() share the destroyed flag, so the native object is released once.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

/**
 * API-событие, транслируемое из core.
 */
@Keep
abstract class BadgesPersonCardAccessEvent {
    /**
     * Подписаться на событие.
     * @param cb - Экземпляр обработчика.
     * @return Подписка на событие.
     */
    abstract fun subscribe(cb: BadgesPersonCardAccessCallback?): Subscription

    /**
     * Подписаться на событие.
     * @param cb - Обработчик.
     */
    abstract fun subscribeUnmanaged(cb: BadgesPersonCardAccessCallback?)

    /**
     * Есть ли подписки на событие.
     * @return Существует ли хотя бы одна подписка.
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy : BadgesPersonCardAccessEvent {
        private var destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        /**
         * для доступа к CppProxy требуется C++ указатель на нативную сущность.
         * @param nativeRef - C++ указатель на нативную сущность,
         * @param isRef - признак ссылки, передаваемый в нативные вызовы,
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero pointer is rejected here, so the native functions below never receive a zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and calls
            // nativeDestroy, and any later call sees true and does nothing.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(
                nativeRef,
                isRef
            )
        }

        override fun subscribe(cb: BadgesPersonCardAccessCallback?): Subscription {
            // The string is this method's JVM-style signature, naming the nested proxy class with
            // $ and the callback parameter type in full.
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.BadgesPersonCardAccessEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.BadgesPersonCardAccessCallback)")
            assert(!destroyed.get())
            return native_subscribe(
                nativeRef,
                isRef,
                cb
            )
        }

        /**
         * Unlike subscribe, nothing is returned here, so the caller gets no Subscription through
         * which to end this subscription.
         */
        override fun subscribeUnmanaged(cb: BadgesPersonCardAccessCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.BadgesPersonCardAccessEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.BadgesPersonCardAccessCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(
                nativeRef,
                isRef,
                cb
            )
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.BadgesPersonCardAccessEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(
                nativeRef,
                isRef
            )
        }

        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: BadgesPersonCardAccessCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: BadgesPersonCardAccessCallback?
        )

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        fun finalize() {
            destroy()
        }
    }
}
