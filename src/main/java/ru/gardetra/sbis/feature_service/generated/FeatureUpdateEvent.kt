/*
 * Entry point for sync notifications: the static instance() returns a native-backed
 * FeatureUpdateEvent, whose onSync gives an OnSyncEvent and whose featureOnSync gives a
 * FeatureOnSyncEvent for one feature name, and callers subscribe on those. Each CppProxy call
 * reports its signature to Instrumentator.invokeSteps before forwarding to native code.
 */
package ru.gardetra.sbis.feature_service.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class FeatureUpdateEvent {
    abstract fun onSync() : OnSyncEvent
    abstract fun featureOnSync(name: String) : FeatureOnSyncEvent
    /**
     * Holds a non-zero native handle freed once by destroy or finalize; onSync and featureOnSync
     * are valid only before destroy, which the assert checks when assertions are on.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : FeatureUpdateEvent() {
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
        override fun onSync() : OnSyncEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.FeatureUpdateEvent\$CppProxy.onSync()")
            assert(!destroyed.get())
            return native_onSync(nativeRef, isRef)
        }
        private external fun native_onSync(nativeRef: Long, isRef: Boolean) : OnSyncEvent
        override fun featureOnSync(name: String) : FeatureOnSyncEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.feature_service.generated.FeatureUpdateEvent\$CppProxy.featureOnSync(java.lang.String)")
            assert(!destroyed.get())
            return native_featureOnSync(nativeRef, isRef, name)
        }
        private external fun native_featureOnSync(nativeRef: Long, isRef: Boolean, name: String) : FeatureOnSyncEvent
    }
    companion object {
        /**
         * Static, so callers need no existing object to reach onSync and featureOnSync.
         */
        @JvmStatic
        external fun instance() : FeatureUpdateEvent
    }
}
