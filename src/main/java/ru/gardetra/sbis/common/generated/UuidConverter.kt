/*
 * Converts between UUID and Long in native code through two static functions, alongside a CppProxy
 * that holds a native handle. The proxy rejects a zero handle at construction and frees it at most
 * once through destroy or finalize. Only this module can subclass it, because the constructor is
 * internal.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class UuidConverter internal constructor() {

    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : UuidConverter() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        public fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    public companion object {

        @JvmStatic
        public external fun uuidToInt64(value: UUID): Long

        @JvmStatic
        public external fun int64ToUuid(value: Long): UUID
    }
}
