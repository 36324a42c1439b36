/*
 * Exposes a native KPI collection provider through JNI. instance() is implemented natively, while
 * CppProxy wraps a native handle and forwards get, with its filter and pagination, to native_get,
 * which returns a CollectionStorage. A proxy's native side is released at most once, through
 * destroy or finalization, and the proxy must not be used afterwards.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep abstract class KpiCollectionProvider : CollectionStorageProvider<KpiViewItem, ParcelableTuple1<UUID>, KpiFilter, KpiEmptyAnchor> {
    internal class CppProxy(nativeRef: Long, isRef: Boolean) : KpiCollectionProvider() {
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Guards release so that nativeDestroy runs at most once, even if destroy and finalize
         * race.
         */
        private val destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            // A zero handle refers to no native object, so construction fails at once.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous flag; only the first caller sees false and frees the
            // native side.
            var isDestroyed: Boolean = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(
                nativeRef,
                this.isRef
            )
        }

        protected fun finalize() {
            // A fallback release; if destroy already ran, this does nothing.
            destroy()
        }
        override fun get(f: KpiFilter,
                p: HierarchyPagination<ParcelableTuple1<UUID>, KpiEmptyAnchor>
        ): CollectionStorage<KpiViewItem, ParcelableTuple1<UUID>, KpiFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.KpiCollectionProvider\$CppProxy.get(ru.gardetra.sbis.motivation.generated.KpiFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // This check runs only when assertions are enabled.
            assert(!destroyed.get()) { "Trying to use a destroyed object of class ru.gardetra.sbis.motivation.generated.KpiCollectionProvider" }
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long, isRef: Boolean, f: KpiFilter?, p: HierarchyPagination<ParcelableTuple1<UUID>, KpiEmptyAnchor>?): CollectionStorage<KpiViewItem, ParcelableTuple1<UUID>, KpiFilter>
    }

    companion object {
        @JvmStatic external fun instance(): KpiCollectionProvider
    }
}
