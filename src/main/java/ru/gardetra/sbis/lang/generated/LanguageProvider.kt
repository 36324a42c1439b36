/*
 * Declares the operations a language provider offers: reading the current country, language,
 * locale and description, listing supported languages, switching language and getting a message
 * for an unsupported code. The static instance call returns an implementation from native code.
 * CppProxy forwards each call by passing its stored handle and flag to a matching native function.
 * A proxy must be built with a non-zero handle and releases it at most once, on explicit destroy
 * or on finalization.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

@Keep
@Suppress("KotlinJniMissingFunction")
abstract class LanguageProvider {
    /** Current language country */
    abstract fun currentCountry(): String

    /** Current language */
    abstract fun currentLanguage(): String

    /** Returns current language description */
    abstract fun currentLanguageDescription(): LanguageDescription

    /** Current language isoCode */
    abstract fun currentLanguageIsoCode(): String

    /** Returns locale of the current language */
    abstract fun currentLocale(): String

    /** Gets list of supported languages */
    abstract fun languageList(): ArrayList<LanguageDescription>

    /** Changes language */
    abstract fun setCurrentLanguage(isoCode: String)

    /** Gets message by unsupported isoCode language */
    abstract fun getUnsupportedLanguageMessage(isoCode: String): UnsupportedLanguageMessage

    /**
     * Keeps the native handle and the isRef flag for its whole life, and every override forwards
     * both to its native counterpart.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : LanguageProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every later native call receives a
            // non-zero value.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic swap means repeated or concurrent destroy calls, including the one from
            // finalize, free the handle only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        fun finalize()
            = destroy()

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun currentCountry() : String {
            // Each override first reports its own qualified signature string to Instrumentator,
            // then reads the destroyed flag and calls the native function.
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.currentCountry()")
            destroyed.get()
            return native_currentCountry(nativeRef, isRef)
        }
        override fun currentLanguage() : String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.currentLanguage()")
            destroyed.get()
            return native_currentLanguage(nativeRef, isRef)
        }
        override fun currentLanguageDescription() : LanguageDescription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.currentLanguageDescription()")
            destroyed.get()
            return native_currentLanguageDescription(nativeRef, isRef)
        }
        override fun currentLanguageIsoCode() : String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.currentLanguageIsoCode()")
            destroyed.get()
            return native_currentLanguageIsoCode(nativeRef, isRef)
        }
        override fun currentLocale() :String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.currentLocale()")
            destroyed.get()
            return native_currentLocale(nativeRef, isRef)
        }
        override fun languageList() : ArrayList<LanguageDescription> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.languageList()")
            destroyed.get()
            return native_languageList(nativeRef, isRef)
        }
        override fun setCurrentLanguage(isoCode: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.setCurrentLanguage(java.lang.String)")
            destroyed.get()
            // isoCode is passed through unchanged, with no check on this side before the native
            // call.
            native_setCurrentLanguage(nativeRef, isRef, isoCode)
        }
        override fun getUnsupportedLanguageMessage(isoCode: String) : UnsupportedLanguageMessage {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lang.generated.LanguageProvider\$CppProxy.getUnsupportedLanguageMessage(java.lang.String)")
            destroyed.get()
            return native_getUnsupportedLanguageMessage(nativeRef, isRef, isoCode)
        }

        /**
         * Each native function takes the handle and flag first, then the method's own arguments,
         * and returns the same type as the override it serves.
         */
        private external fun native_currentCountry(_nativeRef: Long, _isRef: Boolean) :String
        private external fun native_currentLanguage(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_currentLanguageDescription(_nativeRef: Long, _isRef: Boolean) : LanguageDescription
        private external fun native_currentLanguageIsoCode(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_currentLocale(_nativeRef: Long, _isRef: Boolean) : String
        private external fun native_languageList(_nativeRef: Long, _isRef: Boolean) : ArrayList<LanguageDescription>
        private external fun native_setCurrentLanguage(_nativeRef:Long, _isRef: Boolean, isoCode: String)
        private external fun native_getUnsupportedLanguageMessage(_nativeRef:Long, _isRef: Boolean, isoCode: String) : UnsupportedLanguageMessage
    }

    companion object {
        /**
         * Returns a provider built in native code, which callers receive as the abstract type.
         */
        @JvmStatic
        external fun instance(): LanguageProvider
    }
}
