/*
 * Presents a native token-update event through a Kotlin API. The abstract class declares the
 * subscription check and registration calls, and CppProxy satisfies them by handing its stored
 * handle and isRef flag to a matching external function. Construction requires a non-zero handle.
 * The native side is released at most once via nativeDestroy, either by destroy() or by
 * finalization.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class TokenUpdateEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: TokenUpdateCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: TokenUpdateCallback?)

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean) : TokenUpdateEvent() {
        private val nativeRef: Long

        private val isRef: Boolean

        // Set by destroy(); the atomic getAndSet lets only the first of destroy or finalize reach
        // nativeDestroy.
        private val destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            // Fails construction on a zero handle, so no proxy ever passes zero into the external
            // calls.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        // Covers proxies nobody destroyed explicitly; a second release is blocked by the destroyed
        // flag.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.TokenUpdateEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: TokenUpdateCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.TokenUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.TokenUpdateCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Unlike subscribe, returns no Subscription, so nothing is handed back to the caller for
        // this registration.
        override fun subscribeUnmanaged(cb: TokenUpdateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.TokenUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.TokenUpdateCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: TokenUpdateCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: TokenUpdateCallback?)
    }
}
