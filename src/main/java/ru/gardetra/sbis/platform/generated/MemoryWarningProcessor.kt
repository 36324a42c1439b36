/*
 * Exposes one static native entry point, invoke(), which takes no arguments and returns nothing.
 * CppProxy adds only a native handle, which must be nonzero and is released at most once through
 * destroy() or finalize().
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class MemoryWarningProcessor {
    
    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : MemoryWarningProcessor() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        
        fun finalize()
        {
            destroy()
        }
    }

    companion object {
        @JvmStatic external fun invoke()
    }
}
