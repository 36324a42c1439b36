/*
 * Exposes two static native entry points that pass a cache directory path, or a native libraries
 * directory with a library name, to native code.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

@Keep
abstract class AndroidInitializer {
    companion object {
        @JvmStatic
        external fun initCacheDir(dir: String)

        @JvmStatic
        external fun initNativeLibsDir(dir: String, lib: String)
    }

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AndroidInitializer() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        public fun finalize() {
            this.destroy()
        }

        fun destroy() {
            // getAndSet ensures the native handle is released once, whether destroy is called
            // explicitly or from finalize.
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
