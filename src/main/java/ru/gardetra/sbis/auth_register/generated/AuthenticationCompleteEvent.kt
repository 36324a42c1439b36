/*
 * Declares an authentication-complete event whose CppProxy forwards every call to native code
 * through the nativeRef handle and isRef flag. The proxy refuses a zero handle on construction and
 * releases the native side at most once via destroy, which finalize also calls. Each forwarding
 * method reports its signature to Instrumentator and asserts the proxy is not destroyed before the
 * native call.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие завершения аутентификации.
 */
@Keep
abstract class AuthenticationCompleteEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: AuthenticationCompleteCallback?): Subscription
    /**
     * Unlike subscribe, returns no Subscription, so the caller gets no handle for this
     * subscription.
     */
    abstract fun subscribeUnmanaged(cb: AuthenticationCompleteCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        AuthenticationCompleteEvent() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused here, so later native calls always receive a nonzero
            // nativeRef.
            if (java.lang.Long.valueOf(nativeRef) == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first of repeated or concurrent
            // calls, finalize included, reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.AuthenticationCompleteEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: AuthenticationCompleteCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.AuthenticationCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.auth_register.generated.AuthenticationCompleteCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: AuthenticationCompleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.auth_register.generated.AuthenticationCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.auth_register.generated.AuthenticationCompleteCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: AuthenticationCompleteCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: AuthenticationCompleteCallback?
        )
    }
}
