/*
 * Exposes subscription to scroll-to-field notifications, with CppProxy forwarding each call to a
 * native event object held by nativeRef. subscribe returns a Subscription, subscribeUnmanaged
 * returns nothing, and hasSubscriptions asks the native side whether any subscriptions exist. The
 * proxy rejects a zero handle, releases the handle once through destroy, and calls destroy again
 * from finalize.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие скролла к полю в компоненте "Дополнительных полей", на которое можно подписаться.
 */
@Keep
abstract class ScrollToFieldEvent {
    /**
     * Подписаться на скролл к полю.
     * @param cb колбэк.
     */
    abstract fun subscribe(cb: ScrollToFieldCallback?): Subscription 
    /**
     * Подписаться на скролл к полю без возврата подписки.
     * @param cb колбэк.
     */
    abstract fun subscribeUnmanaged(cb: ScrollToFieldCallback?)
    /**
     * Проверка наличия подписок.
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long,
                   private val isRef: Boolean) : ScrollToFieldEvent() {
        /**
         * Set once by destroy. Every method asserts that it is still false before using nativeRef.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the first caller flips the flag from false and calls nativeDestroy, so repeated
            // destroy calls and a later finalize do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Проверка наличия подписок.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ScrollToFieldEvent${'$'}CppProxy.hasSubscriptions()")
            // This assert fires only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Подписаться на скролл к полю.
         * @param cb колбэк.
         */
        override fun subscribe(cb: ScrollToFieldCallback?): Subscription  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ScrollToFieldEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.add_fields.generated.ScrollToFieldCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The callback, possibly null, is handed to native code unchanged, and the returned
            // Subscription comes directly from the native call.
            return native_subscribe(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ScrollToFieldCallback?): Subscription 

        /**
         * Подписаться на скролл к полю без возврата подписки.
         * @param cb колбэк.
         */
        override fun subscribeUnmanaged(cb: ScrollToFieldCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.add_fields.generated.ScrollToFieldEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.add_fields.generated.ScrollToFieldCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, this returns nothing, so the caller gets no handle from this
            // method for ending the subscription.
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ScrollToFieldCallback?)

        /**
         * Reached only through destroy, after the flag has been set.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
