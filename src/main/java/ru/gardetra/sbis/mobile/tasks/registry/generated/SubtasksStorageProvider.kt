/*
 * Exposes subtask collection storage from native code. CppProxy holds a native handle (nativeRef
 * plus isRef) and forwards get to the JNI method native_get, which returns the storage built for
 * the given filter and pagination. The native object is released at most once through destroy,
 * which finalize also calls. Calls to get are expected before destroy.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator

/**
 * Генератор хранилища данных подзадач.
 *
 */
@Keep
abstract class SubtasksStorageProvider
    : ru.gardetra.sbis.service.generated.CollectionStorageProvider<TasksRegistryModel, ParcelableTuple1<UUID>, SubtasksRegistryCollectionFilter, UUID> {

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean,
    )
        : SubtasksStorageProvider() {
        private var nativeRef: Long = nativeRef
        private var isRef: Boolean = isRef
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy refers to a native
            // object.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so repeated or concurrent destroy
            // calls, including finalize after an explicit destroy, release the native object once.
            val isDestroyed: Boolean = destroyed.getAndSet(true)
            if (!isDestroyed)
            {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
        * Создать хранилище данных.
        */
        override fun get(
            f: SubtasksRegistryCollectionFilter,
            p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple1<UUID>, UUID>,
        ): ru.gardetra.sbis.service.generated.CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, SubtasksRegistryCollectionFilter> {
            // Passes this method's full signature to Instrumentator before the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksStorageProvider\$CppProxy.get(ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // Catches use after destroy, but only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(
            __nativeRef: Long,
            __isRef: Boolean,
            f: SubtasksRegistryCollectionFilter,
            p: ru.gardetra.sbis.service.generated.HierarchyPagination<ParcelableTuple1<UUID>, UUID>,
        ): ru.gardetra.sbis.service.generated.CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, SubtasksRegistryCollectionFilter>
        private external fun nativeDestroy(__nativeRef: Long, __isRef: Boolean)
    }
}
