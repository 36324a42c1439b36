/*
 * Reads the user-agent string from native code through the static getUserAgent(). CppProxy wraps a
 * nonzero native handle that destroy() releases at most once. finalize() calls destroy() for
 * proxies never released by hand.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class UserAgentHelper {

    companion object {
        @JvmStatic
        external fun getUserAgent(): String
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : UserAgentHelper() {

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
