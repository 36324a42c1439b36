/*
 * Obtains hierarchical employee collections from a native provider. The static instance() returns
 * a provider, and its CppProxy answers get(filter, pagination) with a HierarchyCollection of
 * HViewEmployee keyed by ParcelableTuple1<UUID>. The returned collection comes from native code,
 * as does the provider itself. The proxy follows the same sequence as the collection proxy:
 * instrumentation call, assertion, native forward, and a single release through destroy().
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * Provides hierarchical employee collections.
 */
@Keep
abstract class HierarhyEmployeesCollectionProvider : HierarchyCollectionProvider<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter, HEmployeeAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): HierarhyEmployeesCollectionProvider
    }

    class CppProxy(pNativeRef: Long, isReference: Boolean) : HierarhyEmployeesCollectionProvider() {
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
         * Passes the filter and the pagination object directly to native_get; both are non-null
         * and the Kotlin side performs no validation or paging itself.
         */
        override fun get(
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarhyEmployeesCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.employees.generated.HEmployeeFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // The same once-only release as the collection proxy. The first caller sees false and
            // calls nativeDestroy, while any later call from finalize() or elsewhere sees true and
            // does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: HEmployeeFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, HEmployeeAnchor>
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
    }
}
