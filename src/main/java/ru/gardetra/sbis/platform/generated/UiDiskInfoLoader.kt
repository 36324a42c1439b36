/*
 * Registers a UiDiskInfoProvider, or null, with native code through the static register().
 * CppProxy wraps a native handle that destroy() frees once, with finalize() as a fallback.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UiDiskInfoLoader {

    companion object {
        @JvmStatic
        external fun register(provider: UiDiskInfoProvider?)
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : UiDiskInfoLoader() {

        /**
         * The atomic flag keeps nativeDestroy to one call when both destroy() and finalize() run.
         */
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
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
