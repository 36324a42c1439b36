/*
 * Lets Kotlin code subscribe to the native load-error event, whose OnErrbackCallback receives an
 * error type, a message and an optional theme UUID. OnErrbackEvent is abstract with an internal
 * constructor. Its CppProxy holds the native handle and forwards each method to an external
 * function together with nativeRef and isRef. The proxy's life ends with one call to
 * nativeDestroy, made either by destroy or by finalize.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие ошибки загрузки
 */
@Keep
public abstract class OnErrbackEvent internal constructor() {
    /**
     * Подписка на событие с Unmanaged колбэком.
     * @param cb Колбэк для события
     */
    public abstract fun subscribeUnmanaged(cb: OnErrbackCallback?)

    /**
     * Есть ли у отправителя события подписки для подписки на это событие
     * в месте вызова этого метода.
     */
    public abstract fun hasSubscriptions(): Boolean
    /**
     * Подписка на событие.
     * @param cb колбэк для события
     */
    public abstract fun subscribe(cb: OnErrbackCallback?): Subscription

    // Обёртка над нативным объектом
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnErrbackEvent() {
        private val nativeRef: Long
        /**
         * Shared by destroy and the method guards; it only ever changes from false to true.
         */
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean
        init {
            this.nativeRef = nativeRef
            // isRef is stored but never inspected in Kotlin; it is only passed along to each
            // native call.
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
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Instrumentation runs before the destroyed check, so it is invoked even for a call
            // that then fails the assertion.
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnErrbackEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Boolean = native_hasSubscriptions(this.nativeRef, this.isRef)
            return _ret
        }

        override fun subscribe(cb: OnErrbackCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnErrbackEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.OnErrbackCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Subscription = native_subscribe(this.nativeRef, this.isRef, cb)
            return _ret
        }

        override fun subscribeUnmanaged(cb: OnErrbackCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnErrbackEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.OnErrbackCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        /**
         * Implemented in native code over JNI. The callback is passed through without a null
         * check, because the parameter type allows null.
         */
        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: OnErrbackCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: OnErrbackCallback?)
    }
}
