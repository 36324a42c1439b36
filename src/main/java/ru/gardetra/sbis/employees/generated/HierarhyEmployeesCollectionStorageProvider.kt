/*
 * Obtains storages of hierarchical employee collections from a native provider. The static
 * instance() returns the provider, and its CppProxy.get(filter, pagination) returns a
 * CollectionStorage typed by HViewEmployee, ParcelableTuple1<UUID> and HEmployeeFilter. The
 * storage is produced in native code from the given arguments. The proxy holds only a handle, a
 * flag and a destroyed marker, and releases the handle once through destroy().
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Provides storages of hierarchical employee collections.
 */
@Keep
abstract class HierarhyEmployeesCollectionStorageProvider : CollectionStorageProvider<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter, HEmployeeAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): HierarhyEmployeesCollectionStorageProvider
    }

    class CppProxy(pNativeRef: Long, isReference: Boolean) : HierarhyEmployeesCollectionStorageProvider() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        init {
            if (pNativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            nativeRef = pNativeRef
            isRef = isReference
        }

        fun finalize() {
            destroy()
        }

        /**
         * The storage type also carries HEmployeeFilter as a type parameter, unlike the collection
         * returned by the collection provider. The filter and pagination are forwarded unchanged
         * with the handle and flag.
         */
        override fun get(
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): CollectionStorage<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarhyEmployeesCollectionStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.employees.generated.HEmployeeFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // nativeDestroy runs only for the call that flips the flag from false to true, so an
            // explicit destroy() followed by finalize() releases the handle exactly once.
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): CollectionStorage<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter>
    }
}
