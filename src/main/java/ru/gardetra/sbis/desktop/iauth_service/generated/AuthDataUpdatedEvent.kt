/*
 * Wraps a native authentication-data update event so Kotlin code can check for and add
 * subscriptions. CppProxy holds a non-zero native handle and forwards each override to an external
 * method, passing the handle and isRef. destroy releases the native side at most once, and
 * finalize calls it too, so the object is released either explicitly or when collected.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class AuthDataUpdatedEvent {
    abstract fun hasSubscriptions(): Boolean
    /**
     * Подписывает переданные **callback** на обработку события.
     */
    abstract fun subscribe(cb: AuthDataUpdatedCallback?): Subscription
    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets no object for the
     * registration.
     */
    abstract fun subscribeUnmanaged(cb: AuthDataUpdatedCallback?): Unit
    class CppProxy(private val nativeRef: Long,
                   private val isRef: Boolean) : AuthDataUpdatedEvent()
    {
        /**
         * getAndSet in destroy lets only the first of concurrent destroy or finalize calls reach
         * nativeDestroy.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every forwarded native call receives a
            // non-zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
        fun finalize() {
            destroy()
        }
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthDataUpdatedEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when assertions are enabled; otherwise a destroyed proxy still
            // forwards its handle.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        override fun subscribe(cb: AuthDataUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthDataUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.AuthDataUpdatedCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: AuthDataUpdatedCallback?): Subscription
        override fun subscribeUnmanaged(cb: AuthDataUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.AuthDataUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.AuthDataUpdatedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: AuthDataUpdatedCallback?): Unit
    }
}
