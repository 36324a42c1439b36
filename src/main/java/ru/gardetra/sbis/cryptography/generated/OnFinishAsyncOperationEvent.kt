/*
 * Connects OnFinishAsyncOperationCallback handlers to an event held behind a native handle. The
 * abstract class fixes the contract. CppProxy fulfils it by recording an instrumentation step,
 * asserting it has not been destroyed, and then forwarding each call, with its handle and isRef
 * flag, to an external function. Release of the handle goes through one atomic flag, so destroy
 * and finalize together free it only once.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие окончания операции
 */
@Keep
abstract class OnFinishAsyncOperationEvent {

    @Keep
    abstract fun hasSubscriptions(): Boolean

    @Keep
    abstract fun subscribe(cb: OnFinishAsyncOperationCallback?): Subscription

    @Keep
    abstract fun subscribeUnmanaged(cb: OnFinishAsyncOperationCallback?)

    class CppProxy : OnFinishAsyncOperationEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Example: CppProxy(0L, true) throws RuntimeException, so no proxy with a zero handle
            // exists to reach destroy or finalize.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Takes the same handle and flag given to the constructor; destroy calls it only on the
        // first invocation.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnFinishAsyncOperationEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The result comes straight from native_hasSubscriptions; nothing is cached on the
            // Kotlin side.
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnFinishAsyncOperationCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnFinishAsyncOperationEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnFinishAsyncOperationCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The returned Subscription is produced by native code from this handle and cb.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnFinishAsyncOperationCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnFinishAsyncOperationCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnFinishAsyncOperationEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnFinishAsyncOperationCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnFinishAsyncOperationCallback?)

    }
}
