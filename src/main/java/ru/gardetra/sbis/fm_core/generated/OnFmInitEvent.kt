/*
 * Declares the initialization event as an abstract API (check for subscribers, subscribe for a
 * Subscription, or subscribe without a handle) and a CppProxy that forwards each call to native
 * code. The proxy keeps the native reference and flag it was built with and passes them to every
 * native call. Each forwarding method first calls Instrumentator.invokeSteps with its own
 * signature string, then asserts the proxy is not destroyed.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие инициализации сервиса Field@Manager.
 */
@Keep
abstract class OnFmInitEvent {
    /**
     * Проверяет, существуют ли подписчики на событие.
     *
     * @return `true`, если существуют подписчики
     */
    abstract fun hasSubscriptions(): Boolean;

    /**
     * Подписывается на событие.
     *
     * @param CPPTYPE_SHARED_PTR cb обработчик.
     * @return подписка.
     */
    abstract fun subscribe(cb: OnFmInitCallback?): Subscription;

    /**
     * Подписывается на событие, поддержка подписчика на стороне кросплатформы.
     *
     * @param CPPTYPE_SHARED_PTR cb оброботчик
     */
    abstract fun subscribeUnmanaged(cb: OnFmInitCallback?): Unit;

    class CppProxy(nativeRef: Long, isRef: Boolean) : OnFmInitEvent() {
        private var nativeRef: Long = 0
        private var isRef: Boolean = false
        /**
         * Set once by destroy; the forwarding methods read it to reject use after release.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, so calling destroy directly
            // and again from finalize, or from two threads, releases the native side at most once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.OnFmInitEvent" + "\$CppProxy" + ".hasSubscriptions()")
            // Kotlin assert only checks when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        override fun subscribe(cb: OnFmInitCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.OnFmInitEvent" + "\$CppProxy" + ".subscribe(ru.gardetra.sbis.fm_core.generated.OnFmInitCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnFmInitCallback?): Subscription
        override fun subscribeUnmanaged(cb: OnFmInitCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.OnFmInitEvent" + "\$CppProxy" + ".subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.OnFmInitCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnFmInitCallback?): Unit

        /**
         * Runs after the property initializers above, so these assignments replace the 0 and false
         * defaults; a zero reference throws, so no proxy is created without a native object.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
