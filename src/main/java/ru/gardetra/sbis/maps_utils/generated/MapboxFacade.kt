/*
 * Declares a facade, backed by native code, that returns a MapboxLayer and a vector tile
 * configuration string. CppProxy implements both by calling the matching native function with its
 * handle and isRef flag. Each call first runs an Instrumentator.invokeSteps hook named by the
 * method signature. Only vectorTileMapboxConfig declares MapsUtilsException and SbisException. The
 * handle must be nonzero at construction and is freed at most once, by destroy or finalize.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class MapboxFacade {
    abstract fun getMapboxLayer(): MapboxLayer

    @Throws(MapsUtilsException::class, SbisException::class)
    abstract fun vectorTileMapboxConfig(): String

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : MapboxFacade() {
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

        override fun getMapboxLayer(): MapboxLayer {
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.MapboxFacade\$CppProxy.getMapboxLayer()")
            destroyed.get()
            return native_getMapboxLayer(this.nativeRef, this.isRef)
        }

        @Throws(MapsUtilsException::class, SbisException::class)
        override fun vectorTileMapboxConfig(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.MapboxFacade\$CppProxy.vectorTileMapboxConfig()")
            destroyed.get()
            return native_vectorTileMapboxConfig(this.nativeRef, this.isRef)
        }

        private external fun native_getMapboxLayer(_nativeRef: Long, _isRef: Boolean): MapboxLayer

        private external fun native_vectorTileMapboxConfig(_nativeRef: Long, _isRef: Boolean): String

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
