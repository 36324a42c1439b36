/*
 * Converts between frame-structured request or response strings and jsonml-structured documents
 * through two static external functions that need no instance.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic

@Keep
abstract class SabyDocConverter {

    companion object {
        /**
         * Try to convert frame-structured request/response to jsonml-structured doc.
         */
        @JvmStatic
        external fun frameToJsonml(frame: String): String;

        /**
         * Try to convert jsonml-structured doc to frame-structured request.
         */
        @JvmStatic
        external fun jsonmlToFrame(jsonml: String): String;
    }

    /**
     * Holds a native handle but exposes no operation besides releasing it, so conversions go
     * through the companion functions.
     */
    class CppProxy constructor(nativeRef: Long, isRef: Boolean): SabyDocConverter()
    {
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first destroy calls nativeDestroy, whether it comes directly or from
            // finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
