/*
 * Supplies collection storages of folder view models, keyed by ParcelableTuple1<UUID>, for a
 * FoldersFilter plus a HierarchyPagination request. The native instance() call yields the
 * provider, and CppProxy forwards each get to native_get along with its native handle and isRef
 * flag. The handle is released at most once, by destroy() or finalize(), and get is meant to run
 * only before that.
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
abstract class FoldersCollectionStorageProvider : CollectionStorageProvider <FoldersViewModel, ParcelableTuple1<UUID>, FoldersFilter, FoldersListAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): FoldersCollectionStorageProvider
    }

    /** Обёртка над нативным объектом провайдера */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : FoldersCollectionStorageProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so native_get and nativeDestroy always receive a
            // nonzero reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so when destroy() is called twice or races with
            // finalize(), only the first caller reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(
                nativeRef,
                isRef
            )
        }

        fun finalize() {
            destroy()
        }

        override fun get(
            f: FoldersFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, FoldersListAnchor>
        ): CollectionStorage<FoldersViewModel, ParcelableTuple1<UUID>, FoldersFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.FoldersCollectionStorageProvider${"$"}CppProxy.get(ru.gardetra.sbis.crm.generated.FoldersFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // The destroyed check only runs when JVM assertions are enabled.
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
            f: FoldersFilter,
            p: HierarchyPagination<ParcelableTuple1<UUID>, FoldersListAnchor>
        ): CollectionStorage<FoldersViewModel, ParcelableTuple1<UUID>, FoldersFilter>
    }
}
