/*
 * Exposes a native event to Kotlin, whose subscribers are AuthAbortedAuthCodeSupportCallback
 * handlers. Callers use the abstract API. Its only implementation here, CppProxy, sends each call
 * to an external function along with the stored native handle and the isRef flag. The proxy keeps
 * an atomic destroyed flag, so the native handle is released once, either by an explicit destroy()
 * or by finalize(). Every public method expects a live proxy, and that requirement is checked only
 * by assert.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Event Aborted  вызывается, когда пользователь отказался вводить код
 */
@Keep
abstract class AuthAbortedAuthCodeSupportEvent {

    /**
     * In CppProxy the answer comes straight from the native side, with no caching in Kotlin.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие, контейнер подписки будет уничтожен при уничтожении прокси.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Подписка на событие. Обратите внимание: контейнер подписки не будет уничтожен при уничтожении прокси (если отдельно не вызван его destroy).
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback?)
    /**
     * Holds the handle of one native event. The constructor fails on a zero handle, and isRef
     * travels with every native call.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ): AuthAbortedAuthCodeSupportEvent() {
        // Stays false until the first destroy() call and is never reset, so a proxy cannot be
        // revived.
        private val destroyed = AtomicBoolean(false)
        init {
            // With this check, nativeDestroy and the other native calls never get a zero handle
            // from a proxy that was built.
            if (nativeRef == 0L)  throw RuntimeException("nativeRef is zero")
        }

        
        fun destroy() {
            // If destroy() runs explicitly and finalize() runs later, getAndSet returns false the
            // first time and true the second time, so nativeDestroy runs exactly once.
            val destroyed = this.destroyed.getAndSet(true)
            
            if (!destroyed)  nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        

        // The JVM invokes this when it collects the proxy, so an undestroyed handle is still
        // released then.
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
             Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportEvent${'$'}CppProxy.hasSubscriptions()") 
            // Guards against use after destroy(), but only when assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean



        override fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback)") 
            assert(!destroyed.get())
            // Returns the native-side Subscription for cb, and cb may be null.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback?): ru.gardetra.sbis.platform.generated.Subscription


        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback)") 
            assert(!destroyed.get())
            // Unlike subscribe, this gives the caller no Subscription object.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthAbortedAuthCodeSupportCallback?)

    }
}
