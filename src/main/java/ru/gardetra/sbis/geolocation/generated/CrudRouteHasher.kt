/*
 * Computes a route-filter hash in native code through the static get, and wraps a native handle in
 * CppProxy, which frees that handle at most once.
 */
package ru.gardetra.sbis.geolocation.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.maps_utils.generated.RouteFilter

/**
 * Калькулятор хэша по фильтру маршрутов.
 */
abstract class CrudRouteHasher {
    class CppProxy(private var nativeRef: Long): ru.gardetra.sbis.geolocation.generated.CrudRouteHasher() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // Only allow destroy to run once
            val destroyed = this.destroyed.getAndSet(true)
            // getAndSet returns the old flag, so only the first call, whether explicit or from
            // finalize, reaches nativeDestroy.
            if(!destroyed) {
                nativeDestroy(this.nativeRef)
            }
        }
    }
    companion object {
        /**
         * Вычислить хэш по фильтру маршрутов.
         */
        @JvmStatic
        external fun get(filter: RouteFilter): Long
    }
}
