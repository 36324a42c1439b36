/*
 * Bridges the native message-deletion event to Kotlin through CppProxy, which wraps a native
 * handle and delegates hasSubscriptions, subscribe and subscribeUnmanaged to external JNI
 * functions. Each delegated call runs the same steps in order: call Instrumentator.invokeSteps
 * with the method signature, assert the proxy is still alive, then pass nativeRef, isRef and any
 * callback straight through. Callbacks may be null and are forwarded as they are.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие удаления сообщения
 */
@Keep
public abstract class OnDeleteEvent internal constructor() {
    /**
     * Подписка на событие с Unmanaged колбэком.
     * @param cb Колбэк для события
     */
    public abstract fun subscribeUnmanaged(cb: OnDeleteCallback?)

    /**
     * Есть ли у отправителя события подписки для подписки на это событие
     * в месте вызова этого метода.
     */
    public abstract fun hasSubscriptions(): Boolean
    /**
     * Подписка на событие.
     * @param cb колбэк для события
     */
    public abstract fun subscribe(cb: OnDeleteCallback?): Subscription

    // Обёртка над нативным объектом
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnDeleteEvent() {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes construction fail, so a live proxy always holds a nonzero
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                // Runs at most once per proxy because of the getAndSet check above.
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Lets the garbage collector release the native object if no one called destroy; when
         * destroy already ran, the flag makes this a no-op.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnDeleteEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Boolean = native_hasSubscriptions(this.nativeRef, this.isRef)
            return _ret
        }

        override fun subscribe(cb: OnDeleteCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnDeleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.OnDeleteCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            // The returned Subscription comes straight from native code; unlike
            // subscribeUnmanaged, this path gives the caller an object back.
            val _ret: Subscription = native_subscribe(this.nativeRef, this.isRef, cb)
            return _ret
        }

        override fun subscribeUnmanaged(cb: OnDeleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnDeleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.OnDeleteCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: OnDeleteCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: OnDeleteCallback?)
    }
}
