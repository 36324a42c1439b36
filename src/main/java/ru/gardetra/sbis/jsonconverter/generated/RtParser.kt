/*
 * Common contract for parsers that take rich text as a JSON string or as a file URI and keep a
 * list of safe tags; RichTextParser and SabyDocMteParser extend it. Its own CppProxy forwards each
 * call to a native function together with the stored handle, after an Instrumentator call and a
 * destroyed check.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class RtParser {
    /**
     * Parses rich text JSON-formatted string.
     */
    abstract fun parse(json: String);

    /**
     * Parses rich text JSON-formatted file.
     */
    abstract fun parseFromFile(uri: String);

    /**
     * Adds tag to the list of safe tags.
     */
    abstract fun addSafeTag(tag: String);

    /**
     * Wraps the native object given by nativeRef; isRef is stored and passed unchanged to every
     * native call.
     */
    class CppProxy constructor(nativeRef: Long, isRef: Boolean): RtParser()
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
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * finalize lets the garbage collector release the native object when destroy was never
         * called, and an explicit destroy frees it earlier.
         */
        fun finalize() {
            destroy()
        }

        override fun parse(json: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.RtParser\$CppProxy.parse(java.lang.String)")
            // This check is evaluated only when JVM assertions are enabled; otherwise execution
            // continues straight to native_parse.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_parse(this.nativeRef, this.isRef, json)
        }

        private external fun native_parse(nativeRef: Long, isRef: Boolean, json: String)

        override fun parseFromFile(uri: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.RtParser\$CppProxy.parseFromFile(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_parseFromFile(this.nativeRef, this.isRef, uri)
        }

        private external fun native_parseFromFile(nativeRef: Long, isRef: Boolean, uri: String)

        override fun addSafeTag(tag: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.RtParser\$CppProxy.addSafeTag(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addSafeTag(this.nativeRef, this.isRef, tag)
        }

        private external fun native_addSafeTag(nativeRef: Long, isRef: Boolean, tag: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
