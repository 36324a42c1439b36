/*
 * Gives Kotlin access to a native event whose subscribers are AuthAbortedAuthTokenSupportCallback
 * handlers. Code depends on the abstract class. CppProxy implements every method by calling an
 * external function and passing along the stored native handle and isRef flag. The handle belongs
 * to the proxy until destroy(), and an atomic flag makes sure nativeDestroy runs once, even if
 * both destroy() and finalize() fire. Methods assume the proxy is still live, and that assumption
 * is checked only by assert.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Event-ивенты для получения токенов и QR-кодов, а также отмены выполнения сервиса
 */
@Keep
abstract class AuthAbortedAuthTokenSupportEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие, контейнер подписки будет уничтожен при уничтожении прокси.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Подписка на событие. Обратите внимание: контейнер подписки не будет уничтожен при уничтожении прокси (если отдельно не вызван его destroy).
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback?)
    /**
     * Wraps one native event handle. The handle and the isRef flag are fixed at construction and
     * sent with every native call.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ): AuthAbortedAuthTokenSupportEvent() {
        // Marks that the native handle has been released. Once set, it is never cleared.
        private val destroyed = AtomicBoolean(false)
        init {
            // Refuses a zero handle, so every native call made through a proxy gets a non-zero
            // nativeRef.
            if (nativeRef == 0L)  throw RuntimeException("nativeRef is zero")
        }

        
        fun destroy() {
            // With concurrent callers, only the one whose getAndSet returns false calls
            // nativeDestroy, and the rest see true.
            val destroyed = this.destroyed.getAndSet(true)
            
            if (!destroyed)  nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        

        // The garbage collector invokes this, which releases the handle if destroy() was never
        // called.
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
             Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportEvent${'$'}CppProxy.hasSubscriptions()") 
            // Use after destroy() is detected only when the JVM runs with assertions enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean



        override fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback)") 
            assert(!destroyed.get())
            // The result is the Subscription that the native side builds for cb, and cb may be
            // null.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription


        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback)") 
            assert(!destroyed.get())
            // This registers cb without returning a Subscription object to the caller.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthTokenSupportCallback?)

    }
}
