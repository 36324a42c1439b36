/*
 * Wraps an event object that lives on the native side, so Kotlin code can ask whether it has
 * subscribers and attach AbortedCallback handlers. The abstract class sets out the API. CppProxy
 * implements it by passing each call, together with its stored nativeRef and isRef, to a matching
 * external function. A proxy owns its native handle until destroy() releases it, and that release
 * happens at most once, whether destroy() is called directly or from finalize() when the proxy is
 * collected. Callers must not use a proxy after destroy(), and the assert checks this only when
 * JVM assertions are enabled.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
 * Event Aborted  вызывается, когда пользователь отказался вводить код
 */
@Keep
abstract class AbortedEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие, контейнер подписки будет уничтожен при уничтожении прокси.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Подписка на событие. Обратите внимание: контейнер подписки не будет уничтожен при уничтожении прокси (если отдельно не вызван его destroy).
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback?)
    /**
     * Proxy for one native event object: nativeRef is its native handle, and isRef is passed
     * unchanged to every native call, including the release.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ): AbortedEvent() {
        // Shared by destroy() and finalize(). It is atomic, so two threads calling destroy() at
        // once cannot both release the handle.
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is refused at construction, so every proxy that exists holds a
            // non-zero nativeRef.
            if (nativeRef == 0L)  throw RuntimeException("nativeRef is zero")
        }

        
        fun destroy() {
            // getAndSet returns the old value. The first call sees false and goes on to release
            // the handle; a second call sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            
            if (!destroyed)  nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        

        // The JVM calls this before the proxy is reclaimed. If destroy() already ran, the flag
        // turns this call into a no-op.
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
             // This call runs before the destroyed check, so it is reached even on a destroyed
             // proxy.
             Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedEvent${'$'}CppProxy.hasSubscriptions()") 
            // Precondition: the proxy has not been destroyed. The check runs only when JVM
            // assertions are on.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
    private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean



        override fun subscribe(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback)") 
            assert(!destroyed.get())
            // The Subscription object is created on the native side, and cb is passed through as
            // it is, null included.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback?): ru.gardetra.sbis.platform.generated.Subscription


        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback)") 
            assert(!destroyed.get())
            // Nothing is returned, so the caller gets no Subscription object for this callback.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
    private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AbortedCallback?)

    }
}
