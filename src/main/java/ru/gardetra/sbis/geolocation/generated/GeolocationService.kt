/*
 * Entry point to the geolocation facades. The static native instance() returns the service, and
 * its methods hand out one facade per area: address and fake-location checks, geofences, tracking
 * parameters and times, movement, and user settings. CppProxy implements every getter the same
 * way: it reports its signature to Instrumentator, asserts that it is not destroyed, and returns
 * whatever the matching external function builds from the stored handle. nativeRef is the only
 * shared state, and destroy() releases it once. Native code decides whether each call returns a
 * new facade or a shared one.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Сервис геолокации
 */
@Keep
abstract class GeolocationService {

    /** Получить фасад для работы с адресом */
    abstract fun addressFacade(): AddressFacade

    /** Получить фасад для работы с проверками на фейк геолокации */
    abstract fun fakeCheckFacade(): FakeCheckFacade

    /** Получить фасад для работы с точками слежений */
    abstract fun geofenceFacade(): GeofenceFacade

    /** Получить фасад для работы с параметрами отслеживания геолокации */
    abstract fun trackingParamsFacade(): TrackingParamsFacade

    /** Получить фасад для работы с временем отслеживания позиции */
    abstract fun trackingTimeFacade(): TrackingTimeFacade

    /** Получить фасад для работы с моментальным отслеживанием позиции */
    abstract fun userMovementFacade(): UserMovementFacade

    /** Получить фасад для работы с отслеживанием позиции с разовой установкой */
    abstract fun userMovementPeriodicFacade(): UserMovementPeriodicFacade

    /** Получить фасад для работы с пользовательскими настройками */
    abstract fun userSettingsFacade(): UserSettingsFacade

    /**
     * nativeRef and isRef go unchanged into every external call. isRef is only forwarded and never
     * inspected here.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : GeolocationService() {
        /**
         * The first destroy() sets this flag to true, and the assert in each getter reads it.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Zero is rejected so that no proxy exists without a native handle. The
            // RuntimeException stops construction.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public override fun addressFacade(): AddressFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.addressFacade()")
            // This check runs only when JVM assertions are enabled, so keeping calls away from a
            // destroyed service is the caller's job.
            assert(!destroyed.get())
            return native_addressFacade(nativeRef,isRef)
        }

        private external fun native_addressFacade(_nativeRef : Long, _isRef : Boolean) : AddressFacade

        public override fun fakeCheckFacade(): FakeCheckFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.fakeCheckFacade()")
            assert(!destroyed.get())
            return native_fakeCheckFacade(nativeRef,isRef)
        }

        private external fun native_fakeCheckFacade(_nativeRef : Long, _isRef : Boolean) : FakeCheckFacade

        public override fun geofenceFacade(): GeofenceFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.geofenceFacade()")
            assert(!destroyed.get())
            // Each facade getter returns the external function's result unchanged, with no caching
            // on this side, so repeated calls go to native code every time.
            return native_geofenceFacade(nativeRef,isRef)
        }

        private external fun native_geofenceFacade(_nativeRef : Long, _isRef : Boolean) : GeofenceFacade

        public override fun trackingParamsFacade(): TrackingParamsFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.trackingParamsFacade()")
            assert(!destroyed.get())
            return native_trackingParamsFacade(nativeRef,isRef)
        }

        private external fun native_trackingParamsFacade(_nativeRef : Long, _isRef : Boolean) : TrackingParamsFacade

        public override fun trackingTimeFacade(): TrackingTimeFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.trackingTimeFacade()")
            assert(!destroyed.get())
            return native_trackingTimeFacade(nativeRef,isRef)
        }

        private external fun native_trackingTimeFacade(_nativeRef : Long, _isRef : Boolean) : TrackingTimeFacade

        public override fun userMovementFacade(): UserMovementFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.userMovementFacade()")
            assert(!destroyed.get())
            return native_userMovementFacade(nativeRef,isRef)
        }

        private external fun native_userMovementFacade(_nativeRef : Long, _isRef : Boolean) : UserMovementFacade

        public override fun userMovementPeriodicFacade(): UserMovementPeriodicFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.userMovementPeriodicFacade()")
            assert(!destroyed.get())
            return native_userMovementPeriodicFacade(nativeRef,isRef)
        }

        private external fun native_userMovementPeriodicFacade(_nativeRef : Long, _isRef : Boolean) : UserMovementPeriodicFacade

        public override fun userSettingsFacade(): UserSettingsFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.GeolocationService\$CppProxy.userSettingsFacade()")
            assert(!destroyed.get())
            return native_userSettingsFacade(nativeRef,isRef)
        }

        private external fun native_userSettingsFacade(_nativeRef : Long, _isRef : Boolean) : UserSettingsFacade

        fun finalize() {
            // The JVM may call this when the service is collected. Going through destroy() means
            // an earlier explicit destroy() is not repeated.
            destroy()
        }

        fun destroy() {
            // getAndSet(true) hands back the old flag. The first call sees false and frees the
            // handle; every later call sees true and returns.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef,isRef)
            }
        }

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
    }

    /**
     * instance() is static and external, so the native library must be loaded before the service
     * can be obtained. Nothing in this class loads it.
     */
    companion object {
        /** Получить экземпляр фасада для управления сервисом */
        @JvmStatic
        external fun instance(): GeolocationService
    }
}
