/*
 * Connects OnCryptoOperationEventCallback handlers to an event held behind a native handle.
 * CppProxy keeps the handle together with its isRef flag and a destroyed flag. Each of its three
 * overrides records an instrumentation step, checks the flag, and forwards to an external function
 * with the same parameters plus the handle. destroy and finalize share one atomic guard, so the
 * native release runs once.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие криптографической операции
 */
@Keep
abstract class OnCryptoOperationEventEvent {

    @Keep
    abstract fun hasSubscriptions(): Boolean

    @Keep
    abstract fun subscribe(cb: OnCryptoOperationEventCallback?): Subscription

    @Keep
    abstract fun subscribeUnmanaged(cb: OnCryptoOperationEventCallback?)

    class CppProxy : OnCryptoOperationEventEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Shared by destroy and every override: destroy sets it, and the overrides assert it is
        // still false.
        private val destroyed = AtomicBoolean(false)

        // isRef is stored unchanged and passed along with nativeRef to every external call,
        // including nativeDestroy.
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCryptoOperationEventEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnCryptoOperationEventCallback?): Subscription {
            // The \$ escape keeps Kotlin from reading $CppProxy as a template, so the string holds
            // the JVM binary name OnCryptoOperationEventEvent$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCryptoOperationEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnCryptoOperationEventCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoOperationEventCallback?): Subscription

        // Unlike subscribe, this variant hands back no Subscription, so the caller keeps no object
        // from this call.
        override fun subscribeUnmanaged(cb: OnCryptoOperationEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCryptoOperationEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnCryptoOperationEventCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoOperationEventCallback?)

    }
}
