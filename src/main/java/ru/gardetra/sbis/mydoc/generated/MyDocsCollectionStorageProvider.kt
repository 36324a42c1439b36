/*
 * Bridges a natively implemented storage provider for MyDocsViewModel collections: the static
 * instance() hands back a provider from native code, and get produces a CollectionStorage from a
 * filter and a hierarchy pagination. CppProxy follows the same handle pattern as the collection
 * proxy: zero handles are rejected, calls are traced and forwarded, and destroy releases the
 * handle once.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class MyDocsCollectionStorageProvider: CollectionStorageProvider<MyDocsViewModel, ParcelableTuple1<UUID>, MyDocsFilter, MyDocsAnchor> {
    /**
     * Holds the native handle for one provider; isRef travels with nativeRef into every native
     * call.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: kotlin.Boolean
    ): MyDocsCollectionStorageProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Both arguments are non-null, so Kotlin rejects null from Java callers before the native
         * call; the returned storage comes straight from native_get.
         */
        override fun get(f: MyDocsFilter,
                         p: HierarchyPagination<ParcelableTuple1<UUID>, MyDocsAnchor>): CollectionStorage<MyDocsViewModel, ParcelableTuple1<UUID>, MyDocsFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.mydoc.generated.MyDocsFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(nativeRef: Long,
                                        isRef: kotlin.Boolean,
                                        f: MyDocsFilter,
                                        p: HierarchyPagination<ParcelableTuple1<UUID>, MyDocsAnchor>): CollectionStorage<MyDocsViewModel, ParcelableTuple1<UUID>, MyDocsFilter>

        /**
         * Same once-only release as the collection proxy: only the first of destroy and finalize
         * reaches nativeDestroy.
         */
        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: kotlin.Boolean)

        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): MyDocsCollectionStorageProvider
    }
}
