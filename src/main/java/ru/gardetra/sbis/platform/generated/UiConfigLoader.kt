/*
 * Hands a UiConfigProvider, or null, to native code through register(). CppProxy holds a nonzero
 * native handle and releases it at most once through destroy(), which finalize() also calls.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UiConfigLoader {

    companion object {
        @JvmStatic
        external fun register(provider: UiConfigProvider?)
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : UiConfigLoader() {

        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting zero here means nativeDestroy never receives a zero handle.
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
