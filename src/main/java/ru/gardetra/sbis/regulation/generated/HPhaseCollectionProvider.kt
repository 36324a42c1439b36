/*
 * Supplies HPhaseViewModel items through HierarchyCollectionProvider, keyed by single-element
 * HPhaseKey tuples, filtered by HPhaseFilter and paged from an HPhaseAnchor. The companion's
 * external instance() returns a provider. CppProxy forwards get over JNI to a native object
 * identified by nativeRef and isRef. get reports itself to Instrumentator, asserts the proxy is
 * live, then hands filter and pagination to native_get. destroy frees the native side, and
 * finalize calls it when the proxy is collected.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HPhaseCollectionProvider : HierarchyCollectionProvider<HPhaseViewModel, ParcelableTuple1<HPhaseKey>, HPhaseFilter, HPhaseAnchor> {

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : HPhaseCollectionProvider() {

        init {
            // A zero handle fails construction, so get never passes zero to native_get.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet(true) returns the old flag, so only the first of destroy or finalize
            // reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: HPhaseFilter, p: HierarchyPagination<ParcelableTuple1<HPhaseKey>, HPhaseAnchor>): HierarchyCollection<HPhaseViewModel, ParcelableTuple1<HPhaseKey>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HPhaseCollectionProvider\$CppProxy.get(ru.gardetra.sbis.regulation.generated.HPhaseFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: HPhaseFilter, p: HierarchyPagination<ParcelableTuple1<HPhaseKey>, HPhaseAnchor>) : HierarchyCollection<HPhaseViewModel, ParcelableTuple1<HPhaseKey>>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    @Keep
    companion object {

        @JvmStatic
        external fun instance(): HPhaseCollectionProvider
    }
}
