/*
 * Wraps a native provider that returns milestone collection storage for a filter and a hierarchy
 * page. The proxy holds a native handle and refuses a zero handle when it is built. It forwards
 * get with that handle to native code and releases the handle once, through destroy or
 * finalization. A call after destroy fails an assertion only when JVM assertions are enabled.
 */
package ru.gardetra.sbis.mobile.milestones.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MilestonesStorageProvider : CollectionStorageProvider<MilestonesModel, ParcelableTuple1<UUID>, MilestonesCollectionFilter, UUID> {

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : MilestonesStorageProvider() {

        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long,isRef: Boolean)

        /**
         * getAndSet makes the release happen at most once, even if destroy is called twice or
         * races with finalize.
         */
        fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun get(f : MilestonesCollectionFilter, p : HierarchyPagination<ParcelableTuple1<UUID>, UUID>):
            CollectionStorage<MilestonesModel, ParcelableTuple1<UUID>, MilestonesCollectionFilter> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef,f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f : MilestonesCollectionFilter, p : HierarchyPagination<ParcelableTuple1<UUID>, UUID>):
            CollectionStorage<MilestonesModel,  ParcelableTuple1<UUID>, MilestonesCollectionFilter>
    }
}
