/*
 * Declares an event that takes OnAsyncCryptoOperationCallback subscribers, and CppProxy, which
 * implements it by passing a stored native handle and isRef flag to external native functions. A
 * proxy needs a non-zero handle when it is built and serves calls until destroy runs. The handle
 * is released through nativeDestroy once, by an explicit destroy call or on finalization.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnAsyncCryptoOperationEvent {
    abstract fun subscribe(cb: OnAsyncCryptoOperationCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(cb: OnAsyncCryptoOperationCallback?)

    class CppProxy : OnAsyncCryptoOperationEvent {
        // Set by the first destroy call, so the native handle is never released twice.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected up front, so every later native call receives a non-zero
            // value.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so only the first destroy
            // reaches nativeDestroy. Later calls, calls from other threads and the finalize call
            // after an explicit destroy all do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override public fun subscribe(cb: OnAsyncCryptoOperationCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationCallback)")
            // When assertions are enabled, this checks that destroy has not run yet.
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnAsyncCryptoOperationCallback?): Subscription

        override public fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override public fun subscribeUnmanaged(cb: OnAsyncCryptoOperationCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationCallback)")
            assert(!destroyed.get())
            // Unlike subscribe, this call returns no Subscription to the caller.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnAsyncCryptoOperationCallback?)


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // These initializers run before the constructor body, which then overwrites both with the
        // values passed in.
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

    }
}
