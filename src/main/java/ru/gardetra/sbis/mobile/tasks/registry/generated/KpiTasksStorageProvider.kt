/*
 * Supplies KPI task collection storages through the generic CollectionStorageProvider interface,
 * keyed by single-UUID tuples with UUID hierarchy ids. CppProxy wraps a native object by its long
 * handle. get makes the same Instrumentator.invokeSteps call and destroyed-state assertion as the
 * registry provider's proxy, then passes the filter and hierarchy pagination to native_get.
 * destroy and finalize share one release path guarded by an atomic flag.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class KpiTasksStorageProvider : CollectionStorageProvider<TasksRegistryModel, ParcelableTuple1<UUID>, KpiTasksRegistryCollectionFilter, UUID> {
    @Keep
    class CppProxy : KpiTasksStorageProvider {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) : super() {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is refused here, so every constructed proxy points at a nonzero native
            // object.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun get(f: KpiTasksRegistryCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>): CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, KpiTasksRegistryCollectionFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksStorageProvider\$CppProxy.get(ru.gardetra.sbis.mobile.tasks.registry.generated.KpiTasksRegistryCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(nativeRef: Long, isRef: Boolean, f: KpiTasksRegistryCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>): CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, KpiTasksRegistryCollectionFilter>

        fun destroy() {
            // The flag flips before nativeDestroy runs, so only the first of repeated or
            // finalize-driven calls frees the native object.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

    }
}
