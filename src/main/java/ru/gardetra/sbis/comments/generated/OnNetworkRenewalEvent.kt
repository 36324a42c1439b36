/*
 * Wraps the native event raised when server access resumes after a lost connection, so that Kotlin
 * code can subscribe an OnNetworkRenewalCallback to it. CppProxy keeps the native handle, an isRef
 * flag and a destroyed flag. hasSubscriptions, subscribe and subscribeUnmanaged each call
 * Instrumentator.invokeSteps, assert on the destroyed flag and then call their external
 * counterpart. The native object is released through destroy, and finalize calls destroy as a
 * fallback.
 */
package ru.gardetra.sbis.comments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие продолжения связи с сервером
 */
@Keep
public abstract class OnNetworkRenewalEvent internal constructor() {
    /**
     * Подписка на событие с Unmanaged колбэком.
     * @param cb Колбэк для события
     */
    public abstract fun subscribeUnmanaged(cb: OnNetworkRenewalCallback?)

    /**
     * Есть ли у отправителя события подписки для подписки на это событие
     * в месте вызова этого метода.
     */
    public abstract fun hasSubscriptions(): Boolean
    /**
     * Подписка на событие.
     * @param cb колбэк для события
     */
    public abstract fun subscribe(cb: OnNetworkRenewalCallback?): Subscription

    // Обёртка над нативным объектом
    class CppProxy(nativeRef: Long, isRef: Boolean) : OnNetworkRenewalEvent() {
        /**
         * Kept for the proxy's whole life; once nativeDestroy has run, this value must no longer
         * reach native code.
         */
        private val nativeRef: Long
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
            // A second destroy sees true from getAndSet and skips the native release. For example,
            // destroy() followed by finalize() gives one nativeDestroy call.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnNetworkRenewalEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "There isn't references to native object" }
            // The answer is fetched from the native side on every call; the proxy caches nothing.
            val _ret: Boolean = native_hasSubscriptions(this.nativeRef, this.isRef)
            return _ret
        }

        override fun subscribe(cb: OnNetworkRenewalCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnNetworkRenewalEvent\$CppProxy.subscribe(ru.gardetra.sbis.comments.generated.OnNetworkRenewalCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            val _ret: Subscription = native_subscribe(this.nativeRef, this.isRef, cb)
            return _ret
        }

        /**
         * Returns nothing, so unlike subscribe there is no Subscription for the caller to hold.
         */
        override fun subscribeUnmanaged(cb: OnNetworkRenewalCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.comments.generated.OnNetworkRenewalEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.comments.generated.OnNetworkRenewalCallback)")
            assert(!destroyed.get()) { "There isn't references to native object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: OnNetworkRenewalCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: OnNetworkRenewalCallback?)
    }
}
