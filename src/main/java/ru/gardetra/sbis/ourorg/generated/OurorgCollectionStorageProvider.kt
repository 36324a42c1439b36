/*
 * Exposes a native provider of collection storages for OurorgViewModel items behind the
 * CollectionStorageProvider interface. The companion's instance() is implemented natively, so
 * callers get the provider object from native code rather than by constructing it. CppProxy wraps
 * a nonzero native handle and forwards get, together with the filter and the hierarchical
 * pagination, to native_get. As in the hierarchy collection proxy, destroy releases the handle
 * with at most one native call, whether it is reached directly or from finalize.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class OurorgCollectionStorageProvider :
    CollectionStorageProvider<OurorgViewModel, ParcelableTuple1<String>, OurorgFilter, OurorgCollectionAnchor> {

    /**
     * Creating it with a zero nativeRef throws, and isRef is never read here; it is only passed
     * back to native code on each call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        OurorgCollectionStorageProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Declared as an operator, so Kotlin callers can write provider[filter, pagination]. Both
         * arguments are non-null, and the returned CollectionStorage is whatever native_get
         * builds.
         */
        override operator fun get(
            f: OurorgFilter,
            p: HierarchyPagination<ParcelableTuple1<String>, OurorgCollectionAnchor>
        ): CollectionStorage<OurorgViewModel, ParcelableTuple1<String>, OurorgFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.ourorg.generated.OurorgCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.ourorg.generated.OurorgFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: OurorgFilter,
            p: HierarchyPagination<ParcelableTuple1<String>, OurorgCollectionAnchor>
        ): CollectionStorage<OurorgViewModel, ParcelableTuple1<String>, OurorgFilter>

        /**
         * The first call flips destroyed and invokes nativeDestroy, while later calls, including
         * the one from finalize, find it already set and do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(
                    nativeRef,
                    isRef
                )
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): OurorgCollectionStorageProvider
    }
}
