/*
 * Exposes a natively implemented data-refreshed event to Kotlin. Its CppProxy subclass forwards
 * each call over JNI to the native object identified by nativeRef. Every public call first passes
 * its method signature to Instrumentator.invokeSteps, then asserts that the proxy has not been
 * destroyed, then hands nativeRef and isRef unchanged to the matching external function. The
 * native object is released once, by destroy or by the finalizer.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие для оповещения о обновлении данных
 */
@Keep
public abstract class DataRefreshedEvent internal constructor() {
    /**
     * Подписка на событие об обновлении данных.
     * @param cb Колбэк для события
     * @return Подписка на событие.
     */
    public abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /**
     * Подписка на событие об обновлении данных.
     * @param cb Колбэк для события
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    /**
     * Есть ли у отправителя события подписки для подписки на это событие
     * в месте вызова этого метода.
     */
    public abstract fun hasSubscriptions(): Boolean
    // Обёртка над нативным объектом
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedEvent() {
        /**
         * Native handle fixed at construction; init rejects zero, so every later native call
         * receives a nonzero value.
         */
        private val nativeRef: Long
        /**
         * Goes from false to true exactly once, in destroy; the per-call assertions read it to
         * catch use after release.
         */
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller through. An explicit destroy followed by the
            // finalizer, or two threads racing, still call nativeDestroy just one time.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            // Kotlin's assert is checked only when JVM assertions are enabled, so callers must not
            // use the proxy after destroy.
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Boolean = native_hasSubscriptions(this.nativeRef, this.isRef)
            return _ret
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Subscription = native_subscribe(this.nativeRef, this.isRef, cb)
            return _ret
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)
    }
}
