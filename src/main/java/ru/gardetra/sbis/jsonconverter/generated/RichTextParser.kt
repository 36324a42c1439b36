/*
 * Rich text parser whose work runs in native code: the external create factory takes an optional
 * RichTextHandler and an aggregateAttributes flag and returns an instance, and the nested CppProxy
 * forwards the three RtParser operations to native functions along with its stored handle. The
 * handle is released once, by destroy or on finalization.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class RichTextParser : RtParser() {

    companion object {
        @JvmStatic
        external fun create(`handler`: RichTextHandler?, `aggregateAttributes`: Boolean): RichTextParser;
    }

    class CppProxy(nativeRef: Long, isRef: Boolean): RichTextParser()
    {
        private val destroyed = AtomicBoolean(false)
        private val nativeRef: Long
        private val isRef: Boolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected here, so every proxy that finishes construction carries a
            // nonzero native reference.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first of several destroy calls reach nativeDestroy,
            // including the one made from finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun parse(json: String)
        {
            // Instrumentator is given a string naming this class and method before the destroyed
            // check, so that call runs even on a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.RichTextParser\$CppProxy.parse(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_parse(this.nativeRef, this.isRef, json)
        }

        private external fun native_parse(nativeRef: Long, isRef: Boolean, json: String)

        override fun parseFromFile(uri: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.RichTextParser\$CppProxy.parseFromFile(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_parseFromFile(this.nativeRef, this.isRef, uri)
        }

        private external fun native_parseFromFile(nativeRef: Long, isRef: Boolean, uri: String)

        override fun addSafeTag(tag: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.RichTextParser\$CppProxy.addSafeTag(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_addSafeTag(this.nativeRef, this.isRef, tag)
        }

        private external fun native_addSafeTag(nativeRef: Long, isRef: Boolean, tag: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
