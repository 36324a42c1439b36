/*
 * Provides collection storages for regulation view models, plus a lookup of one Regulation by
 * filter, with the work done in native code. instance() is resolved natively. CppProxy holds the
 * native handle and isRef flag. Both getRegulationIfSingle() and get() report their signature to
 * Instrumentator, assert the proxy is not destroyed, then pass the handle and arguments to their
 * native_ counterparts. destroy() and finalize() share one destroyed flag, so the handle is freed
 * once.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HRegulationCollectionStorageProvider :
    CollectionStorageProvider<HRegulationViewModel, ParcelableTuple1<HRegulationKey>, HRegulationFilter, HRegulationAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): HRegulationCollectionStorageProvider
    }

    /**
     * The result is nullable, so callers must handle a null Regulation for a given filter.
     */
    abstract fun getRegulationIfSingle(filter: HRegulationFilter): Regulation?

    // Wraps a native object; the native side is released once in destroy()
    class CppProxy : HRegulationCollectionStorageProvider {
        constructor(nativeRef: Long,
                    isRef: Boolean) {
            // Rejects a zero handle, so the native calls below never receive 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // The first destroy() flips the flag and frees the handle. Later calls, including the
            // one from finalize(), see true and skip it.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        // This initializer runs before the constructor body, which replaces the zero with the
        // given handle.
        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long,
                                           isRef: Boolean)

        override fun getRegulationIfSingle(filter: HRegulationFilter): Regulation? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HRegulationCollectionStorageProvider"
                    + "\$CppProxy.getRegulationIfSingle(ru.gardetra.sbis.regulation.generated.HRegulationFilter)")
            assert(!destroyed.get())
            // The result, which may be null, is returned from the native side without further
            // checks here.
            return native_getRegulationIfSingle(nativeRef, isRef, filter)
        }

        private external fun native_getRegulationIfSingle(nativeRef: Long,
                                                          isRef: Boolean,
                                                          filter: HRegulationFilter): Regulation?

        override fun get(f: HRegulationFilter,
                         p: HierarchyPagination<ParcelableTuple1<HRegulationKey>, HRegulationAnchor>)
                : CollectionStorage<HRegulationViewModel, ParcelableTuple1<HRegulationKey>, HRegulationFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HRegulationCollectionStorageProvider"
                    +"\$CppProxy.get(ru.gardetra.sbis.regulation.generated.HRegulationFilter,ru.gardetra.sbis."+
                    "service.generated.HierarchyPagination)")
            // This is the same assertion-only guard as in getRegulationIfSingle(). get() also
            // passes the pagination p to the native side.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(nativeRef: Long,
                                isRef: Boolean,
                                f: HRegulationFilter,
                                p: HierarchyPagination<ParcelableTuple1<HRegulationKey>, HRegulationAnchor>)
                : CollectionStorage<HRegulationViewModel, ParcelableTuple1<HRegulationKey>, HRegulationFilter>
    }
}
