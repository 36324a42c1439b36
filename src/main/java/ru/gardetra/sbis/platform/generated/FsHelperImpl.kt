/*
 * Exposes static native calls that read and set the application data directory as a plain string.
 * The abstract class declares no methods of its own. CppProxy only holds a native handle and
 * releases it at most once through destroy() or finalize().
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class FsHelperImpl {
    
    /**
     * Beyond the nonzero-handle check and release, this proxy offers no calls.
     */
    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : FsHelperImpl() {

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
        @JvmStatic external fun getApplicationDataDir(): String
        @JvmStatic external fun setApplicationDataDir(dir: String)
    }
}
