/*
 * Provides the event source for the end of QR-code authorization, as the type returned by
 * AuthQrCodeSupport.authFinished, with a proxy that sends each call to a native event object
 * identified by a handle. hasSubscriptions reports whether any listeners exist. subscribe attaches
 * a callback and returns a Subscription, while subscribeUnmanaged attaches one and returns
 * nothing. The handle is freed no more than once, through destroy or finalization.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие вызывается при завершении процесса авторизации по QR-коду.
 */
@Keep
public abstract class AuthFinishedAuthQrCodeSupportEvent {
    /**
     * Проверка наличия подписчиков.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на события.
     */
    abstract fun subscribe(cb: AuthFinishedAuthQrCodeSupportCallback?): Subscription
    /**
     * Подписка на события (для внутреннего использования).
     */
    abstract fun subscribeUnmanaged(cb: AuthFinishedAuthQrCodeSupportCallback?): Unit

    /**
     * The handle pair passed to the constructor is sent unchanged to every native method,
     * including nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AuthFinishedAuthQrCodeSupportEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        fun destroy() {
            // Only the caller that flips the flag from false to true reaches nativeDestroy. For
            // example, if destroy runs twice, the second call reads true and returns.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The JVM calls this on collection, so an unreleased native object is freed; after an
         * explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthQrCodeSupportEvent${'$'}CppProxy.hasSubscriptions()");
            // This is checked only when the JVM runs with assertions enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: AuthFinishedAuthQrCodeSupportCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthQrCodeSupportEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthQrCodeSupportCallback)");
            assert(!destroyed.get())
            // cb may be null, and it is handed to native code without any check here.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: AuthFinishedAuthQrCodeSupportCallback?): Subscription

        override fun subscribeUnmanaged(cb: AuthFinishedAuthQrCodeSupportCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthQrCodeSupportEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthFinishedAuthQrCodeSupportCallback)");
            assert(!destroyed.get())
            // No Subscription object comes back from this call, unlike subscribe, so the caller
            // has nothing returned to manage the subscription with.
            return native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: AuthFinishedAuthQrCodeSupportCallback?)

    }
}
