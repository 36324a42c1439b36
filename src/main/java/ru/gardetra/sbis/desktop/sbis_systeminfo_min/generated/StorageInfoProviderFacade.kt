/*
 * Exposes storage information from a native object as a nested map, lets Kotlin set a default
 * storage path, and manages a StorageInfoProviderCallback subscription. The companion's external
 * instance() provides a CppProxy that wraps a nonzero native handle. Each method sends the handle
 * and the isRef flag to its matching JNI function after an instrumentation hook and a destroyed
 * assertion. destroy releases the native side, and the atomic flag lets it run at most once across
 * explicit calls and finalization.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class StorageInfoProviderFacade {
    abstract fun setStorageInfoProviderCallback(callback: StorageInfoProviderCallback?)

    /**
     * The result is an outer map from a string key to an inner map of string pairs. Its contents
     * come entirely from native code.
     */
    abstract fun getStorageInfo(): HashMap<String, HashMap<String, String>>

    /**
     * defaultPath is non-null. A Java caller passing null is stopped by Kotlin's parameter null
     * check before any native call.
     */
    abstract fun setDefaultStoragePath(defaultPath: String)

    abstract fun unsubscribeCallback()

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : StorageInfoProviderFacade() {

        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle makes construction throw, so nativeDestroy is never reached with zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The first call sets the flag and releases the native object. Later calls, including
            // one from finalize, return here.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun setStorageInfoProviderCallback(callback: StorageInfoProviderCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.StorageInfoProviderFacade\$CppProxy.setStorageInfoProviderCallback(ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.StorageInfoProviderCallback)")
            assert(!destroyed.get())
            native_setStorageInfoProviderCallback(nativeRef, isRef, callback)
        }

        private external fun native_setStorageInfoProviderCallback(nativeRef: Long, isRef: Boolean, callback: StorageInfoProviderCallback?)

        override fun getStorageInfo(): HashMap<String, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.StorageInfoProviderFacade\$CppProxy.getStorageInfo()")
            assert(!destroyed.get())
            // The native map is returned to the caller as it is, with no copy or validation in
            // between.
            return native_getStorageInfo(nativeRef, isRef)
        }

        private external fun native_getStorageInfo(nativeRef: Long, isRef: Boolean): HashMap<String, HashMap<String, String>>

        override fun setDefaultStoragePath(defaultPath: String) {
            // java.lang.String in the hook's signature is the JVM name of Kotlin's String
            // parameter type.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.StorageInfoProviderFacade\$CppProxy.setDefaultStoragePath(java.lang.String)")
            assert(!destroyed.get())
            native_setDefaultStoragePath(nativeRef, isRef, defaultPath)
        }

        private external fun native_setDefaultStoragePath(nativeRef: Long, isRef: Boolean, defaultPath: String)

        override fun unsubscribeCallback() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.StorageInfoProviderFacade\$CppProxy.unsubscribeCallback()")
            assert(!destroyed.get())
            native_unsubscribeCallback(nativeRef, isRef)
        }

        private external fun native_unsubscribeCallback(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): StorageInfoProviderFacade
    }
}
