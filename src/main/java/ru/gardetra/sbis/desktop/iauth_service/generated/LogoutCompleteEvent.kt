/*
 * Native-backed event for the end of logout, offering hasSubscriptions, subscribe and
 * subscribeUnmanaged over a LogoutCompleteCallback. The abstract class fixes the API. CppProxy
 * implements it by passing the nonzero native handle, the isRef flag and any callback to external
 * functions. Each call is preceded by Instrumentator.invokeSteps with the method's full signature.
 * subscribe yields a Subscription object from native code; subscribeUnmanaged yields nothing.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * A LogoutCompleteEvent notifies clients when logout process is complete.
 */

@Keep
abstract class LogoutCompleteEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * In CppProxy the Subscription comes straight from native_subscribe; the callback may be null.
     */
    abstract fun subscribe(cb: LogoutCompleteCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: LogoutCompleteCallback?)

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : LogoutCompleteEvent() {

        private val destroyed = AtomicBoolean(false)

        // Enforces a nonzero nativeRef: 0L throws RuntimeException, while 1L or any other value
        // passes.
        init {
            nativeRef.takeIf { it == 0L }?.run { throw RuntimeException("nativeRef is zero") }
        }

        // Frees native memory at most once, since getAndSet(true) returns false only to the first
        // caller.
        fun destroy() {
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(nativeRef, isRef)
        }

        // Called by the JVM at collection, giving a proxy that was never destroyed explicitly a
        // release path.
        fun finalize() = destroy()

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: LogoutCompleteCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: LogoutCompleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: LogoutCompleteCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: LogoutCompleteCallback?)
    }
}
