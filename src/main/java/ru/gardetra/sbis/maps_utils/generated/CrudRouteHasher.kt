/*
 * Exposes a static native function that computes a Long from a RouteFilter, plus a proxy type that
 * owns a native handle and releases it at most once through destroy or finalization.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class CrudRouteHasher {
    companion object {
        @JvmStatic
        external fun get(routeFilter: RouteFilter): Long
    }

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CrudRouteHasher() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so repeated or concurrent destroy and finalize
            // calls reach nativeDestroy only once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,
                                                          isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
