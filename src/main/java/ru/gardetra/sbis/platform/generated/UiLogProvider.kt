/*
 * Sends log text to native code: message() takes a level and a type, while warning() and error()
 * take only the text. CppProxy wraps a native handle that destroy() or finalize() frees once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UiLogProvider {

    companion object {
        @JvmStatic
        external fun message(message: String, level: LogLevel, type: LogType = LogType.COMMON)
        @JvmStatic
        external fun warning(message: String)
        @JvmStatic
        external fun error(message: String)
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : UiLogProvider() {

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
