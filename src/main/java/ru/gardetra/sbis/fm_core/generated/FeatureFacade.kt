/*
 * Checks feature toggles and gives access to their refresh events through a native-backed
 * CppProxy. hasOn answers whether one FmFeatureType is on. featureRefreshed returns the
 * FeatureRefreshedEvent for that type. Both may throw SbisException. Each proxy call first reports
 * its signature to Instrumentator.invokeSteps, then asserts the proxy is alive, then passes
 * nativeRef, isRef and the type to an external function. destroy frees the native side once,
 * whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Фасад для работы с фича тогглами
 */
@Keep
abstract class FeatureFacade {

    /**
     * Проверяет фича тоггл
     */
    @Throws(SbisException::class)
    abstract fun hasOn(fmFeatureType: FmFeatureType): Boolean

    /**
     * Подписка на событие обновления фича тогла
     */
    @Throws(SbisException::class)
    abstract fun featureRefreshed(fmFeatureType: FmFeatureType): FeatureRefreshedEvent

    /**
     * Platform SDK specific implementation.
     * Normal C++ developer shouldn't touch this class.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : FeatureFacade() {
        /**
         * Stays false until the first destroy; after that, any call fails the assert when
         * assertions are enabled.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle at construction means destroy and the native methods never
            // receive zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the call that flips the flag from false to true runs nativeDestroy, so repeated
            // or concurrent calls free the handle once.
            val doDestroy = !destroyed.getAndSet(true)
            if (doDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun hasOn(fmFeatureType: FmFeatureType): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FeatureFacade\$CppProxy.hasOn(ru.gardetra.sbis.fm_core.generated.FmFeatureType)")
            assert(!destroyed.get())
            return this.native_hasOn(nativeRef, isRef, fmFeatureType)
        }

        @Throws(SbisException::class)
        override fun featureRefreshed(fmFeatureType: FmFeatureType): FeatureRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.FeatureFacade\$CppProxy.featureRefreshed(ru.gardetra.sbis.fm_core.generated.FmFeatureType)")
            assert(!destroyed.get())
            return this.native_featureRefreshed(nativeRef, isRef, fmFeatureType)
        }

        private external fun native_hasOn(_nativeRef: Long, _isRef: Boolean,
                                          fmFeatureType: FmFeatureType): Boolean

        private external fun native_featureRefreshed(_nativeRef: Long, _isRef: Boolean,
                                                     fmFeatureType: FmFeatureType): FeatureRefreshedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
