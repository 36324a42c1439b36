/*
 * Specializes the generic CollectionStorageProvider for TasksRegistryModel items,
 * ParcelableTuple1<UUID> positions, TasksRegistryCollectionFilter filters and UUID, and is the
 * type TasksRegistryProvider.crud4TasksStorageProvider returns. Its CppProxy follows the same
 * native-handle scheme as the registry provider: a non-zero handle, a one-time release and
 * per-call forwarding.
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
abstract class TasksStorageProvider  : CollectionStorageProvider<TasksRegistryModel, ParcelableTuple1<UUID>, TasksRegistryCollectionFilter, UUID> {
    class CppProxy: TasksStorageProvider {
        private val nativeRef: Long
        private val destroyed = AtomicBoolean(false)
        private val isRef: Boolean
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Rejects a zero handle, so nativeRef is non-zero for the proxy's whole lifetime.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            // Only the first call, from destroy or finalize, sees false and releases the native
            // object.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun native_get(_self: Long, _isRef: Boolean, f: TasksRegistryCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>): CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, TasksRegistryCollectionFilter>
        /**
         * The filter and hierarchy pagination go to native_get unchanged, after the signature is
         * reported to Instrumentator; the returned CollectionStorage comes straight from the
         * native side.
         */
        override fun get(f: TasksRegistryCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>): CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, TasksRegistryCollectionFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TasksStorageProvider\$CppProxy.get(ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()
            val _ret = native_get(this.nativeRef, this.isRef, f, p)
            return _ret
        }
    }
}
