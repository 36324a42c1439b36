/*
 * Passes an ItimeZoneProvider, possibly null, to native code through the static register().
 * CppProxy wraps a native handle, and destroy() releases it once; finalize() calls destroy(), so
 * an undisposed proxy is released when collected.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class TimeZoneProviderRegistrator {

    companion object {
        @JvmStatic
        external fun register(provider: ItimeZoneProvider?)
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : TimeZoneProviderRegistrator() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes any second call a no-op.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
