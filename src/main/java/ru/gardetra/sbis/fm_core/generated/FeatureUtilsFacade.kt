/*
 * Exposes a feature's refresh event through a native-backed facade. CppProxy holds a native handle
 * and a flag, and featureRefreshed() asks the native side for a FeatureRefreshedEvent. The handle
 * is freed at most once, by destroy() or by finalization.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Утилитарный фасад фичи
 *
 */
@Keep
abstract class FeatureUtilsFacade {
    /**
     * Событие обновления данных фичи
     *
     */
    @Keep
    abstract fun featureRefreshed(): FeatureRefreshedEvent

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : FeatureUtilsFacade() {
        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero reference.
            if(nativeRef == 0L)throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet makes the release happen once: if destroy() and finalize() both run, only
            // the first caller sees false and calls nativeDestroy.
            val destroyed = destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Событие обновления данных фичи
         *
         */
        override fun featureRefreshed(): FeatureRefreshedEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FeatureUtilsFacade\$CppProxy.featureRefreshed()")
            val destroyed = destroyed.get()
            assert(!destroyed)
            return native_featureRefreshed(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_featureRefreshed(_nativeRef: Long, _isRef:Boolean): FeatureRefreshedEvent
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
