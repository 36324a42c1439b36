/*
 * Gives the entry point to the traffic police fine feature: the static external instance() returns
 * a TrafficPoliceFineService, whose CppProxy hands out a DocflowApiProvider and a
 * TrafficPoliceFineFacade, each obtained from native code through its handle. The proxy follows
 * the same lifecycle as the facade proxy: a non-zero handle, release at most once, and no calls
 * after destroy().
 */
package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider

@Keep
abstract class TrafficPoliceFineService {
    abstract fun docflowApiProvider(): DocflowApiProvider

    abstract fun trafficPoliceFineFacade(): TrafficPoliceFineFacade

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : TrafficPoliceFineService() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // Only the first of destroy() and finalize() to run frees the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun docflowApiProvider(): DocflowApiProvider {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService\$CppProxy.docflowApiProvider()")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return this.native_docflowApiProvider(this.nativeRef, this.isRef)
        }
        private external fun native_docflowApiProvider(_nativeRef: Long, _isRef: Boolean): DocflowApiProvider

        override fun trafficPoliceFineFacade(): TrafficPoliceFineFacade {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService\$CppProxy.trafficPoliceFineFacade()")
            assert(!destroyed.get())
            // Returns the facade built by native code; its own proxy owns a separate handle.
            return this.native_trafficPoliceFineFacade(this.nativeRef, this.isRef)
        }
        private external fun native_trafficPoliceFineFacade(_nativeRef: Long, _isRef: Boolean): TrafficPoliceFineFacade
    }

    companion object {
        @JvmStatic
        external fun instance(): TrafficPoliceFineService
    }
}
