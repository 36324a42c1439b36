/*
 * Wraps a native parser object behind RtParser. The static native factories take nullable handlers
 * and return an instance. A CppProxy holds the native pointer, and every parse call forwards that
 * pointer and isRef to native code. Each proxy releases its native object at most once, through
 * destroy or finalization.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/** Парсер сабидока */
@Keep
internal abstract class SabyDocParser : RtParser() {

    /** Прокси к нативному объекту парсера */
    class CppProxy(nativeRef: Long, private var isRef: Boolean) :
        SabyDocParser()
    {
        /**
         * Native pointer passed to every native call; it is never zero once construction succeeds.
         */
        private var nativeRef: Long
        /**
         * Becomes true when destroy first runs, so the native release happens at most once.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            this.nativeRef = nativeRef
            // A zero pointer is rejected at construction, so a proxy never exists without a native
            // object.
            if (java.lang.Long.valueOf(nativeRef).equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Runs on garbage collection; if destroy was already called explicitly, the flag makes
         * this a no-op.
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet flips the flag atomically, so among repeated or concurrent calls only the
            // first reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun addSafeTag(tag: String) {
            // Each override first reports its own signature string to Instrumentator, then passes
            // the pointer, isRef and its argument to the matching native method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.SabyDocParser\$CppProxy.addSafeTag(java.lang.String)")
            destroyed.get()
            native_addSafeTag(nativeRef, isRef, tag)
        }

        private external fun native_addSafeTag(_nativeRef: Long, _isRef: Boolean, tag: String)

        override fun parse(json: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.SabyDocParser\$CppProxy.parse(java.lang.String)")
            destroyed.get()
            native_parse(nativeRef, isRef, json)
        }

        private external fun native_parse(_nativeRef: Long, _isRef: Boolean, json: String)

        override fun parseFromFile(uri: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.SabyDocParser\$CppProxy.parseFromFile(java.lang.String)")
            destroyed.get()
            native_parseFromFile(nativeRef, isRef, uri)
        }

        private external fun native_parseFromFile(_nativeRef: Long, _isRef: Boolean, uri: String)
    }

    companion object {
        /**
         * The overloads differ only in which nullable handlers and options they hand to native
         * code; uri and aggregateAttributes go through as given.
         */
        @JvmStatic
        external fun create(handler: RichTextHandler?, uri: String, aggregateAttributes: Boolean): SabyDocParser

        @JvmStatic
        external fun create(
            handler: RichTextHandler?,
            metaHandler: SabyDocMetaHandler?,
            uri: String,
            aggregateAttributes: Boolean
        ): SabyDocParser

        @JvmStatic
        external fun create(handler: RichTextHandler?, aggregateAttributes: Boolean): SabyDocParser

        @JvmStatic
        external fun createWithMte(
            handler: RichTextHandler?,
            metaHandler: SabyDocMetaHandler?,
            formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?,
            frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?
        ): SabyDocParser

        @JvmStatic
        external fun createWithMte2(
            handler: RichTextHandler?,
            metaHandler: SabyDocMetaHandler?,
            formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?,
            frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?,
            txtAttributesHandler: SabyDocMte2TxtAttributesHandler?
        ): SabyDocParser

        /**
         * Version lookups are static and need no parser instance; one reads JSON text, the other a
         * file uri.
         */
        @JvmStatic
        external fun getDocVersion(json: String): String

        @JvmStatic
        external fun getDocVersionFromFile(uri: String): String
    }
}
