/*
 * Exposes disk-level native functions. The companion's static JNI entries map a URL to a knowledge
 * base link, which may be null, and set a named string option. CppProxy only owns a nonzero native
 * handle and releases it once, through destroy or finalization.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

@Keep
abstract class DiskInternalApi {

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DiskInternalApi() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }

    companion object {
        @JvmStatic
        external fun getKnowledgeBaseLink(url: String): String?

        @JvmStatic
        external fun setOption(name: String, value: String)
    }
}
