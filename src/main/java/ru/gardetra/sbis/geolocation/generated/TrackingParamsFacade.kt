/*
 * Declares the tracking-parameters facade and a CppProxy that backs it with a native object. Each
 * override first calls Instrumentator.invokeSteps with its own signature string and asserts the
 * proxy is not destroyed. It then forwards nativeRef, isRef and its arguments to a private
 * external function and returns that result unchanged. Reading parameters, forming them from an
 * aggression level and tuning them by battery charge all happen on the native side, and the proxy
 * keeps no parameter state of its own. destroy should come after every other call on a proxy,
 * because the methods keep passing the same nativeRef and only the assert looks at the destroyed
 * flag.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
/**
 * Фасад параметров отслеживания
 */
abstract class TrackingParamsFacade {

    /**
     * Событие обновления данных
     */
    abstract fun dataRefreshed(): DataRefreshedTrackingParamsFacadeEvent

    /**
     * Формирует параметры на основе переданного уровня интенсивности
     *
     * @param level уровень интенсивности
     * @return соответствующие уровню интенсивности параметры
     */
    abstract fun formParamsByTrackingAggressionLevel(
        level: TrackingAggressionLevel
    ): TrackingParams

    /**
     * Оптимизирует текущие параметры на основе данных о заряде батареи
     *
     * @param batteryValue заряд батареи
     */
    @Throws(GeolocationException::class, SbisException::class)
    abstract fun optimizeParamsByBatteryValue(batteryValue: Float)

    /**
     * Читает параметры отслеживания
     *
     * @return параметры отслеживания
     */
    abstract fun read(): TrackingParams

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): TrackingParamsFacade() {
        /**
         * Shared by destroy and by the assert in each method. getAndSet makes the native release
         * happen once, even if destroy and finalize both run.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Constructing a proxy with a zero handle fails at once with RuntimeException, so
            // every live proxy carries a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        override fun dataRefreshed(): DataRefreshedTrackingParamsFacadeEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingParamsFacade\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get())
            return this.native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTrackingParamsFacadeEvent

        override fun formParamsByTrackingAggressionLevel(
                level: TrackingAggressionLevel
        ): TrackingParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingParamsFacade\$CppProxy.formParamsByTrackingAggressionLevel(ru.gardetra.sbis.geolocation.generated.TrackingAggressionLevel)")
            assert(!this.destroyed.get())
            return this.native_formParamsByTrackingAggressionLevel(
                    this.nativeRef,
                    this.isRef,
                        level
            )
        }

        private external fun native_formParamsByTrackingAggressionLevel(
                _nativeRef: Long,
                _isRef: Boolean,
                    level: TrackingAggressionLevel
        ): TrackingParams

        @Throws(GeolocationException::class, SbisException::class)
        override fun optimizeParamsByBatteryValue(
            batteryValue: Float
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingParamsFacade\$CppProxy.optimizeParamsByBatteryValue(float)")
            assert(!this.destroyed.get())
            this.native_optimizeParamsByBatteryValue(this.nativeRef, this.isRef, batteryValue)
        }

        private external fun native_optimizeParamsByBatteryValue(_nativeRef: Long, _isRef: Boolean,
                                                                 batteryValue: Float)

        override fun read(): TrackingParams {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.TrackingParamsFacade\$CppProxy.read()")
            assert(!this.destroyed.get())
            return this.native_read(this.nativeRef, this.isRef)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean): TrackingParams

        /**
         * Runs when the garbage collector finalizes the proxy, giving a proxy that was never
         * destroyed explicitly a path to nativeDestroy.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            // Only the caller that saw false performs the release. A second call finds true and
            // does nothing.
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
