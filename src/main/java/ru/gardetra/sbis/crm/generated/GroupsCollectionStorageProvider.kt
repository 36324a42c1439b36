/*
 * Supplies collection storages of group view models for a GroupsFilter, paged hierarchically with
 * GroupsListAnchor values and keyed by ParcelableTuple1<UUID>. The provider comes from the native
 * instance() call. Its CppProxy owns a native reference and passes it, together with isRef, to
 * native_get on every get. Release happens once through destroy(), which finalize() also calls,
 * and get expects the proxy not to be destroyed yet.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class GroupsCollectionStorageProvider : CollectionStorageProvider <GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter, GroupsListAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): GroupsCollectionStorageProvider
    }

    /** Обёртка над нативным объектом провайдера */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : GroupsCollectionStorageProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Construction rejects a zero handle, so every native call made later gets a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic swap lets only the first of several destroy() or finalize() calls free
            // the native object.
            if (!destroyed.getAndSet(true)) nativeDestroy(
                nativeRef,
                isRef
            )
        }

        fun finalize() {
            destroy()
        }

        override fun get(
            f: GroupsFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, GroupsListAnchor>
        ): CollectionStorage<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.GroupsCollectionStorageProvider${"$"}CppProxy.get(ru.gardetra.sbis.crm.generated.GroupsFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // This guard against use after destroy() only takes effect when JVM assertions are
            // turned on.
            assert(!destroyed.get())
            return native_get(
                nativeRef,
                isRef,
                f,
                p
            )
        }

        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: GroupsFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, GroupsListAnchor>
        ): CollectionStorage<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter>
    }
}
