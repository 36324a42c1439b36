/*
 * Exposes a provider of hierarchical regulation collections whose work is done in native code. The
 * static instance() is resolved natively. On CppProxy, get() passes the filter, the pagination,
 * the stored handle and its isRef flag to native_get. destroy() and finalize() share the destroyed
 * flag, so the handle is released at most once.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HRegulationCollectionProvider :
    HierarchyCollectionProvider<HRegulationViewModel, ParcelableTuple1<HRegulationKey>, HRegulationFilter, HRegulationAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): HRegulationCollectionProvider
    }

    // Wraps a native object; the native side is released once in destroy()
    class CppProxy : HRegulationCollectionProvider {
        constructor(nativeRef: Long,
                    isRef: Boolean) {
            // A zero handle is refused here, so every later native call gets a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false. If destroy()
            // runs and then finalize() runs, nativeDestroy has still run exactly once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,
                    isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * Kotlin runs this initializer before the constructor body, and the constructor then
         * overwrites the zero.
         */
        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long,
                                           isRef: Boolean)

        override fun get(f: HRegulationFilter,
                         p: HierarchyPagination<ParcelableTuple1<HRegulationKey>, HRegulationAnchor>)
                : HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>> {
            // The full Java-style signature, with $CppProxy marking the nested class, is passed in
            // before the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HRegulationCollectionProvider"
                    + "\$CppProxy.get(ru.gardetra.sbis.regulation.generated.HRegulationFilter,ru.gardetra.sbis."+
                    "service.generated.HierarchyPagination)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(nativeRef: Long,
                                isRef: Boolean,
                                f: HRegulationFilter,
                                p: HierarchyPagination<ParcelableTuple1<HRegulationKey>, HRegulationAnchor>)
                : HierarchyCollection<HRegulationViewModel, ParcelableTuple1<HRegulationKey>>
    }
}
