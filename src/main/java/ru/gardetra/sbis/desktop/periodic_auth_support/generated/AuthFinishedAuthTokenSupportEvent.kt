/*
 * Provides the event source for the end of token-based authorization, with a proxy that routes
 * each method to a native event object referenced by a handle. Callers use hasSubscriptions to
 * learn whether listeners exist. They register a callback through subscribe, which yields a
 * Subscription, or through subscribeUnmanaged, which yields nothing. The proxy frees its handle at
 * most once, either in destroy or during finalization.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие вызывается при завершении процесса авторизации по токену.
 */
@Keep
public abstract class AuthFinishedAuthTokenSupportEvent {
    /**
     * Проверка наличия подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на события.
     */
    abstract fun subscribe(cb: AuthFinishedAuthTokenSupportCallback?): Subscription
    /**
     * Подписка на события (для внутреннего использования).
     */
    abstract fun subscribeUnmanaged(cb: AuthFinishedAuthTokenSupportCallback?): Unit

    /**
     * The proxy keeps both constructor values and supplies them to each native call, including the
     * one that frees the handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthFinishedAuthTokenSupportEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Construction fails with a RuntimeException on a zero handle, so no proxy exists with
            // nativeRef equal to zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        fun destroy() {
            // Because getAndSet is atomic, racing destroy and finalize calls release the native
            // object only once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The JVM invokes this when the proxy is collected, which covers proxies that were never
         * explicitly destroyed.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthTokenSupportEvent${'$'}CppProxy.hasSubscriptions()");
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: AuthFinishedAuthTokenSupportCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthTokenSupportEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthTokenSupportCallback)");
            assert(!destroyed.get())
            // A null callback passes straight through to native code; nothing here rejects it.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AuthFinishedAuthTokenSupportCallback?): Subscription

        override fun subscribeUnmanaged(cb: AuthFinishedAuthTokenSupportCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthTokenSupportEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthTokenSupportCallback)");
            assert(!destroyed.get())
            // This variant returns Unit rather than a Subscription, so nothing is given back to
            // the caller for managing the subscription.
            return native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AuthFinishedAuthTokenSupportCallback?)

    }
}
