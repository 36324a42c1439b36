/*
 * Provides the event source for the end of code-based authorization, as the type returned by
 * AuthCodeSupport.authFinished, together with a proxy that forwards each method to a native event
 * object held by a handle. Callers check for listeners with hasSubscriptions. They attach a
 * callback either with subscribe, which hands back a Subscription, or with subscribeUnmanaged,
 * which returns nothing. The proxy's handle is released at most once, by destroy or by
 * finalization.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие вызывается при завершении процесса авторизации по коду.
 */
@Keep
public abstract class AuthFinishedAuthCodeSupportEvent {
    /**
     * Проверка наличия подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на события.
     */
    abstract fun subscribe(cb: AuthFinishedAuthCodeSupportCallback?): Subscription
    /**
     * Подписка на события (для внутреннего использования).
     */
    abstract fun subscribeUnmanaged(cb: AuthFinishedAuthCodeSupportCallback?): Unit

    /**
     * nativeRef and isRef travel together into every native call, including the release in
     * nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthFinishedAuthCodeSupportEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        fun destroy() {
            // The atomic getAndSet means a second destroy, or a finalize after destroy, sees true
            // and skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The JVM runs this when the proxy is collected, which releases the native object if
         * destroy was not called first.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthCodeSupportEvent${'$'}CppProxy.hasSubscriptions()");
            // This is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: AuthFinishedAuthCodeSupportCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthCodeSupportEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthCodeSupportCallback)");
            assert(!destroyed.get())
            // A null cb is forwarded to native code as is; this layer does not reject it.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AuthFinishedAuthCodeSupportCallback?): Subscription

        override fun subscribeUnmanaged(cb: AuthFinishedAuthCodeSupportCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthCodeSupportEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthCodeSupportCallback)");
            assert(!destroyed.get())
            // Unlike subscribe, this call hands back no Subscription, so the caller receives no
            // object through which to manage the subscription.
            return native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AuthFinishedAuthCodeSupportCallback?)

    }
}
