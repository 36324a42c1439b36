/*
 * Connects OnCryptographyApiEventCallback handlers, which receive an event name and a string map,
 * to an event behind a native handle. CppProxy wraps a non-zero handle and forwards
 * hasSubscriptions, subscribe and subscribeUnmanaged to external functions. It releases the handle
 * once, through destroy or finalize. Calls must come before destroy, and the assert that guards
 * them runs only with assertions enabled.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие API криптографии
 */
@Keep
abstract class OnCryptographyApiEventEvent {

    @Keep
    abstract fun hasSubscriptions(): Boolean

    @Keep
    abstract fun subscribe(cb: OnCryptographyApiEventCallback?): Subscription

    @Keep
    abstract fun subscribeUnmanaged(cb: OnCryptographyApiEventCallback?)

    /**
     * Its constructor takes a raw handle and flag; the proxy itself never creates the native
     * object, it only uses and releases it.
     */
    class CppProxy : OnCryptographyApiEventEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // If two threads race here, getAndSet lets exactly one of them observe false, so
            // nativeDestroy never runs twice for one handle.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        // Declared external, so its body is resolved from a loaded native library at call time;
        // the handle and flag are passed as received.
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnCryptographyApiEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCryptographyApiEventCallback?): Subscription

        // cb is nullable and forwarded without a check, so null reaches native_subscribeUnmanaged
        // as is.
        override fun subscribeUnmanaged(cb: OnCryptographyApiEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnCryptographyApiEventCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCryptographyApiEventCallback?)

    }
}
