/*
 * Provides a native-backed source of tag collection storage. The static instance() gets an
 * implementation from native code, and CppProxy wraps a native handle. Each get call sends the
 * filter and hierarchy pagination to native_get with that handle and returns the storage it
 * yields. The proxy frees its native object at most once, through destroy or finalize, guarded by
 * an atomic flag.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
@Suppress("KotlinJniMissingFunction", "RedundantVisibilityModifier")
abstract class TagCollectionStorageProvider : CollectionStorageProvider<Tag, ParcelableTuple1<UUID>, TagFilter, TagAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): TagCollectionStorageProvider

    }
    /**
     * A zero nativeRef makes the constructor throw RuntimeException, so a built proxy always has a
     * nonzero handle; the handle and isRef go unchanged to every native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : TagCollectionStorageProvider() {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun get(f: TagFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, TagAnchor>): CollectionStorage<Tag, ParcelableTuple1<UUID>, TagFilter> {
            // Before forwarding, the call is reported to Instrumentator under its full method
            // signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.TagCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.tag.generated.TagFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)");
            if(destroyed.get()) {
            }
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: TagFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, TagAnchor>): CollectionStorage<Tag, ParcelableTuple1<UUID>, TagFilter>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet means only the first caller sees false and calls nativeDestroy. A second
            // destroy, from any thread or from finalize, sees true and skips the release.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
    }
}
