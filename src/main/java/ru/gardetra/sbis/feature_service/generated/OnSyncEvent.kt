/*
 * Wraps a native sync event, obtained from FeatureUpdateEvent.onSync, to which OnSyncCallback
 * listeners attach. CppProxy forwards each call to native code with its handle and isRef flag
 * after passing the method's signature string to Instrumentator.invokeSteps. destroy releases the
 * handle once, and no method may be used after that.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnSyncEvent {
    abstract fun hasSubscriptions() : Boolean
    abstract fun subscribe(cb: OnSyncCallback?) : Subscription
    abstract fun subscribeUnmanaged(cb: OnSyncCallback?)
    /**
     * Construction throws RuntimeException for a zero nativeRef, so every live proxy has a
     * non-zero handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : OnSyncEvent() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            // getAndSet returns the old flag, so only the first of destroy or finalize calls
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun hasSubscriptions() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.OnSyncEvent\$CppProxy.hasSubscriptions()")
            // Enforced only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean) : Boolean
        override fun subscribe(cb: OnSyncCallback?) : Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.OnSyncEvent\$CppProxy.subscribe(ru.gardetra.sbis.feature_service.generated.OnSyncCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: OnSyncCallback?) : Subscription
        override fun subscribeUnmanaged(cb: OnSyncCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.OnSyncEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.feature_service.generated.OnSyncCallback)")
            assert(!destroyed.get())
            // Returns nothing, unlike subscribe, which hands back a Subscription.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnSyncCallback?) 
    }
}
