/*
 * Fetches an operating system version string from a native object and lets Kotlin register or
 * remove an OsVersionInfoProviderCallback. The companion's external instance() supplies a
 * CppProxy. Each call in that proxy runs in the same order: instrumentation hook, destroyed
 * assertion, then the JNI function with the stored nativeRef and isRef. destroy and finalize share
 * one AtomicBoolean, so the release happens once.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class OsVersionInfoProviderFacade {
    abstract fun setOsVersionInfoProviderCallback(callback: OsVersionInfoProviderCallback?)

    abstract fun getOsVersionInfo(): String

    abstract fun unsubscribeCallback()

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : OsVersionInfoProviderFacade() {

        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting zero here means no proxy method needs its own null-handle check.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Whichever of destroy or finalize gets here first wins the flag and performs the
            // release.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun setOsVersionInfoProviderCallback(callback: OsVersionInfoProviderCallback?) {
            // The hook's string includes the callback's parameter type, so it names this exact
            // overload.
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.OsVersionInfoProviderFacade\$CppProxy.setOsVersionInfoProviderCallback(ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.OsVersionInfoProviderCallback)")
            assert(!destroyed.get())
            native_setOsVersionInfoProviderCallback(nativeRef, isRef, callback)
        }

        private external fun native_setOsVersionInfoProviderCallback(nativeRef: Long, isRef: Boolean, callback: OsVersionInfoProviderCallback?)

        override fun getOsVersionInfo(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.OsVersionInfoProviderFacade\$CppProxy.getOsVersionInfo()")
            // Reading the flag is atomic, but nothing stops destroy from running between this
            // check and the native call.
            assert(!destroyed.get())
            return native_getOsVersionInfo(nativeRef, isRef)
        }

        private external fun native_getOsVersionInfo(nativeRef: Long, isRef: Boolean): String

        override fun unsubscribeCallback() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.OsVersionInfoProviderFacade\$CppProxy.unsubscribeCallback()")
            assert(!destroyed.get())
            native_unsubscribeCallback(nativeRef, isRef)
        }

        private external fun native_unsubscribeCallback(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): OsVersionInfoProviderFacade
    }
}
