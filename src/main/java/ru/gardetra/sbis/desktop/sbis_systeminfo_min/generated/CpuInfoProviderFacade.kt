/*
 * Exposes a native object's CPU architecture and CPU details to Kotlin, and lets Kotlin code
 * register or drop a CpuInfoProviderCallback on it. Callers get an instance from the native
 * instance() factory, which returns a CppProxy around a nonzero native handle. Each proxy method
 * forwards that handle and the isRef flag to a matching JNI function. The destroyed flag is set
 * once by destroy or finalize and marks the handle as released.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class CpuInfoProviderFacade {
    abstract fun setCpuInfoProviderCallback(callback: CpuInfoProviderCallback?)

    abstract fun getCpuArchitecture(): String

    abstract fun getCpuInfo(): String

    abstract fun unsubscribeCallback()

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CpuInfoProviderFacade() {

        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero native reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet flips the flag and reads its old value in one step, so nativeDestroy runs
            // at most once, even if destroy and finalize both run or race.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun setCpuInfoProviderCallback(callback: CpuInfoProviderCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderFacade\$CppProxy.setCpuInfoProviderCallback(ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderCallback)")
            // The check runs only when JVM assertions are enabled; otherwise the call reaches
            // native code regardless of the flag.
            assert(!destroyed.get())
            native_setCpuInfoProviderCallback(nativeRef, isRef, callback)
        }

        private external fun native_setCpuInfoProviderCallback(nativeRef: Long, isRef: Boolean, callback: CpuInfoProviderCallback?)

        override fun getCpuArchitecture(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderFacade\$CppProxy.getCpuArchitecture()")
            assert(!destroyed.get())
            return native_getCpuArchitecture(nativeRef, isRef)
        }

        private external fun native_getCpuArchitecture(nativeRef: Long, isRef: Boolean): String

        override fun getCpuInfo(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderFacade\$CppProxy.getCpuInfo()")
            assert(!destroyed.get())
            return native_getCpuInfo(nativeRef, isRef)
        }

        private external fun native_getCpuInfo(nativeRef: Long, isRef: Boolean): String

        override fun unsubscribeCallback() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.CpuInfoProviderFacade\$CppProxy.unsubscribeCallback()")
            assert(!destroyed.get())
            native_unsubscribeCallback(nativeRef, isRef)
        }

        private external fun native_unsubscribeCallback(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): CpuInfoProviderFacade
    }
}
