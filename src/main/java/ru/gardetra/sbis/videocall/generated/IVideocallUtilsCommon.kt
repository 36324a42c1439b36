/*
 * Declares call utilities with one natively implemented static query, isSipCallsAllowed(),
 * reachable without an instance. It also holds a CppProxy that only owns a native handle, refusing
 * a zero handle at construction and releasing it once through destroy() or finalization.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Общие методы видеозвонков.
 */
@Keep
@Suppress("KDocMissingDocumentation")
abstract class IVideocallUtilsCommon {
    companion object {
        @JvmStatic
        external fun isSipCallsAllowed(): Boolean
    }

    class CppProxy(private var nativeRef: Long,
            private var isRef: Boolean
    ) : IVideocallUtilsCommon() {
        // CppProxy-specific methods.
        private val destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            if (`nativeRef` == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Because getAndSet returns the old flag, nativeDestroy runs at most once even if
            // destroy() and finalize both execute.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
