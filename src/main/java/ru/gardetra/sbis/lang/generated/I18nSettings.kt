/*
 * Passes preferred and supported language lists to native code through two static calls. It also
 * wraps a native handle in a proxy that must receive a non-zero handle and that frees it at most
 * once, on destroy or on finalization.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

@Keep
@Suppress("KotlinJniMissingFunction")
abstract class I18nSettings {

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : I18nSettings() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first of destroy or finalize reach nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        fun finalize()
            = destroy()

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /** Sets preferred languages. */
        @JvmStatic
        external fun setLanguage(preferredLanguages: ArrayList<String>)

        /** Sets supported languages for current application. */
        @JvmStatic
        external fun setSupported(supportedLanguages: ArrayList<String>)
    }
}
