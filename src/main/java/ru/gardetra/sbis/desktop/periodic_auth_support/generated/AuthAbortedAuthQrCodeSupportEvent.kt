/*
 * Lets Kotlin code work with an event held by native code, whose subscribers are
 * AuthAbortedAuthQrCodeSupportCallback handlers. The abstract class defines the three operations.
 * CppProxy carries them out by calling external functions with its nativeRef and isRef. Release of
 * the native handle goes through destroy(), which an atomic flag limits to one nativeDestroy call,
 * whether it comes from user code or from finalize(). Operations on a destroyed proxy are caught
 * only when JVM assertions are on, so callers must stop using a proxy once they call destroy().
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Event-ивенты для получения токенов и QR-кодов, а также отмены выполнения сервиса
 */
@Keep
abstract class AuthAbortedAuthQrCodeSupportEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие, контейнер подписки будет уничтожен при уничтожении прокси.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Подписка на событие. Обратите внимание: контейнер подписки не будет уничтожен при уничтожении прокси (если отдельно не вызван его destroy).
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback?)
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ): AuthAbortedAuthQrCodeSupportEvent() {
        // An atomic flag guarding the one-time release, shared between destroy() and finalize()
        // and readable from any thread.
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle ends construction with a RuntimeException, so no proxy is created.
            if (nativeRef == 0L)  throw RuntimeException("nativeRef is zero")
        }

        
        fun destroy() {
            // The value is read and set in one atomic step. The caller that sees false performs
            // the release, and every other caller skips it.
            val destroyed = this.destroyed.getAndSet(true)
            
            if (!destroyed)  nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        

        // Runs when the proxy is collected. It ends up as a no-op if destroy() was already called.
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
             Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportEvent${'$'}CppProxy.hasSubscriptions()") 
            // Checked only when JVM assertions are enabled; otherwise the native call goes ahead.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean



        override fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback)") 
            assert(!destroyed.get())
            // cb, null included, is handed to native code, which creates the returned
            // Subscription.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription


        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback)") 
            assert(!destroyed.get())
            // No Subscription comes back from this call, so the caller has no handle for this
            // registration.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthQrCodeSupportCallback?)

    }
}
