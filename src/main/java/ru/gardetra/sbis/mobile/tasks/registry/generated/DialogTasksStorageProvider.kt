/*
 * Adapts a native storage provider to the generic CollectionStorageProvider contract, with type
 * arguments TasksRegistryModel, ParcelableTuple1<UUID>, DialogTasksRegistryCollectionFilter and
 * UUID. CppProxy holds a nonzero native handle and an isRef flag, and forwards get to native_get.
 * It releases the native object at most once, through destroy or finalize.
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

/**
 * Провайдер хранилища для получения и синхронизации списка дел "На сообщение".
 */
@Keep
abstract class DialogTasksStorageProvider : CollectionStorageProvider<TasksRegistryModel, ParcelableTuple1<UUID>, DialogTasksRegistryCollectionFilter, UUID> {
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DialogTasksStorageProvider()  {
        private var destroyed = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so native_get and nativeDestroy never receive
            // nativeRef 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first destroy, whether called directly or from finalize, gets true out of
            // getAndSet and calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(
                f: DialogTasksRegistryCollectionFilter,
                p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>
        ): CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, DialogTasksRegistryCollectionFilter> {
            // The filter and the pagination go to native code unchanged after this Instrumentator
            // call, and the CollectionStorage that comes back is built on the native side.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.mobile.tasks.registry.generated.DialogTasksRegistryCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: DialogTasksRegistryCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, UUID>): CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, DialogTasksRegistryCollectionFilter>
    }
}
