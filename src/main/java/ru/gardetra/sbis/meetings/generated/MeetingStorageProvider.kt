/*
 * Declares the meeting collection storage provider as an abstract type with a single operation,
 * get, which turns a filter and a hierarchy pagination into a collection storage. The native
 * factory instance supplies the implementation. CppProxy wraps a native handle, forwards each get
 * to native_get, and releases the handle once, through destroy or finalization.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MeetingStorageProvider: CollectionStorageProvider<MeetingRegistryItemViewModel, ParcelableTuple2<UUID,Boolean>, MeetingCollectionFilter, MeetingAnchor> {

    override abstract fun get(f: MeetingCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID,Boolean>, MeetingAnchor>):CollectionStorage<MeetingRegistryItemViewModel, ParcelableTuple2<UUID,Boolean>, MeetingCollectionFilter>

    companion object {
        @JvmStatic
        external fun instance(): MeetingStorageProvider

    }

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : MeetingStorageProvider(){

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet makes the release happen only once: the first caller flips the flag and
            // calls nativeDestroy, and any later call, including one from finalize, returns early.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        /**
         * Lets garbage collection release the native handle when destroy was never called
         * explicitly.
         */
        fun finalize() {
            this.destroy()
        }

        override fun get(f: MeetingCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID,Boolean>, MeetingAnchor>):CollectionStorage<MeetingRegistryItemViewModel, ParcelableTuple2<UUID,Boolean>, MeetingCollectionFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.meetings.generated.MeetingCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()
            val ret=native_get(nativeRef, isRef, f, p)
            return ret
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: MeetingCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID,Boolean>, MeetingAnchor>):CollectionStorage<MeetingRegistryItemViewModel, ParcelableTuple2<UUID,Boolean>, MeetingCollectionFilter>
    }
}
