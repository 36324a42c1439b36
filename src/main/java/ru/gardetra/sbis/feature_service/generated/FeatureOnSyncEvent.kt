/*
 * Wraps a native event for one feature's sync, obtained from FeatureUpdateEvent.featureOnSync, to
 * which FeatureOnSyncCallback listeners attach. Each CppProxy call first passes its signature
 * string to Instrumentator.invokeSteps, then forwards to native code with the stored handle and
 * isRef flag; methods must not be used after destroy.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class FeatureOnSyncEvent {
    abstract fun hasSubscriptions() : Boolean
    abstract fun subscribe(cb: FeatureOnSyncCallback?) : Subscription
    abstract fun subscribeUnmanaged(cb: FeatureOnSyncCallback?)
    /**
     * Construction throws for a zero nativeRef; the same nativeRef and isRef pair goes to every
     * native call and to nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : FeatureOnSyncEvent() {
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun hasSubscriptions() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.FeatureOnSyncEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled, so callers must keep every
            // call before destroy on their own.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean) : Boolean
        override fun subscribe(cb: FeatureOnSyncCallback?) : Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.FeatureOnSyncEvent\$CppProxy.subscribe(ru.gardetra.sbis.feature_service.generated.FeatureOnSyncCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        // cb may be null and is passed through unchanged to native code.
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: FeatureOnSyncCallback?) : Subscription
        override fun subscribeUnmanaged(cb: FeatureOnSyncCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.FeatureOnSyncEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.feature_service.generated.FeatureOnSyncCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        // Unlike subscribe, no Subscription comes back, so the caller holds nothing tied to this
        // listener.
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: FeatureOnSyncCallback?) 
    }
}
