/*
 * Returns network information as a list of NetInfoMobile entries from a native object, and manages
 * a NetInfoProviderCallback subscription on it. instance() yields a CppProxy whose handle and
 * isRef flag never change after construction. Every override passes both of them to its JNI
 * counterpart. Once destroy has run, later calls are stopped only by an assertion.
 */
package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class NetInfoProviderFacade {
    abstract fun setNetInfoProviderCallback(callback: NetInfoProviderCallback?)

    abstract fun getNetInfo(): ArrayList<NetInfoMobile>

    abstract fun unsubscribeCallback()

    /**
     * Both constructor values are private vals, so the proxy can never be pointed at a different
     * native object.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : NetInfoProviderFacade() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // After the first call, later calls return at once. That first call also turns any
            // later finalize into a no-op.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun setNetInfoProviderCallback(callback: NetInfoProviderCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoProviderFacade\$CppProxy.setNetInfoProviderCallback(ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoProviderCallback)")
            assert(!destroyed.get())
            native_setNetInfoProviderCallback(nativeRef, isRef, callback)
        }

        private external fun native_setNetInfoProviderCallback(nativeRef: Long, isRef: Boolean, callback: NetInfoProviderCallback?)

        // Builds nothing itself. The ArrayList comes straight from the native function and is
        // returned unchanged.
        override fun getNetInfo(): ArrayList<NetInfoMobile> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoProviderFacade\$CppProxy.getNetInfo()")
            assert(!destroyed.get())
            return native_getNetInfo(nativeRef, isRef)
        }

        private external fun native_getNetInfo(nativeRef: Long, isRef: Boolean): ArrayList<NetInfoMobile>

        override fun unsubscribeCallback() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.NetInfoProviderFacade\$CppProxy.unsubscribeCallback()")
            assert(!destroyed.get())
            // The call carries no callback argument, only the proxy's handle and flag.
            native_unsubscribeCallback(nativeRef, isRef)
        }

        private external fun native_unsubscribeCallback(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): NetInfoProviderFacade
    }
}
