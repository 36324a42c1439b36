/*
 * Wraps a native event source in a Kotlin API. The abstract class declares the subscription calls,
 * and CppProxy implements each one by passing its stored handle and isRef flag to a matching
 * external function. A proxy needs a non-zero handle when it is built. Its native side is released
 * at most once, through nativeDestroy, by destroy() or by finalization, whichever comes first.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class TokenRevokedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: TokenRevokedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: TokenRevokedCallback?)

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean) : TokenRevokedEvent() {
        private val nativeRef: Long

        private val isRef: Boolean

        // Flipped by destroy(); because getAndSet is atomic, nativeDestroy runs at most once even
        // when destroy and finalize race.
        private val destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            // Rejecting zero here means every proxy that exists holds a non-zero handle for the
            // external calls.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // Releases the native side on collection when destroy() was never called; after an
        // explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Each override reports its own signature string to Instrumentator.invokeSteps before
            // forwarding to the external function.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: TokenRevokedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: TokenRevokedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.TokenRevokedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: TokenRevokedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: TokenRevokedCallback?)
    }
}
