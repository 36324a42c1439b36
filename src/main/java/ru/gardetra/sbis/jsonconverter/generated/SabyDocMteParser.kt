/*
 * Parser variant of RtParser whose instances come from three external create overloads that differ
 * in how many attribute handlers they take, from the formatted-text handler alone up to
 * formatted-text, frame-header and txt handlers together. Plain text extraction from a JSON string
 * or a file is available statically without creating a parser. The nested CppProxy forwards parse,
 * parseFromFile and addSafeTag to native code with its handle and releases that handle at most
 * once.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class SabyDocMteParser : RtParser() {

    companion object {
        /**
         * Broadest overload: the rich text handler plus all three attribute handlers, each of
         * which may be null.
         */
        @JvmStatic
        external fun create(`handler`: RichTextHandler?, `formattedTextAttributesHandler`: SabyDocMteFormattedTextAttributesHandler?, `frameHeaderAttributesHandler`: SabyDocMteFrameHeaderAttributesHandler?, `txtAttributesHandler`: SabyDocMte2TxtAttributesHandler?, `aggregateAttributes`: Boolean): SabyDocMteParser;

        /**
         * Same as the broadest overload, without the txt attributes handler.
         */
        @JvmStatic
        external fun create(`handler`: RichTextHandler?, `formattedTextAttributesHandler`: SabyDocMteFormattedTextAttributesHandler?, `frameHeaderAttributesHandler`: SabyDocMteFrameHeaderAttributesHandler?, `aggregateAttributes`: Boolean): SabyDocMteParser;

        /**
         * Takes only the rich text and formatted-text handlers; Kotlin chooses among the overloads
         * by argument count and types at compile time.
         */
        @JvmStatic
        external fun create(`handler`: RichTextHandler?, `formattedTextAttributesHandler`: SabyDocMteFormattedTextAttributesHandler?, `aggregateAttributes`: Boolean): SabyDocMteParser;

        /**
         * Extracts text from the document in the given json.
         */
        @JvmStatic
        external fun extractText(json: String): String;

        /**
         * Extracts text from the document in the given file.
         */
        @JvmStatic
        external fun extractTextFromFile(uri: String): String;
    }

    /**
     * The nonzero handle check in init and the one-time release in destroy and finalize work as in
     * RtParser.CppProxy.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): SabyDocMteParser()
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

        fun finalize() {
            destroy()
        }

        override fun parse(json: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.SabyDocMteParser\$CppProxy.parse(java.lang.String)")
            // This check applies only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_parse(this.nativeRef, this.isRef, json)
        }

        private external fun native_parse(nativeRef: Long, isRef: Boolean, json: String)

        override fun parseFromFile(uri: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.SabyDocMteParser\$CppProxy.parseFromFile(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Instrumentator is given a string naming this class and method, so each override
            // passes its own distinct string.
            native_parseFromFile(this.nativeRef, this.isRef, uri)
        }

        private external fun native_parseFromFile(nativeRef: Long, isRef: Boolean, uri: String)

        override fun addSafeTag(tag: String)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.jsonconverter.generated.SabyDocMteParser\$CppProxy.addSafeTag(java.lang.String)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The tag is passed through as given along with the handle and isRef flag.
            native_addSafeTag(this.nativeRef, this.isRef, tag)
        }

        private external fun native_addSafeTag(nativeRef: Long, isRef: Boolean, tag: String)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
