/*
 * Exposes a native event for rating panel updates through the abstract subscribe,
 * subscribeUnmanaged and hasSubscriptions operations. CppProxy stores a native handle and an isRef
 * flag, then passes them with the callback to external functions. An atomic flag ensures destroy
 * frees the native object once. Each operation asserts the proxy has not been destroyed.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления панели рейтинга
 */
@Keep
@Suppress("ALL")
abstract class OnRatingPanelUpdateEvent {
    /**
     * Подписка на событие
     */
    abstract fun subscribe(cb: OnRatingPanelUpdateCallback?): Subscription

    /**
     * Подписка на событие не связанное с жизненным циклом
     */
    abstract fun subscribeUnmanaged(cb: OnRatingPanelUpdateCallback?): Unit

    /**
     * Проверка наличия подписок на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Fields are assigned from the constructor in init. Init then throws on a zero handle, so no
     * proxy exists with nativeRef zero.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnRatingPanelUpdateEvent() {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private val isRef: Boolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Because getAndSet swaps the flag atomically, exactly one caller sees false and reaches
         * nativeDestroy.
         */
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Lets garbage collection free the native object if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnRatingPanelUpdateCallback?): Subscription {
            // Each override first reports a string naming this method to
            // Instrumentator.invokeSteps.
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnRatingPanelUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.OnRatingPanelUpdateCallback)")
            // Kotlin evaluates this check only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnRatingPanelUpdateCallback?): Subscription
        /**
         * Returns nothing, so unlike subscribe it gives the caller no Subscription handle.
         */
        override fun subscribeUnmanaged(cb: OnRatingPanelUpdateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnRatingPanelUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.OnRatingPanelUpdateCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnRatingPanelUpdateCallback?)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnRatingPanelUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
