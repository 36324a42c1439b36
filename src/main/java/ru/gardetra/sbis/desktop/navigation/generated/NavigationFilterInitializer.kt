/*
 * Hands a NavigationFilterNative implementation to native code through the static setNativeFilter.
 * CppProxy only owns a nonzero native handle and frees it at most once, through destroy or
 * finalize.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class NavigationFilterInitializer {
    companion object {
        @JvmStatic
        external fun setNativeFilter(impl: NavigationFilterNative?)
    }

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : NavigationFilterInitializer() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
