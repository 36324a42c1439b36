/*
 * Gives Kotlin access to the native event that tells all comment screens to reload, with
 * OnReloadAllCallback as the listener type. The internal constructor lets the abstract class be
 * subclassed only inside its module. CppProxy is its concrete form, built from a nonzero native
 * handle and an isRef flag. Every public method runs three steps in order:
 * Instrumentator.invokeSteps with the method signature, an assertion that destroy has not run, and
 * the external call.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Применить изменения модели. Обновить данные экрана
 */
@Keep
public abstract class OnReloadAllEvent internal constructor() {
    /**
     * Подписка на событие с Unmanaged колбэком.
     * @param cb Колбэк для события
     */
    public abstract fun subscribeUnmanaged(cb: OnReloadAllCallback?)

    /**
     * Есть ли у отправителя события подписки для подписки на это событие
     * в месте вызова этого метода.
     */
    public abstract fun hasSubscriptions(): Boolean
    /**
     * Подписка на событие.
     * @param cb колбэк для события
     */
    public abstract fun subscribe(cb: OnReloadAllCallback?): Subscription

    // Обёртка над нативным объектом
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnReloadAllEvent() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        /**
         * Fixed in init and forwarded unchanged, together with nativeRef, to every native
         * function, including nativeDestroy.
         */
        private val isRef: Boolean
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            // Runs when the garbage collector reclaims the proxy. Calling destroy earlier frees
            // the native object sooner and turns this call into a no-op.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadAllEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Boolean = native_hasSubscriptions(this.nativeRef, this.isRef)
            return _ret
        }

        override fun subscribe(cb: OnReloadAllCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadAllEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.OnReloadAllCallback)")
            // Kotlin's assert is checked only when JVM assertions are enabled, so callers must not
            // rely on it and must not use the proxy after destroy.
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Subscription = native_subscribe(this.nativeRef, this.isRef, cb)
            return _ret
        }

        override fun subscribeUnmanaged(cb: OnReloadAllCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnReloadAllEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.OnReloadAllCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: OnReloadAllCallback?): Subscription

        /**
         * Declared private, so callers reach it only through subscribeUnmanaged and its destroyed
         * check.
         */
        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: OnReloadAllCallback?)
    }
}
