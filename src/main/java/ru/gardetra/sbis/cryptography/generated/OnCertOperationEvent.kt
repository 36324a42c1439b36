/*
 * Declares an event whose OnCertOperationCallback subscribers receive a RegistryStatus, and
 * CppProxy, which serves it by passing its stored native handle and isRef flag to external native
 * functions. The constructor refuses a zero handle. Destroy or finalize hands the handle to
 * nativeDestroy no more than once.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnCertOperationEvent {
    abstract fun subscribe(cb: OnCertOperationCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(cb: OnCertOperationCallback?)

    class CppProxy : OnCertOperationEvent {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet flips the flag and returns its old value in one step, so only the first of
            // several destroy or finalize calls reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override public fun subscribe(cb: OnCertOperationCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCertOperationEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnCertOperationCallback)")
            assert(!destroyed.get())
            // The returned Subscription is whatever native_subscribe produces for cb.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCertOperationCallback?): Subscription

        override public fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCertOperationEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override public fun subscribeUnmanaged(cb: OnCertOperationCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCertOperationEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnCertOperationCallback)")
            assert(!destroyed.get())
            // This call hands back no Subscription object, unlike subscribe.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCertOperationCallback?)


        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // The defaults here are replaced in the constructor body, which runs after these
        // initializers.
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

    }
}
