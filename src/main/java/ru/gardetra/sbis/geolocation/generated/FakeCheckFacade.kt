/*
 * Sets fixed values for the device trust checks through CppProxy: root status, whether location
 * services are enabled, seconds since boot and the location permission type. Each setter passes
 * its signature string to Instrumentator.invokeSteps, then calls an external function with
 * nativeRef, isRef and the value unchanged. Nothing is returned or stored on the Kotlin side, so
 * the values live only in native code. The native handle goes to nativeDestroy at most once, when
 * destroy or finalize first runs.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Фейк определения доверия к устройству.
 */
@Keep
abstract class FakeCheckFacade {
    /**
     * Установить значение получение признака: устройство рутовое или нет.
     */
    abstract fun setIsRoot(isRoot: Boolean)

    /**
     * Установить значение получения признака: включены ли в приложении службы определения геопозиции.
     */
    abstract fun setIsTrackingEnabled(isTrackingEnabled: Boolean)

    /**
     * Установить значение получения секунд с момента загрузки системы.
     */
    abstract fun setSecondsSinceBoot(bootTime: Int)

    /**
     * Установить значение получения типа разрешений на определение геолокации.
     */
    abstract fun setTrackingPermissionType(trackingPermissionType: TrackingPermissionType)

    /**
     * init rejects a zero nativeRef with RuntimeException, so every setter below always forwards a
     * non-zero handle.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : FakeCheckFacade() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The old flag value decides the outcome. For example, a first destroy sees false,
            // sets true and calls nativeDestroy. A later call from finalize sees true and does
            // nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun setIsRoot(isRoot: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.FakeCheckFacade\$CppProxy.setIsRoot(boolean)")
            destroyed.get()
            native_setIsRoot(nativeRef, isRef, isRoot)
        }

        private external fun native_setIsRoot(_nativeRef: Long, _isRef: Boolean, isRoot: Boolean)
        override fun setIsTrackingEnabled(isTrackingEnabled: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.FakeCheckFacade\$CppProxy.setIsTrackingEnabled(boolean)")
            destroyed.get()
            native_setIsTrackingEnabled(nativeRef, isRef, isTrackingEnabled)
        }

        private external fun native_setIsTrackingEnabled(_nativeRef: Long, _isRef: Boolean, isTrackingEnabled: Boolean)
        // The Int parameter is named bootTime, but it reaches native_setSecondsSinceBoot as it is.
        // No range check or conversion happens here, so zero and negative values pass through too.
        override fun setSecondsSinceBoot(bootTime: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.FakeCheckFacade\$CppProxy.setSecondsSinceBoot(int)")
            destroyed.get()
            native_setSecondsSinceBoot(nativeRef, isRef, bootTime)
        }

        private external fun native_setSecondsSinceBoot(_nativeRef: Long, _isRef: Boolean, bootTime: Int)
        // The enum is handed to native code as the TrackingPermissionType object itself, not as an
        // ordinal or a name string.
        override fun setTrackingPermissionType(trackingPermissionType: TrackingPermissionType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.FakeCheckFacade\$CppProxy.setTrackingPermissionType(ru.gardetra.sbis.geolocation.generated.TrackingPermissionType)")
            destroyed.get()
            native_setTrackingPermissionType(nativeRef, isRef, trackingPermissionType)
        }

        private external fun native_setTrackingPermissionType(_nativeRef: Long, _isRef: Boolean, trackingPermissionType: TrackingPermissionType)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
