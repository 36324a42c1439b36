/*
 * Entry point to the native maps utilities: the static instance() obtains a MapsUtilsService from
 * native code. Its CppProxy returns a MapboxFacade or a RouteFacade, each fetched by a native call
 * that takes the proxy's handle and isRef flag. Each call first runs an Instrumentator.invokeSteps
 * hook named by the method signature. A zero handle is refused at construction. The proxy frees
 * its own handle once, through destroy or finalization.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class MapsUtilsService() {
    companion object {
        @JvmStatic
        external fun instance(): MapsUtilsService
    }

    abstract fun mapboxFacade(): MapboxFacade

    abstract fun routeFacade(): RouteFacade

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : MapsUtilsService() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,
                                                          isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun mapboxFacade(): MapboxFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.MapsUtilsService\$CppProxy.mapboxFacade()")
            destroyed.get()
            return native_mapboxFacade(this.nativeRef, this.isRef)
        }

        override fun routeFacade(): RouteFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.MapsUtilsService\$CppProxy.routeFacade()")
            destroyed.get()
            return native_routeFacade(this.nativeRef, this.isRef)
        }

        private external fun native_mapboxFacade(_nativeRef: Long, _isRef: Boolean): MapboxFacade

        private external fun native_routeFacade(_nativeRef: Long, _isRef: Boolean): RouteFacade

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
